/*
 * Lists the patient's video consultation bookings in a vertical list with pull-to-refresh, and
 * lets the user call a booked doctor or cancel a booking. Setup reads the stored account number,
 * opens that account's database and loads the User row with that id; that row's userid, accid and
 * token feed the list request, the IM login and the pre-call log. Server calls go through
 * PatientApi, and their results are handled by separate subscriber and callback classes that each
 * receive this activity. A broadcast receiver registered in setup is released in onDestroy, and a
 * network detection task started in each onResume is stopped in onPause.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.CameraUtil;
import com.lanvavik.zero.common.util.NetworkUtils;
import com.lanvavik.zero.common.util.PermissionUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.util.RetryWhenHelper;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.adapter.AVDiagnosisAdapter;
import com.lanvavik.zero.patient.api.entity.AVSchedule;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatNetDetector;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapter gets this activity as its listener in initData; onCall and onCancel are the two
 * actions of that listener interface, each receiving the tapped schedule.
 */
public class AVDiagnosisActivity extends BaseToolbarActivity implements AVDiagnosisAdapter.CallActionListener<AVSchedule>, SwipeRefreshLayout.OnRefreshListener {
    static final String TAG = AVDiagnosisActivity.class.getSimpleName();

    @BindView(R.id.rv_av)
    RecyclerView rvAv;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    /**
     * Starts true and is sent as cameraStatus in postPrecallLog; nothing in this class assigns it
     * afterwards.
     */
    boolean isCameraActive = true;
    /**
     * Starts at -1 and is sent unchanged as networkSpeed in postPrecallLog unless something
     * assigns it first.
     */
    double networkIndex = -1D;
    /**
     * Id returned by startNetDetect in onResume; it stays null until the first resume, which is
     * why onPause checks it before stopping.
     */
    private String netDetectTaskId;
    AVSchedule callingSchedule; // 正在拨打的视频门诊
    Loading loading;
    LiteOrm orm;
    AVDiagnosisAdapter avDiagnosisAdapter;
    private String phone;
    private User user;
    /**
     * Created with the activity but only registered in initData, so onDestroy may find it
     * unregistered.
     */
    BroadcastReceiver avChatOverTimeReceiver = new AVChatTimeReceiver(this);

    public static final int MSG_AVCHAT_TIME = 1;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, so the callback runs on that thread.
     */
    Handler handler = new Handler(new AVDiagnosisCallTimerHandler(this));

    @Override
    protected int setContentResId() {
        return R.layout.activity_av_diagnosis;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Toolbar views are set up before initData, which loads the list.
        setToolbar();
        initData();
    }

    @Override
    protected void setToolbar() {
        // Shows the title, makes both toolbar buttons visible and puts a drawable to the left of
        // the right button's text.
        toolbarTitle.setText(2131691368);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, 2131558712), null, null, null);
        toolbarRight.setText(2131691407);
    }

    /**
     * Order matters: the account number from preferences selects the per-account database, and the
     * user row is then looked up by that same number. If no row exists, user stays null and
     * onRefresh and nimLogin return early.
     */
    private void initData() {
        loading = new Loading(this);
        avDiagnosisAdapter = new AVDiagnosisAdapter(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        orm = DbManager.getInstance().openDatabase(phone);
        user = orm.queryById(phone, User.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAv.setLayoutManager(manager);
        // 15dp is converted to pixels for the gap between list items.
        rvAv.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 15.0F)));
        rvAv.setAdapter(avDiagnosisAdapter);
        avDiagnosisAdapter.setOnBookCallListener(this);
        AVChatManager.checkPermission(this);
        swipeContainer.setOnRefreshListener(this);
        // Clears the stored value under key_message_type_four each time this screen is set up.
        PrefsUtil.remove(getActivity(), "key_message_type_four");
        // 注册广播接收者
        IntentFilter intentFilterAvChatTime = new IntentFilter("com.lanvavik.zero.AV_CHAT_TIME");
        // Paired with the unregister in onDestroy.
        registerReceiver(avChatOverTimeReceiver, intentFilterAvChatTime);
        // The first load is posted with a delay rather than run directly.
        refreshAVDiagnosis();
        // The camera check runs on its own thread, off the main thread.
        new Thread(new AVDiagnosisCameraCheckRunnable(this)).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed, for example the IllegalArgumentException Android throws when
        // the receiver is not registered.
        try {
            unregisterReceiver(avChatOverTimeReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(netDetectTaskId)) {
            AVChatNetDetector.stopNetDetect(netDetectTaskId);
        }
    }

    /**
     * The click handling is wired up in AVDiagnosisActivity_ViewBinding: left goes back, right
     * opens DoctorSelectorActivity.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(this, DoctorSelectorActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs in again only when the SDK status asks for it; nimLogin itself returns early
        // without a user row.
        if (NIMClient.getStatus().shouldReLogin()) {
            nimLogin();
        }

        // A new task is started on every resume, and its id replaces the one stopped in onPause.
        netDetectTaskId = AVChatNetDetector.startNetDetect(new AVDiagnosisNetDetectCallback(this));
    }

    @Override
    public void onRefresh() {
        // No request is made when no user row was loaded.
        if (user == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("userid", user.userid);
        // doOnNext sits before the io transformer, so AvProfileSaveAction sees each response
        // before AvSchedulesSubscriber does.
        PatientApi.getVideoReservationInfo(body)
                .doOnNext(new AvProfileSaveAction(this))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AvSchedulesSubscriber(this));
    }

    final void refreshAVDiagnosis() {
        // Posting through the SwipeRefreshLayout runs onRefresh on the main thread 200 ms later.
        swipeContainer.postDelayed(new AVDiagnosisRefreshRunnable(this), 200);
    }

    @Override
    public void onCall(final AVSchedule schedule) {
        // Stored before permissions are requested, so the schedule is still available when the
        // permission result arrives.
        callingSchedule = schedule;
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        String[] permissionsTips = new String[]{getString(R.string.permission_camera), getString(R.string.permission_record_audio)};
        // Camera and microphone are requested together, with the tips in matching order; the
        // accept callback receives the schedule.
        getPermissionProcessor().requestPermissions(permissions, permissionsTips, new AVDiagnosisAcceptCallback(this, schedule));
    }

    @Override
    public void onCancel(final AVSchedule schedule) {
        // The dialog is shown first and then filled in; confirming hands the schedule to
        // AVScheduleConfirmListener.
        final TipsDialog dialog = new TipsDialog(this);
        dialog.show();
        dialog.setTitle(2131689838);
        dialog.setMessage(2131689839);
        dialog.setRightButtonText(R.string.sure);
        dialog.setLeftButtonText(R.string.cancel);
        dialog.setOnOkClickListener(new AVScheduleConfirmListener(this, schedule));
    }

    /**
     * Sends the new rstatus for one booking with an empty remark. Loading is shown before the
     * request, and nothing in this method dismisses it.
     */
    final void updateAVDiagnosisSchedule(final AVSchedule schedule, final String rstatus) {
        Map<String, Object> body = new HashMap<>();
        body.put("accountNumber", phone);
        body.put("doctorName", schedule.doctorName);
        body.put("doctorid", schedule.doctorid);
        body.put("vdrid", schedule.vdrid);
        body.put("rstatus", rstatus);
        body.put("remark", "");
        loading.show();
        PatientApi.updateVideoReservationStatus(body)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AVDiagnosisUpdateSubscriber(this));
    }

    /**
     * Only the booking id is sent to check whether the consultation is still valid.
     */
    final void validateAvDiagnosis(String vdrid) {
        Map<String, Object> data = new HashMap<>();
        data.put("vdrid", vdrid);
        loading.show();
        PatientApi.isVideoDiagnoseValid(data)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AVDiagnosisValidSubscriber(this));
    }

    /**
     * This request uses the key doctorId, while updateAVDiagnosisSchedule uses doctorid; each
     * matches its own endpoint's body. retryWhen follows the io transformer, so a failed call is
     * resubscribed under RetryWhenHelper(3, 5) before AVDiagnosisSubscriber sees the error.
     */
    final void settlementAVDiagnosisSchedule(AVSchedule schedule, String rstatus, String actualTime) {
        Map<String, Object> body = new HashMap<>();
        body.put("accountNumber", phone);
        body.put("doctorId", schedule.doctorid);
        body.put("vdrid", schedule.vdrid);
        body.put("rstatus", rstatus);
        body.put("actualTime", actualTime);
        body.put("remark", "");
        loading.show();
        PatientApi.finishVideoDiagnose(body)
                .compose(RxTransformers.getIoTransformer())
                .retryWhen(new RetryWhenHelper(3, 5))
                .subscribe(new AVDiagnosisSubscriber(this));
    }

    private void nimLogin() {
        // Uses the accid and token cached on the local user row. Without a row there is nothing to log in with.
        if (user == null) {
            return;
        }
        // Builds the login from the accid and token cached on the user row, not from fresh input.
        LoginInfo info = new LoginInfo(user.accid, user.token);
        RequestCallback<LoginInfo> callback = new AVDiagnosisNimLoginCallback(this);
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /**
     * Records a snapshot of device, network, permission and IM state just before a call.
     * user.userid and calledUserId must be numeric strings: "42" becomes 42, and a non-numeric
     * value throws NumberFormatException before anything is sent.
     */
    public void postPrecallLog(int vdrid, String calledUserId, String calledNtesId) {
        Map<String, Object> logs = new HashMap<>();
        logs.put("userId", Integer.parseInt(user.userid));
        logs.put("userType", 1);
        logs.put("ntesId", user.accid);
        logs.put("calledUserId", Integer.parseInt(calledUserId));
        logs.put("calledNtesId", calledNtesId);
        // The SDK's login status value at the time of the call.
        logs.put("status", NIMClient.getStatus().getValue());
        logs.put("vdrid", vdrid);
        logs.put("mobileType", CameraUtil.getMobileType());
        logs.put("systemVersion", CameraUtil.getSystemVersion());
        logs.put("networkStatus", NetworkUtils.getNetworkStatus(getActivity()));
        logs.put("networkType", NetworkUtils.getNetworkType(getActivity()));
        logs.put("cameraStatus", isCameraActive);
        logs.put("cameraAuth", PermissionUtils.checkCameraPermission(getActivity()));
        logs.put("DNDStatus", CameraUtil.getDndStatus(getActivity()));
        logs.put("networkSpeed", networkIndex);
        logs.put("volumeStatus", CameraUtil.getVolumeStatus(getActivity()));
        logs.put("volume", CameraUtil.getVolume(getActivity()));
        logs.put("microphoneAuth", PermissionUtils.checkMicrophonePermission(getActivity()));
        // Wall-clock time in milliseconds since the epoch.
        logs.put("callAt", System.currentTimeMillis());
        logs.put("versionName", CameraUtil.getVersionName(getActivity()));
        logs.put("versionCode", CameraUtil.getVersionCode(getActivity()));
        // The result is not used here, and a failed log is dropped.
        PatientApi.addNtes(logs)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(response -> {
                }, error -> {
                });
    }
}

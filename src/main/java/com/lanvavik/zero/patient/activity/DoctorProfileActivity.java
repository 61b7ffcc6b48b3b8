/*
 * Shows one doctor's profile with a three-column service grid. From it the patient can follow the
 * doctor, bind them as family doctor, apply for hospital admission or share through WeChat. The
 * doctor id comes from the intent. Each onResume re-reads the account and cached User, then posts
 * a refresh that requests the profile by id. Requests go through PatientApi or the cloud service,
 * and their results go to subscriber classes holding this activity. Follow, bind and the
 * scheduled-service screen read the doctor field, which no method here assigns, so they rely on
 * the profile having loaded.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.adapter.DoctorServiceAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorProfileActivity extends BaseToolbarActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener2 {

    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_doctor_gender)
    TextView tvDoctorGender;

    @BindView(R.id.tv_doctor_like)
    TextView tvDoctorLike;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;

    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;

    @BindView(R.id.tv_academic_desc)
    TextView tvAcademicDesc;

    @BindView(R.id.tv_hospital_desc)
    TextView tvHospitalDesc;

    @BindView(R.id.tv_education_desc)
    TextView tvEducationDesc;

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.btn_apply_doctor)
    Button btnApplyDoctor;

    @BindView(R.id.btn_apply_ry)
    Button btnApplyRY;

    /**
     * The intent's doctor id with any part from the first '.' removed, used for the profile,
     * existence and admission requests.
     */
    String doctorId;
    Doctor doctor;

    LiteOrm liteOrm;
    Loading loading;

    DoctorServiceAdapter mAdapter;
    IWXAPI api;
    private String phone;
    User     user;
    /**
     * Both read from intent extras with defaults false and 1.
     */
    private boolean joinRY;
    private int type;

    @Override
    protected int setContentResId() {
        return R.layout.activity_doctor_profile;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setToolbar();
        doctorId = getIntent().getStringExtra("doctor_id");
        // The doctor_id extra must be present because contains is called on it. "1024.0" becomes
        // "1024", and an id without a dot is kept as is.
        if(doctorId.contains(".")){
            doctorId=doctorId.substring(0,doctorId.indexOf("."));
        }
        type = getIntent().getIntExtra("type",1);
        joinRY = getIntent().getBooleanExtra("ry", false);
        loading = new Loading(this);
        initView();
    }

    private void initView() {
        mAdapter = new DoctorServiceAdapter(this, null, true);
        // Three services per row, with 15 dp converted to pixels as the spacing between items.
        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        int spacingInPixels = DensityUtil.dip2px(getActivity(), 15);
        rvService.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        rvService.setLayoutManager(mgr);
        rvService.setAdapter(mAdapter);
        mAdapter.setItemClickedListener(this);
        // The adapter type is fixed at 1, independent of the type read from the intent.
        mAdapter.setType(1);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131690124);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        // The right button shows the share icon, and its click opens the WeChat share dialog.
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.mipmap.ic_share_article), null);
    }

    @Override
    public void onRefresh() {
        requestDoctorInfo();
    }

    /**
     * Positions 0 and 1 only show an explanatory tip. Position 2 checks the service: a locked one
     * shows a tip, a missing one shows another tip, and an unlocked one opens scheduling.
     * Positions above 2 do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        TipsDialog tipsDialog = null;
        if (position == 0) {
            tipsDialog = new TipsDialog(getActivity());
            tipsDialog.show();
            tipsDialog.setLeftButtonText(R.string.cancel);
            tipsDialog.setRightButtonText(R.string.sure);
            tipsDialog.setTitle(R.string.tips);
            tipsDialog.setMessage(2131689519);
        } else if (position == 1) {
            tipsDialog = new TipsDialog(getActivity());
            tipsDialog.show();
            tipsDialog.setLeftButtonText(R.string.cancel);
            tipsDialog.setRightButtonText(R.string.sure);
            tipsDialog.setTitle(R.string.tips);
            tipsDialog.setMessage(2131690195);
        } else if (position == 2) {
            DoctorService service = mAdapter.getService(position);
            if (null != service) {
                // Only the exact value "Y" counts as locked. Any other value lets the patient
                // through to scheduling.
                if (service.isLock.equals("Y")) {
                    tipsDialog = new TipsDialog(getActivity());
                    tipsDialog.show();
                    tipsDialog.setLeftButtonText(R.string.cancel);
                    tipsDialog.setRightButtonText(R.string.sure);
                    tipsDialog.setMessageGravity(Gravity.CENTER);
                    tipsDialog.setTitle(R.string.tips);
                    tipsDialog.setMessage(2131691515);
                } else {
                    // With no cached User, tapping an unlocked service does nothing.
                    if (null != user) {
                        // A patient without a family doctor (empty or "0") gets a toast and is not
                        // sent to scheduling.
                        if (TextUtils.isEmpty(user.doctorId) || "0".equals(user.doctorId)) {
                            Toast.makeText(getActivity(),
                                    2131690751, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The selected service and the loaded doctor are passed as extras to the
                        // scheduling screen.
                        Intent intent = new Intent(getActivity(),AVDiagnosisScheduledActivity.class);
                        intent.putExtra("service",service);
                        intent.putExtra("doctor",doctor);
                        startActivity(intent);
                    }
                }
            } else {
                tipsDialog = new TipsDialog(getActivity());
                tipsDialog.show();
                tipsDialog.setLeftButtonText(R.string.cancel);
                tipsDialog.setRightButtonText(R.string.sure);
                tipsDialog.setMessageGravity(Gravity.CENTER);
                tipsDialog.setTitle(R.string.tips);
                tipsDialog.setMessage(2131691513);
            }
        }
    }

    @OnClick({R.id.tv_follow, R.id.btn_apply_doctor, R.id.btn_apply_ry,
            R.id.toolbar_right, R.id.toolbar_left})
    public void onClick(View v) {
        TipsDialog tipsDialog = null;
        Map<String, Object> params = null;
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                WXShareDialog dialog = new WXShareDialog(DoctorProfileActivity.this);
                dialog.setShareListener(new DoctorProfileShareListener(this));
                dialog.show();
                break;
            case R.id.tv_follow:
                // Follow does nothing until the profile has loaded.
                if (doctor == null) return;
                params = new HashMap<>();
                params.put("accountNumber", phone);
                params.put("doctorId", doctor.doctorId);
                // The loading dialog is shown before the request, which runs on a new thread and
                // delivers its result on the main thread.
                loading.show();
                PatientApi.attentionDoctor(params)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DoctorProfileFollowSubscriber(this));
                break;
            case R.id.btn_apply_doctor:
                //判断用户家庭医生是否为空
                if (null == user) return;
                // An empty or "0" doctorId means no family doctor, so this doctor is bound
                // directly. The region, hospital, department and position ids are taken from the
                // loaded profile.
                if (TextUtils.isEmpty(user.doctorId) || "0".equals(user.doctorId)) {
                    //申请添加家庭医生
                    loading.show();
                    params = new HashMap<>();
                    params.put("accountNumber", phone);
                    params.put("cityId", doctor.regionId);
                    params.put("hospitalId", doctor.hospitalId);
                    params.put("departmentId", doctor.departmentId);
                    params.put("doctorId", doctor.doctorId);
                    params.put("positionId", doctor.positionId);
                    PatientApi.setFamilyDoctor(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DoctorProfileBindSubscriber(DoctorProfileActivity.this));
                    // Returning here skips the dialog branch. It has the same effect as break
                    // because nothing follows the switch.
                    return;
                } else {
                    // A patient who already has a family doctor gets a confirmation dialog
                    // instead. Its OK action is handled by DoctorProfileToFamilyListener.
                    tipsDialog = new TipsDialog(getActivity());
                    tipsDialog.show();
                    tipsDialog.setLeftButtonText(R.string.cancel);
                    tipsDialog.setRightButtonText(2131691442);
                    tipsDialog.setTitle(2131689849);
                    tipsDialog.setMessage(2131689850);
                    tipsDialog.setOnOkClickListener(new DoctorProfileToFamilyListener(this));
                }
                break;
            case R.id.btn_apply_ry://入院申请
                // Admission needs the stored health-archive flag, which defaults to false. Without
                // it, a tip appears and its OK action goes to DoctorProfileHealthArchivesListener.
                if (!PrefsUtil.getBoolean(this, "key_health_archive", false)) {
                    tipsDialog = new TipsDialog(getActivity());
                    tipsDialog.show();
                    tipsDialog.setMessage(R.string.have_no_healthy_archives);
                    tipsDialog.setTitle(R.string.tips);
                    tipsDialog.setMessageGravity(Gravity.CENTER);
                    tipsDialog.setLeftButtonText(R.string.cancel);
                    tipsDialog.setRightButtonText(R.string.sure);
                    tipsDialog.setOnOkClickListener(new DoctorProfileHealthArchivesListener(this));
                    return;
                }
                params = new HashMap<>();
                // Sends the trimmed intent id as newDoctorLanvavikId, not doctor.doctorId from the
                // loaded profile.
                params.put("newDoctorLanvavikId", doctorId);
                // The io transformer from RxTransformers sets the threads, unlike the explicit
                // subscribeOn and observeOn used for the PatientApi calls.
                ApiServices.getCloudService().applyRY(params)
                        .compose(RxTransformers.getIoTransformer())
                        .subscribe(new DoctorProfileApplyRYSubscriber(this, this));
                break;
        }
    }

    /**
     * Sends the trimmed id and the account string. phone is assigned in initData, so a refresh
     * needs onResume to have run first.
     */
    protected void requestDoctorInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("accountNumber", phone);
        PatientApi.getDoctorById(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorProfileSubscriber(this));
    }

    /**
     * Asks the cloud service about the trimmed id under the key doctorLanvavikId. The answer goes
     * to DoctorExistSubscriber.
     */
    private void doctorExist() {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorLanvavikId", doctorId);
        ApiServices.getCloudService().checkDoctorExist(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new DoctorExistSubscriber(DoctorProfileActivity.this, this));
    }

    /**
     * Returns the given type followed by the current time in milliseconds, or the time alone when
     * type is null. For example, "text" gives "text" plus the millisecond count.
     */
    final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initData() {
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        // A new WeChat API handle is created on every resume for the share flow.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        phone = PrefsUtil.getString(this, "key_user_account");

        liteOrm = DbManager.getInstance().openDatabase(phone);
        // The account string is both the database name and the User's key, so a cached User must
        // exist under it for bind and scheduling to act.
        user = liteOrm.queryById(phone, User.class);
        swipeContainer.setOnRefreshListener(this);
        // The profile request is posted 200 ms later through the swipe container instead of
        // running inline.
        swipeContainer.postDelayed(new DoctorProfileRefreshTask(this), 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the User and profile after the patient returns from
        // binding, following or the health archive flow.
        initData();
    }

}

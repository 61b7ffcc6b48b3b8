/*
 * Shows the user's spoon binding and lets them activate or unbind it. setup loads the cached User
 * row for the signed-in account, fills the views from it at once through updateViews, then asks
 * the server for fresh bind info, passing this activity to SpoonBindSubscriber. One button does
 * both jobs: for an unbound state it opens the scanner to activate, otherwise it asks for
 * confirmation with a dialog whose OK listener depends on cputag. unbindSpoon sends the delete
 * request and passes its result to SpoonManagerUnbindSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 汤匙管理
 */
public class SpoonManagerActivity extends BaseToolbarActivity {
    @BindView(R.id.ll_spoon_info)
    CardView llSpoonInfo;
    @BindView(R.id.tv_spoon_version)
    TextView tvSpoonVersion;
    @BindView(R.id.tv_spoon_device_id)
    TextView tvSpoonDeviceId;
    @BindView(R.id.tv_spoon_service_id)
    TextView tvSpoonServiceId;
    @BindView(R.id.tv_spoon_bind_time)
    TextView tvSpoonBindTime;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Shared by getSpoonInfo and unbindSpoon; each call shows the dialog before its request
     * starts.
     */
    Loading loading;
    String phone;
    User user;
    LiteOrm liteOrm;

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }
    /**
     * One handler for both the back arrow and the action button, split by view id.
     */
    @OnClick({R.id.toolbar_left, R.id.btn_ok})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // A null user or a state of "2", "0", null or empty counts as not bound, so the
                // button starts activation instead of unbinding.
                if (user == null || "2".equals(user.state) || "0".equals(user.state) || TextUtils.isEmpty(user.state)) {
                    activateSpoon();
                } else {
                    // A cputag of "Y" picks UnbindConfirmListener; any other value picks
                    // SpoonUnbindConfirmListener. Both dialogs show the same title, message and
                    // buttons.
                    if ("Y".equals(user.cputag)) {
                        // The dialog is shown before its text and buttons are set, so the setters
                        // change a dialog that is already on screen.
                        TipsDialog dialog = new TipsDialog(getActivity());
                        dialog.show();
                        dialog.setRightButtonText(R.string.sure);
                        dialog.setLeftButtonText(R.string.cancel);
                        dialog.setTitle(R.string.unbind);
                        dialog.setMessage(R.string.spoon_unbind_confirm);
                        dialog.setOnOkClickListener(new UnbindConfirmListener(this));
                    } else {
                        TipsDialog dialog = new TipsDialog(getActivity());
                        dialog.show();
                        dialog.setRightButtonText(R.string.sure);
                        dialog.setLeftButtonText(R.string.cancel);
                        dialog.setTitle(R.string.unbind);
                        dialog.setMessage(R.string.spoon_unbind_confirm);
                        dialog.setOnOkClickListener(new SpoonUnbindConfirmListener(this));
                    }

                }
                break;
        }
    }
    protected void activateSpoon() {
        Intent intent = new Intent(this, ScannerActivity.class);
        // Type 2 tells ScannerActivity which flow it is in; the value is read there.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * The request runs on a new thread and its result comes back on the main thread to
     * SpoonBindSubscriber.
     */
    protected void getSpoonInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        loading.show();
        PatientApi.getMySpoonBindInfo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpoonBindSubscriber(this));
    }


    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_manager);
        toolbarLeft.setVisibility(View.VISIBLE);
    }
    /**
     * Uses the same unbound-state test as the click handler. A bound user gets the info card
     * filled with version, device id, service id and bind time.
     */
    final void updateViews(){
        if (user != null){
            String state = user.state;
            if ("2".equals(state) || "0".equals(state) || TextUtils.isEmpty(state)){
                btnOk.setText(R.string.activation_now);
                llSpoonInfo.setVisibility(View.GONE);
            }else {
                llSpoonInfo.setVisibility(View.VISIBLE);
                btnOk.setText(R.string.unbind);
                tvSpoonVersion.setText(user.curver);
                tvSpoonDeviceId.setText(user.cpuid);
                tvSpoonServiceId.setText(user.userid);

                // The stored bind time is parsed with DateParser and then shown in DateUtil's date
                // format.
                tvSpoonBindTime.setText(DateUtil.formatDate(DateParser.parse(user.bindTime)));
            }
        }else {
            // With no cached user the info card is hidden and the button reads unbind, even though
            // a click then starts activation.
            llSpoonInfo.setVisibility(View.GONE);
            btnOk.setText(R.string.unbind);
        }
    }
    protected void setup() {
        phone = PrefsUtil.getString(this,"key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);
        loading = new Loading(this);
        // Cached data fills the screen first, so it has content before the server reply comes
        // back.
        updateViews();
        getSpoonInfo();
    }

    /**
     * Sends the account number to the delete endpoint. SpoonManagerUnbindSubscriber receives this
     * activity and handles the response.
     */
    protected void unbindSpoon() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        loading.show();
        PatientApi.deleteSpoonBindInfo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpoonManagerUnbindSubscriber(this));
    }

}

/*
 * Manages binding the user's spoon device. It reads a Device from the launching intent and loads
 * its cover image; if that Device has bindStatus 1, it fetches the bind info. With no Device, it
 * binds the chId extra at once, and it does the same for each new intent. Network calls run on the
 * io scheduler and report on the main thread through subscriber objects that hold this activity.
 * The bind button's text decides whether a click opens the scanner or asks to confirm unbinding.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.widget.EZConnectDialog;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class SpoonV2MrgActivity extends BaseToolbarActivity {

    /**
     * Request code for the scanner activity started from the bind button.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.btn_connect)
    Button btnConnect;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.ll_device_info)
    ViewGroup ll_spoon_info;

    @BindView(R.id.tv_user_id)
    TextView tvSpoonUserId;
    @BindView(R.id.tv_device_id)
    TextView tvSpoonDeviceId;
    @BindView(R.id.tv_bind_time)
    TextView tvSpoonBindTime;
    @BindView(R.id.tv_device_version)
    TextView tvSpoonVersion;

    /**
     * Sends chId to the bind endpoint and delays the result by one second before it reaches
     * SpoonV2BindSubscriber, which gets this activity, a context and a resource string.
     */
    private void bindDevice(String chId) {
        Map<String, Object> params = new HashMap<>();
        params.put("chId", chId);
        ApiServices.getPatientService().bindDevice(params)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpoonV2BindSubscriber(this, getActivity(), getString(2131689673)));
    }

    /**
     * Switches the screen between bound and unbound states. info is read only when hasBind is
     * true, so the unbound branch never touches it.
     */
    final void refreshView(boolean hasBind, DeviceBindInfo info){
        if(hasBind) {
            btnBind.setText(getString(2131691241));
            btnConnect.setVisibility(View.VISIBLE);
            ll_spoon_info.setVisibility(View.VISIBLE);
            tvSpoonVersion.setText(info.softwareVersion);
            tvSpoonUserId.setText(String.valueOf(info.userId));
            tvSpoonDeviceId.setText(info.chId);
            tvSpoonBindTime.setText(DateUtil.format(info.boundAt));
        } else {
            btnBind.setText(getString(2131691216));
            btnConnect.setVisibility(View.GONE);
            ll_spoon_info.setVisibility(View.GONE);
        }
    }

    private void setup(String chId) {
        ApiServices.getPatientService().getDeviceBindInfo(chId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceBindSubscriber(this, getActivity()));
    }

    private void showTipDialog() {
        EZConnectDialog dialog = new EZConnectDialog(this, 2);
        dialog.show();
        dialog.setOnOkClickListener(new SpoonV2MrgOkClickListener(this, dialog));
    }

    final void unbindDevice(){
        // The chId to unbind comes from the displayed device id, which only refreshView's bound
        // branch fills in.
        String chId = tvSpoonDeviceId.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("chId", chId);
        ApiServices.getPatientService().unbindDevice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpoonV2UnbindSubscriber(this, getActivity()));
    }

    @Override
    protected int setContentResId() {
        return 2131427445;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();

        Device device = getIntent().getParcelableExtra("device");
        if(device != null) {
            Glide.with(this).load(device.coverUrl).into(ivImage);
            // Only bindStatus 1 triggers a bind-info fetch; any other status just shows the cover
            // image.
            if(device.bindStatus == 1){
                setup(device.chId);
            }
        } else {
            bindDevice(getIntent().getStringExtra("chId"));
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each intent delivered to an existing instance binds its own chId extra.
        bindDevice(intent.getStringExtra("chId"));
    }

    @OnClick({R.id.toolbar_left, R.id.btn_connect, R.id.btn_bind})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;

            case R.id.btn_connect:
                showTipDialog();
                break;

            case R.id.btn_bind:
                // The button text, compared with a string resource, serves as the state flag. A
                // match opens the scanner for a result; anything else shows a confirmation dialog
                // whose OK runs UnbindDeviceConfirmListener.
                if (btnBind.getText().equals(getString(2131689672))) {
                    startActivityForResult(new Intent(getActivity(), ScannerActivity.class), REQUEST_CODE_SCAN);
                } else {
                    TipsDialog dialog = new TipsDialog(getActivity());
                    dialog.show();
                    dialog.setRightButtonText(R.string.sure);
                    dialog.setLeftButtonText(R.string.cancel);
                    dialog.setTitle(R.string.tips);
                    dialog.setMessage(2131691350);
                    dialog.setMessageGravity(Gravity.CENTER);
                    dialog.setOnOkClickListener(new UnbindDeviceConfirmListener(this));
                }
                break;
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131691414);
        toolbarLeft.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the screen reached after a device has joined a Wi-Fi network. It prints the network name
 * passed in, chooses a tip text and icon by device type, and closes when the OK button is pressed.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;

/**
 * 设备联网成功页
 */
public class DeviceConnectSucActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    String ssId;
    int category;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_connect_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();

        Intent intent = getIntent();
        ssId = intent.getStringExtra("id");
        // A missing "type" extra gives 0. Only 2 picks the spoon tip and icon, so 0, 1 or any
        // other value falls to the else branch.
        category = intent.getIntExtra("type", 0);
        tvWifiName.setText(ssId);
        if (category == 2) {
            tvTips.setText(getString(R.string.device_connect_suc_spoon));
            ivIcon.setImageResource(R.mipmap.device_connect_spoon);
        } else {
            tvTips.setText(getString(R.string.device_connect_suc_smes));
            ivIcon.setImageResource(R.mipmap.device_connect_smes);
        }
    }

    /**
     * Only finishes this screen; nothing is handed back to the caller.
     */
    @OnClick(R.id.bt_ok)
    void onClicked() {
        finish();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_helper_title);
    }
}

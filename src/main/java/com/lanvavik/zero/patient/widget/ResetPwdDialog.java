/*
 * Every setter stores its value and then calls apply. apply does nothing until onCreate has found
 * the views, and onCreate calls it once after finding them. This lets the texts and the OK
 * listener be set in any order before or after the dialog is shown.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

/**
 * Asks for the password of the Wi-Fi network the device is to join. Texts may be set before the
 * dialog is shown; they are applied when it is created.
 */
public class ResetPwdDialog extends GYDialog {

    private EditText etPassword;
    private TextView tvWifiName;
    private Button btnBack;
    private Button btnNext;

    private String leftText;
    private String rightText;
    private String ssid;
    private View.OnClickListener okListener;

    public ResetPwdDialog(Context context) {
        super(context, R.layout.dialog_reset_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPassword = findViewById(R.id.et_password);
        tvWifiName = findViewById(R.id.tv_wifi_name);
        btnBack = findViewById(R.id.btn_back);
        btnNext = findViewById(R.id.btn_next);
        btnBack.setOnClickListener(v -> dismiss());
        apply();
    }

    private void apply() {
        // btnNext is set in onCreate, so a null here means the views do not exist yet; the stored
        // values are applied later from onCreate.
        if (btnNext == null) {
            return;
        }
        if (leftText != null) {
            btnBack.setText(leftText);
        }
        if (rightText != null) {
            btnNext.setText(rightText);
        }
        if (ssid != null) {
            // con_net_tips is a format string with the network name filled in.
            tvWifiName.setText(getContext().getString(R.string.con_net_tips, ssid));
        }
        // Always set, so a null okListener clears any earlier click handler. The back button
        // always just dismisses.
        btnNext.setOnClickListener(okListener);
    }

    public void setLeftButtonText(String leftText) {
        this.leftText = leftText;
        apply();
    }

    public void setRightButtonText(String rightText) {
        this.rightText = rightText;
        apply();
    }

    public void setConNetTips(String ssid) {
        this.ssid = ssid;
        apply();
    }

    public void setOKListener(View.OnClickListener listener) {
        this.okListener = listener;
        apply();
    }

    /**
     * Leading and trailing spaces are removed. It needs the dialog to have been created.
     */
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }
}

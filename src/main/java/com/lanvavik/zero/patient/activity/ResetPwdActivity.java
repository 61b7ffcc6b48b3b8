/*
 * Last step of a password reset: it receives the phone number and check code from the launching
 * intent, checks the new password and its confirmation, and sends an MD5 hash of it with them to
 * resetPassword. Each failed check shows one message and stops, so only the first problem is
 * reported. ResetPwdSubscriber handles the server's answer.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信找回密码
 */
public class ResetPwdActivity extends BaseToolbarActivity {
    String phone;

    @BindView(com.lanvavik.zero.patient.R.id.et_password)
    EditText etPassword;
    @BindView(com.lanvavik.zero.patient.R.id.et_confirm_password)
    EditText etConfirmPassword;

    /**
     * Check code from the intent, sent unchanged as checkCode.
     */
    private String code;


    @Override
    protected int setContentResId() {
        return com.lanvavik.zero.patient.R.layout.activity_reset_pwd;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.title_activity_forget_password);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    private void initData() {
        // Either extra may be absent, leaving a null that is still put into the request map.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @OnClick(R.id.toolbar_left)
    void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(com.lanvavik.zero.patient.R.id.btn_reset_password)
    void onResetPasswordClick() {
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            showWarningDialog(R.string.empty_password);
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            showWarningDialog(R.string.empty_confirm_password);
            return;
        }

        // Length must be 6 to 16 characters after trimming: "abc12" with 5 fails, as does a
        // 17-character entry.
        if (password.length() < 6 || password.length() > 16) {
            showWarningDialog(R.string.password_length_error);
            return;
        }

        //校验密码合法性
        if (!AppUtils.isValidUsername(password)) {
            // This check alone reports by toast rather than by dialog.
            Toast.makeText(getActivity(), R.string.password_format_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (confirmPassword.length() < 6 || confirmPassword.length() > 16) {
            showWarningDialog(R.string.password_length_error);
            return;
        }

        // Compared after trimming, so surrounding spaces in either field do not cause a mismatch.
        if (!password.equals(confirmPassword)) {
            showWarningDialog(R.string.password_not_equal);
            return;
        }

        // Only this hash of the trimmed password is passed on, never the typed text.
        String finalPassword = DigestUtil.hashString(password, "MD5");
        resetPassword(finalPassword);
    }

    // 功能: 重置密码
    private void resetPassword(String password) {
        // Request body: phone and check code from the intent plus the hashed password, with fixed
        // cc, role and channel values.
        Map<String, Object> map = new HashMap<>();
        map.put("cc", "+86");
        map.put("mobile", phone);
        map.put("password", password);
        map.put("checkCode", code);
        map.put("role", "ROLE_PATIENT");
        map.put("channel", 1);
        ApiServices.getPatientService().resetPassword(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new ResetPwdSubscriber(this, this, "正在重置密码"));
    }

    /**
     * Shows a centred tips dialog with the given message; every warning uses the same cancel and
     * sure buttons.
     */
    private void showWarningDialog(@StringRes int resId) {
        TipsDialog dialog = new TipsDialog(getActivity());
        dialog.show();
        dialog.setLeftButtonText(com.lanvavik.zero.patient.R.string.btn_cancel);
        dialog.setRightButtonText(R.string.sure);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(resId);
    }
}

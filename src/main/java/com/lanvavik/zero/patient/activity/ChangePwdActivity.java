/*
 * Lets the user change the account password from a form holding the current password, a new one
 * and its confirmation. Pressing the reset button validates the three fields in a fixed order and
 * shows the first failure in a tips dialog. When all checks pass, both the current and the new
 * password are MD5-hashed and sent with the stored user id to the patient service.
 * ChangePwdSubscriber handles the reply.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdActivity extends BaseToolbarActivity {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_original_password)
    EditText etOriginalPassword;
    @BindView(R.id.btn_reset_pwd)
    Button btnResetPwd;
    Loading loading;

    private void setup() {
        loading = new Loading(this);
    }


    /**
     * Shows a tips dialog with cancel and sure buttons and the given message centered.
     */
    private void showWarningDialog(@StringRes int resId) {
        TipsDialog tipsDialog = new TipsDialog(getActivity());
        tipsDialog.show();
        tipsDialog.setLeftButtonText(R.string.cancel);
        tipsDialog.setRightButtonText(R.string.sure);
        tipsDialog.setMessageGravity(Gravity.CENTER);
        tipsDialog.setTitle(R.string.tips);
        tipsDialog.setMessage(resId);
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick(R.id.toolbar_left)
    void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_reset_pwd)
    void onChangePasswordClick() {

        // All three values are trimmed, so surrounding spaces are neither counted in the length
        // checks nor sent.
        String tempPassword = etOriginalPassword.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        // Checks run in order: empty fields first, then lengths, then equality, and only the first
        // failing check shows a dialog.
        if (TextUtils.isEmpty(tempPassword)) {
            showWarningDialog(R.string.empty_original_password );

        }else if (TextUtils.isEmpty(password)) {
            showWarningDialog(R.string.empty_new_password );
        } else if (TextUtils.isEmpty(confirmPassword)) {
            showWarningDialog(R.string.empty_confirm_password );

        } else if ((tempPassword.length() < 6) || (tempPassword.length() > 16)) {
            showWarningDialog(R.string.password_length_error );

        }else if ((password.length() < 6) || (password.length() > 16)) {
            showWarningDialog(R.string.password_length_error );

        } else if ((confirmPassword.length() < 6) || (confirmPassword.length() > 16)) {
            showWarningDialog(R.string.password_length_error );

        } else if (!password.equals(confirmPassword)) {
            showWarningDialog(R.string.password_not_equal );

        } else {
            // The stored user id is parsed with Integer.valueOf, so it must be a decimal integer
            // string or a NumberFormatException is thrown.
            String key = PrefsUtil.getString(this, "key_user_id");
            String encrypted = DigestUtil.hashString(password, "MD5");
            String tempPwStr = DigestUtil.hashString(tempPassword, "MD5");

            // The server receives only digests: the current password under "password" and the new
            // one under "newPassword".
            Map<String,Object> map=new HashMap<String, Object>();
            map.put("password",tempPwStr);
            map.put("newPassword",encrypted);
            // The RxTransformers IO transformer is applied before subscribing, and the reply goes
            // to ChangePwdSubscriber, which gets this activity for both of its arguments.
            ApiServices.getPatientService().changePassword(Integer.valueOf(key), map)
                    .compose(RxTransformers.getIoTransformer())
                    .subscribe(new ChangePwdSubscriber(this, this));
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.change_pwd);
        toolbarLeft.setVisibility(View.VISIBLE);
    }
}

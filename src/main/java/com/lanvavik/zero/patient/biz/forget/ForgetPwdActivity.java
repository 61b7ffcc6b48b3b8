/*
 * Forgot-password screen that collects a phone number and a verification code, checks them locally
 * and hands them to the presenter. Clicks arrive in onClick through the listeners of the generated
 * binding. The presenter calls back setCodeBtn and setCodeText to run the resend countdown on the
 * code button. It calls modifyPwd once the server accepts the code, which moves on to
 * ResetPwdActivity and closes this screen.
 */
package com.lanvavik.zero.patient.biz.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.activity.ResetPwdActivity;
import com.netease.nim.uikit.R;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresenterContract>
        implements ForgetPwdView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_change_pwd)
    Button btnChangePwd;

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.forget_password);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as its view.
        mPresenter = new ForgetPwdPresenterImpl(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Passes the verified phone and code on as extras; finishing here keeps Back from returning
     * the user to this form.
     */
    @Override
    public void modifyPwd(String phone, String code) {
        Intent intent = new Intent(this, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.toolbar_left, R.id.btn_code, R.id.btn_change_pwd})
    void onClick(View view) {
        // Read once for every branch, including the back icon where it goes unused; trimming means
        // a field of only spaces counts as empty.
        String phone = etCodePhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_code:
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Numbers shorter than 11 characters are rejected before the AppUtils format check
                // is consulted.
                if (phone.length() < 11 || !AppUtils.isPhoneNumber(phone)) {
                    Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendCode(phone);
                break;
            case R.id.btn_change_pwd:
                String code = etCode.getText().toString().trim();
                // Repeats the send-code checks, so verification never runs on a phone number that
                // sending would have rejected.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.length() < 11 || !AppUtils.isPhoneNumber(phone)) {
                    Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, R.string.empty_code, Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.checkCode(phone, code);
                break;
        }
    }

    /**
     * The presenter disables the button when a countdown starts and enables it again when the
     * countdown ends or sending fails.
     */
    @Override
    public void setCodeBtn(boolean enable) {
        btnCode.setEnabled(enable);
    }

    @Override
    public void setCodeText(String text) {
        btnCode.setText(text);
    }

}

/*
 * Registration screen: the user enters a phone number, requests a verification code, then submits
 * phone, password and code once every local check passes. The activity validates input and shows
 * toasts itself. RegisterPresenter makes the requests and drives the code button through the
 * RegisterView methods here. The phone number used for the code request is remembered, so
 * registration only proceeds for that same number.
 */
package com.lanvavik.zero.patient.biz.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.activity.PrivacyActivity;
import com.netease.nim.uikit.R;

/**
 * 注册
 *
 */
public class RegisterActivityV2 extends BaseMvpActivity<RegisterPresenter>
        implements RegisterView {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.b_register)
    Button mRegister;
    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;

    /**
     * Set on every tap of the code button, even when the number then fails validation. It is null
     * before the first tap, so registration stops at the same-phone check until a code has been
     * asked for.
     */
    private String codePhone;

    @Override
    protected int setContentResId() {
        return R.layout.activity_new_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.title_activity_register);
        toolbarLeft.setVisibility(View.VISIBLE);
        // Shows the typed password characters instead of masking them.
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Both strings hold HTML markup, which is rendered here as styled text.
        tvAgreement.setText(Html.fromHtml(getString(R.string.user_agreement)));
        tvPrivacy.setText(Html.fromHtml(getString(R.string.app_user_privacy_policy)));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RegisterPresenter(this, this);
    }

    @OnClick({R.id.toolbar_left,R.id.tv_toolbar_left})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_code)
    void onObtainCodeClick() {
        codePhone = etPhone.getText().toString().trim();
        // Rejects empty input, any length other than 11, and numbers that AppUtils rejects; for
        // example, a 10-digit entry shows the format error and sends nothing.
        if (TextUtils.isEmpty(codePhone) || codePhone.length() != 11 || !AppUtils.isPhoneNumber(codePhone)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.requestCode(codePhone);
        }
    }

    @OnClick(R.id.b_register)
    void onRegisterButtonClick() {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // Checks run in order and stop at the first failure, so each tap shows only one toast.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.register_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed length must be 6 to 16 inclusive; for example, " abc12 " trims to 5
        // characters and is rejected.
        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(this, R.string.password_length_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isValidUsername(password)) {
            Toast.makeText(this, R.string.password_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.empty_code, Toast.LENGTH_SHORT).show();
            return;
        }
        // Blocks sign-up with a number other than the one the code was requested for. For example,
        // requesting a code for one number and then editing the field to another shows the
        // mismatch toast.
        if (!phone.equals(codePhone)) {
            Toast.makeText(this, R.string.not_the_same_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cbPrivacy.isChecked()) {
            Toast.makeText(this, R.string.agree_service_agreement, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the MD5 digest of the password is passed to the presenter, not the typed text.
        password = DigestUtil.hashString(password, "MD5");
        mPresenter.signUp(phone, password, code);
    }

    /**
     * Receives countdown labels such as "42S" and the retry text from CountdownObserver.
     */
    @Override
    public void setCodeText(String text) {
        tvCode.setText(text);
    }

    /**
     * CodeCountSubscriber and CountdownObserver call this with true, after a failed code request
     * or when the countdown completes.
     */
    @Override
    public void setCodeBtn(boolean enable) {
        tvCode.setEnabled(enable);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.tv_privacy, R.id.tv_agreement})
    void viewPrivacy(View view) {
        Intent intent = new Intent(this,PrivacyActivity.class);
        // The type extra is 1 for the privacy policy and 2 for the user agreement; any other view
        // id would start PrivacyActivity without a type extra.
        switch (view.getId()) {
            case R.id.tv_privacy:
                intent.putExtra("type",1);
                break;
            case R.id.tv_agreement:
                intent.putExtra("type",2);
                break;
        }
        startActivity(intent);
    }

}

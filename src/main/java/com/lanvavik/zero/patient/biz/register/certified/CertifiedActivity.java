/*
 * Screen for completing registration with a verification code only. It reuses the
 * activity_certified layout with the password row and login link hidden. It validates the phone
 * number before asking the presenter for a code, and checks code, number and consent before
 * calling signUp. The presenter and its subscribers call setCodeBtn, setCodeText and finished back
 * while requests run.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.activity.PrivacyActivity;
import com.netease.nim.uikit.R;

public class CertifiedActivity extends BaseMvpActivity<CertifiedPresenterImpl> implements CertifiedView {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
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
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * This is the number a code was last requested for. It is set before validation, so even a
     * rejected entry replaces it. Sign-up requires the phone field to still match it.
     */
    private String codePhone;

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.certificated_register);
        toolbarLeft.setVisibility(View.VISIBLE);
        llPwd.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        btnRegister.setText(R.string.sure);
        // Html.fromHtml renders the markup in these string resources as styled text.
        tvAgreement.setText(Html.fromHtml(getString(R.string.service_agreement)));
        tvPrivacy.setText(Html.fromHtml(getString(R.string.privacy_policy2)));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_certified;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CertifiedPresenterImpl(this, this);
    }

    @OnClick(R.id.toolbar_left)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_code)
    void onObtainCodeClick() {
        codePhone = etPhone.getText().toString().trim();
        // The trimmed number must be non-empty, exactly 11 characters long and pass
        // AppUtils.isPhoneNumber; otherwise a toast is shown and no request is made.
        if (TextUtils.isEmpty(codePhone) || codePhone.length() != 11 || !AppUtils.isPhoneNumber(codePhone)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.requestCode(codePhone);
    }

    @Override
    public void setCodeBtn(boolean enable) {
        tvCode.setEnabled(enable);
    }

    @Override
    public void setCodeText(String time) {
        tvCode.setText(time);
    }

    @OnClick(R.id.btn_register)
    void onRegisterButtonClick() {
        String code = etCode.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.empty_code, Toast.LENGTH_SHORT).show();
            return;
        }
        // A code requested for one number cannot register another one typed in afterwards. If no
        // code was ever requested, codePhone is null, equals returns false and the toast is shown.
        if (!phone.equals(codePhone)) {
            Toast.makeText(this, R.string.not_the_same_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cbPrivacy.isChecked()) {
            Toast.makeText(this, R.string.agree_service_agreement, Toast.LENGTH_SHORT).show();
            return;
        }
        // No password is collected here; signUp gets only the number and the code.
        mPresenter.signUp(phone, code);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.tv_privacy, R.id.tv_agreement})
    void viewPrivacy(View view) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        // Each link opens PrivacyActivity with a type extra: 1 for privacy, 2 for agreement. Any
        // other view would open it with no extra.
        switch (view.getId()) {
            case R.id.tv_privacy:
                intent.putExtra("type", 1);
                break;
            case R.id.tv_agreement:
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }
}

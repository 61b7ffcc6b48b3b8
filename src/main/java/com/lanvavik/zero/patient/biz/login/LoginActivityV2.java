/*
 * Login screen offering password login, SMS-code login and WeChat authorization, with links to
 * registration, password reset, the agreement and privacy pages. The activity validates input and
 * hands each login attempt to LoginPresenterImpl, which calls back through the LoginView methods
 * to drive the send-code button, ask for first-login consent, open doctor selection or enter the
 * home screen. A WeChat code arriving on RxBus as a CodeHolder is forwarded to the presenter until
 * the activity is destroyed. On every resume a stored user id triggers automatic login, and an
 * "account" extra fills the phone field once.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.activity.DoctorSelectInfoActivity;
import com.lanvavik.zero.patient.activity.PrivacyActivity;
import com.lanvavik.zero.patient.activity.RecoveryActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.biz.forget.ForgetPwdActivity;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.register.RegisterActivityV2;
import com.lanvavik.zero.patient.model.CodeHolder;
import com.lanvavik.zero.patient.widget.CertificationPopup;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The presenter created in initPresenter is reached through mPresenter, and it reports back
 * through the LoginView methods below.
 */
public class LoginActivityV2 extends BaseMvpActivity<LoginPresenterImpl> implements LoginView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.btn_login_code)
    Button btnLoginCode;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Starts false to match the masked password set in init; onShowOrHidePasswordClick flips it
     * together with the eye icon and the transformation method.
     */
    private boolean isShowPassword = false;
    /**
     * Refreshed from preferences in onResume; a non-empty id is what triggers automatic login.
     */
    String id, phone;

    @Override
    protected int setContentResId() {
        return R.layout.activity_login_ui_v2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.title_activity_login);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.forget_password);
        // Masks the password from the start, so the field begins consistent with isShowPassword
        // being false.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        tvAgreement.setText(Html.fromHtml(getString(R.string.register_agreement)));
        tvPrivacy.setText(Html.fromHtml(getString(R.string.privacy_policy)));

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // CodeHolder never reaches a dead activity's presenter; a null or empty code is ignored.
        RxBus.getDefaultInstance().toObservable(CodeHolder.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(codeHolder -> {
                    Logger.d("receive wechat login");
                    if (!TextUtils.isEmpty(codeHolder.getCode())) {
                        mPresenter.loginByWeChat(codeHolder.getCode());
                    }
                });
    }

    @Override
    protected void initPresenter() {
        // The activity is passed twice, once as the view the presenter calls back and once as its
        // context.
        mPresenter = new LoginPresenterImpl(LoginActivityV2.this, LoginActivityV2.this);
    }

    /**
     * Only the emptiness check and AppUtils.isPhoneNumber guard sending; unlike the two login
     * methods there is no separate length check here.
     */
    void obtainCode() {
        String phone = etCodePhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The country code is fixed, so every code request and code login uses the same prefix
        // whatever number is typed.
        String cc = "+86";
        mPresenter.sendCode(phone, cc);
    }

    @OnClick({R.id.toolbar_right, R.id.btn_login, R.id.btn_login_code, R.id.iv_eye,
            R.id.tv_register, R.id.textview_register,
            R.id.ll_wechat_login, R.id.btn_code, R.id.tv_login,
            R.id.tv_login_code, R.id.tv_privacy, R.id.tv_agreement, R.id.tv_environment})
    void onClick(View view) {
        // One Intent variable is reused by the branches that open another screen; branches that
        // stay on this screen leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_wechat_login:
                authWeChat();
                break;
            case R.id.btn_login:
                onLogin();
                break;
            case R.id.btn_login_code:
                onLoginWithCode();
                break;
            case R.id.tv_register:
            case R.id.textview_register:
                intent = new Intent(this, RegisterActivityV2.class);
                startActivity(intent);
                break;
            case R.id.iv_eye:
                onShowOrHidePasswordClick();
                break;
            case R.id.toolbar_right:
                intent = new Intent(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_code:
                obtainCode();
                break;
            // tv_login shows the code form and hides the password form, and tv_login_code does the
            // reverse; only one form is visible at a time.
            case R.id.tv_login:
                llLoginCode.setVisibility(View.VISIBLE);
                llLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_login_code:
                llLoginCode.setVisibility(View.GONE);
                llLogin.setVisibility(View.VISIBLE);
                break;
            // PrivacyActivity is told what to show by the "type" extra: 2 for the agreement, 1 for
            // the privacy policy.
            case R.id.tv_agreement:
                intent = new Intent(this, PrivacyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                intent = new Intent(this, PrivacyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_environment:
                intent = new Intent(this, RecoveryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A 10-digit phone fails at
     * the length test, and isPhoneNumber is then not called because of the short-circuit.
     */
    void onLogin() {
        String phone = etPhone.getText().toString().trim();
        // Trimming means a password typed as " abc " is treated exactly like "abc" before hashing.
        String password = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.length() < 11 || !AppUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
            return;
        }
        // The presenter receives only the MD5 digest, never the typed text.
        password = DigestUtil.hashString(password, "MD5");
        mPresenter.loginByPassword(phone, password);

    }

    /**
     * Reads the same phone field as obtainCode, so the number that requested the code is the one
     * used to log in.
     */
    void onLoginWithCode() {
        String phone = etCodePhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();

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
        String cc = "+86";
        mPresenter.loginByCode(phone, cc, code);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("login ----- onresume");
        // Runs on every resume, so each return to this screen with a stored id starts another
        // autoLogin.
        id = PrefsUtil.get(this, "key_user_id");
        phone = PrefsUtil.get(this, "key_user_account");
        if (!TextUtils.isEmpty(id)) {
            mPresenter.autoLogin();
        }
        // The account passed by logout or a password reset fills the phone once; later resumes keep what was typed.
        String account = getIntent().getStringExtra("account");
        if (account != null) {
            etPhone.setText(account);
            getIntent().removeExtra("account");
        }

        // Hidden on every resume, whatever the layout declares.
        tvEnvironment.setVisibility(View.GONE);
    }


    void onShowOrHidePasswordClick() {
        // Toggles both ways: the s icon goes with masked text, the n icon with plain text.
        if (isShowPassword) {
            isShowPassword = false;
            ivEye.setImageResource(R.mipmap.login_icon_eye_s);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            ivEye.setImageResource(R.mipmap.login_icon_eye_n);
            isShowPassword = true;
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    /**
     * finish() keeps the login screen off the back stack once doctor selection opens with type 2.
     */
    @Override
    public void selectDoctor() {
        Intent intent = new Intent(this, DoctorSelectInfoActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }

    /**
     * The presenter decides when the send-code button is usable and what it says; the activity
     * keeps no state of its own for it.
     */
    @Override
    public void setCodeBtn(boolean able) {
        btnCode.setEnabled(able);
    }

    @Override
    public void setCodeText(String code) {
        btnCode.setText(code);
    }

    @Override
    public void showFirstLoginTips(final String id, final User myUser, final UserEntity.DoctorEntity doctor) {
        final TipsDialog dialog = new TipsDialog(LoginActivityV2.this);
        dialog.show();
        dialog.setRightButtonText(R.string.login_agree);
        dialog.setLeftButtonText(R.string.cancel);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(R.string.certified_login_message);
        dialog.setMessageGravity(Gravity.LEFT);
        dialog.setOnOkClickListener(tipsDialog -> {
            CertificationPopup popup = new CertificationPopup(mContext);
            popup.showAtLocation(llContent, Gravity.NO_GRAVITY, 0, 0);
            popup.setAgreeListener(() -> {
                popup.dismiss();
                mPresenter.saveUserInfo(id, myUser, doctor);
            });
        });
    }

    /**
     * Stops with a toast when WeChat is not installed. The reply to sendReq is not handled in this
     * method; init is what listens for the resulting CodeHolder.
     */
    void authWeChat() {
        Logger.d("wechat login");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, R.string.wx_no_install, Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lanvavik_wx_login";
        api.sendReq(req);
    }

    @Override
    public void enterHome() {
        Intent intent = new Intent(this, MainActivityV2.class);
        // CLEAR_TASK with NEW_TASK clears this task's existing activities, login included, so Back
        // from the home screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}

/*
 * Registers a new account by phone number: the user asks for an SMS verification code, then
 * submits phone, password and that code. onObtainCodeClick checks whether the number is already
 * registered, and only for an unregistered number requests a code, starts a 120-second countdown
 * and keeps the returned code in mCode, with the number in codePhone. onRegisterButtonClick
 * validates the form against that shared state (mCode, codePhone, isTimeout), sends the phone with
 * an MD5 digest of the password, and on success registers the user with JMessage, resumes JPush,
 * posts a log entry and opens DiseaseActivity. The countdown is cancelled in onDestroy.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.c.a.b_2;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.JMessagePassword;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.Code;
import com.lanvavik.zero.patient.api.entity.Register;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    /**
     * These views are assigned by RegisterActivity$$ViewBinder during ButterKnife.bind in onCreate
     * and set back to null by its unbind.
     */
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.btn_register)
    Button mRegister;
    @Bind(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @Bind(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Holds the code the server returned for codePhone, and registration compares the typed code
     * against it. It stays null until a request answers with status 0, so no input can match
     * before then.
     */
    private String mCode;
    /**
     * Set on every tap of tv_code, before the format check, so it always holds the most recently
     * typed number rather than the last one a code was sent for.
     */
    private String codePhone;
    /**
     * Holds the running countdown, or null when none was started or after releaseCountdown.
     */
    private CodeCountDown countDown;
    /**
     * Becomes true when the countdown finishes and goes back to false each time a new one starts.
     * While it is true, registration refuses even a matching code.
     */
    private boolean isTimeout = false;

    /**
     * One progress dialog is shared by both request chains, and each of their outcomes dismisses
     * it.
     */
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before setToolbar and setup, because both read views that binding
        // assigns.
        ButterKnife.bind(this);
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.title_activity_register);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Both this method and onBack are bound to toolbar_left, and one tap calls both, this one
     * first.
     */
    @OnClick(R.id.toolbar_left)
    void onBackClick() {
        onBackPressed();
    }

    protected void setup() {
        loading = new Loading(this);
        // HideReturnsTransformationMethod displays the password characters as typed instead of
        // masking them.
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//改变输入的文本是否可见
    }

    @OnClick(R.id.tv_code)
    void onObtainCodeClick() {
        b_2.a(getActivity(), "register_getVerificationCode_a");
        codePhone = etPhone.getText().toString().trim();
        // Only the trimmed length is checked. An entry of 11 characters goes on to the network
        // calls, while 10 or 12 characters show phone_format_error and nothing is sent.
        if (!TextUtils.isEmpty(codePhone) && codePhone.length() == 11) {
            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("phoneNumber", codePhone);
            //检测号码是否注册过
            final Observable<BaseResponse> checkPhoneObservable = ApiService.checkPhoneRegistered(paraMap);
            //获取验证码
            final Observable<Code> validateCodeObservable = ApiService.sendValidateCode(paraMap);

            loading.show();
            /**
             * 检查号码是否已存在,注册过判断status是否是0
             */
            checkPhoneObservable.filter(new Func1<BaseResponse, Boolean>() {
                        @Override
                        public Boolean call(final BaseResponse baseRes) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseRes.status == 1) {
                                        loading.dismiss();
                                        TipsDialog dialog = new TipsDialog(getActivity());
                                        dialog.show();
                                        dialog.setLeftButtonText(R.string.cancel);
                                        dialog.setRightButtonText(R.string.sure);
                                        dialog.setTitle(R.string.tips);
                                        dialog.setMessage(R.string.register_already);
                                        dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                                            @Override
                                            public void onOkClick(Dialog dialog) {
                                                Intent intent = new Intent(RegisterActivity.this.getActivity(), LoginActivity.class);
                                                // CLEAR_TOP with NEW_TASK removes any activities
                                                // above an existing LoginActivity before showing it,
                                                // and finish then closes this screen.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                    } else if (baseRes.status == 2) {
                                        loading.dismiss();
                                        Toast.makeText(RegisterActivity.this.getActivity(), R.string.unknow_error, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // The decision is returned at once, while the posted Runnable may run
                            // later on the main thread.
                            return (baseRes.status == 0);
                        }
                    })
                    /**
                     * 获取验证码
                     */
                    .flatMap(new Func1<BaseResponse, Observable<Code>>() {
                        @Override
                        public Observable<Code> call(BaseResponse baseResponse) {
                            // The countdown is posted to the UI thread before the code request is
                            // subscribed, so tv_code is disabled straight away and keeps counting
                            // even if the request then fails.
                            if (baseResponse.status == 0) {
                                RegisterActivity.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initCountDownTime();
                                    }
                                });
                                return validateCodeObservable;
                            }
                            loading.dismiss();
                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Code>() {
                        @Override
                        public void onCompleted() {
                            loading.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e.getMessage());
                            loading.dismiss();
                            Toast.makeText(RegisterActivity.this.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(Code codeResponse) {
                            handleCodeResponse(codeResponse);
                        }

                        public void handleCodeResponse(Code codeResponse) {
                            // Status 0 stores the code, 3 shows operation_frequently, and any
                            // other status shows obtain_code_error. mCode changes only on status
                            // 0, so after a failed repeat request the code from an earlier success
                            // still matches.
                            if (codeResponse.status == 0) {
                                mCode = codeResponse.code;
                                Toast.makeText(RegisterActivity.this.getActivity(), R.string.code_tip, Toast.LENGTH_SHORT).show();
                            } else if (codeResponse.status == 3) {
                                Toast.makeText(RegisterActivity.this.getActivity(), R.string.operation_frequently, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(RegisterActivity.this.getActivity(), R.string.obtain_code_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(getActivity(), R.string.phone_format_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_register)
    void onRegisterButtonClick() {
        b_2.a(this, "register_submit_a");
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        final String phone = etPhone.getText().toString().trim();

        // The checks run in order, and each one returns after its toast, so the user sees only the
        // first rule that fails.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.register_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed length must lie between 6 and 16 inclusive. For example, 5 characters are
        // refused and 16 are accepted.
        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(getActivity(), R.string.password_length_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The character rule for the password is delegated to AppUtils.isValidUsername.
        if (!AppUtils.isValidUsername(password)) {
            Toast.makeText(getActivity(), R.string.password_format_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // The typed code must equal mCode exactly, and the value "0000" is always refused even
        // when it matches.
        if (TextUtils.isEmpty(code) || !code.equals(mCode) || code.equals("0000")) {
            Toast.makeText(this, R.string.code_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The submitted phone must be the number the code was requested for. Requesting a code for
        // one number and then editing the field gives not_the_same_phone.
        if (!phone.equals(codePhone)) {
            Toast.makeText(this, R.string.not_the_same_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // This comes after the code checks, so a wrong code reports code_wrong even once the
        // countdown has expired.
        if (isTimeout) {
            Toast.makeText(this, R.string.code_time_out, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!cbPrivacy.isChecked()) {
            Toast.makeText(this, "没有勾选服务条款，不能注册", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the MD5 digest from DigestUtil leaves the device, and the same digest, not the
        // plain password, is handed to DiseaseActivity.
        final String pw = DigestUtil.hashString(password, "MD5");

        final Map<String, Object> registerParamMap = new HashMap<>();
        registerParamMap.put("phone", phone);
        registerParamMap.put("pwd", pw);

        loading.show();
        // The request runs on the io scheduler, and its result is handled on the main thread.
        ApiService.register(registerParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Register>() {
                    @Override
                    public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.getMessage() + "失败");
                        loading.dismiss();
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Register registerResponse) {
                        handleRegisterResponse(registerResponse);
                    }

                    public void handleRegisterResponse(Register rr) {
                        // Status 0 means registered and status 2 means the number already exists.
                        // Any other status only has its dialog dismissed by onCompleted.
                        if (rr.status == 0) {
                            //注册极光Jmessage
                            JMessageClient.register(phone, JMessagePassword.getJMessagePassword(), new BasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage) {
                                    if (responseCode == 0) {
                                        Logger.d("Jmessage注册成功");
                                        PreferenceUtil.putBoolean(RegisterActivity.this, "key_set_user_register_jm", true);
                                    } else {
                                        Logger.d("Jmessage注册失败");
                                        PreferenceUtil.putBoolean(RegisterActivity.this, "key_set_user_register_jm", false);
                                    }
                                }
                            });
                            // Push is resumed only if it was stopped, so an already running JPush
                            // is left alone.
                            if (JPushInterface.isPushStopped(getApplicationContext())) {
                                JPushInterface.resumePush(getApplicationContext());
                            }

                            //保存日志
                            Map<String, Object> logParamMap = new HashMap<>();
                            logParamMap.put("loggerType", "2");
                            logParamMap.put("loggerInfo", "Register");
                            logParamMap.put("operator", rr.userId);
                            logParamMap.put("operatorType", "1");
                            logParamMap.put("sysType", "2");
                            // The log post is fire-and-forget: every callback is empty, so its
                            // result and any error are ignored.
                            ApiService.saveLog(logParamMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<BaseResponse>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onNext(BaseResponse baseResponse) {
                                            handleLogResponse(baseResponse);
                                        }

                                        public void handleLogResponse(BaseResponse bs) {
                                        }
                                    });

                            // finish removes the registration screen, so back from DiseaseActivity
                            // does not return to the filled-in form.
                            Intent intent = new Intent(RegisterActivity.this, DiseaseActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("password", pw);
                            startActivity(intent);
                            finish();
                        } else if (rr.status == 2) {
                            // This shows the same already-registered dialog as the code check,
                            // leading to LoginActivity.
                            TipsDialog dialog = new TipsDialog(getActivity());
                            dialog.show();
                            dialog.setLeftButtonText(R.string.cancel);
                            dialog.setRightButtonText(R.string.sure);
                            dialog.setTitle(R.string.tips);
                            dialog.setMessage(R.string.register_already);
                            dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                                @Override
                                public void onOkClick(Dialog dialog) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    RegisterActivity.this.finish();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from updating tvCode after the activity is
        // destroyed.
        releaseCountdown();
    }

    //初始化验证码倒计时
    private void initCountDownTime() {
        isTimeout = false;
        // Runs for 120 × 1000 = 120000 ms and ticks every 1000 ms. Each tick shows the whole
        // seconds left, rounded down, so 119500 ms shows "119S".
        countDown = new CodeCountDown(120 * 1000, 1000);
        countDown.start();
    }

    //释放验证码倒计时
    public void releaseCountdown() {
        // The null check makes this do nothing when no countdown exists, and clearing the field
        // makes a repeat call do nothing as well.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    /**
     * 验证码倒计时验证码
     */
    private class CodeCountDown extends CountDownTimer {

        public CodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            // Disabling tv_code on every tick keeps it unclickable for the whole countdown.
            tvCode.setEnabled(false);
            tvCode.setText(String.format("%dS", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Marks the code as expired for registration and lets the user request a new one.
            isTimeout = true;
            tvCode.setEnabled(true);
            tvCode.setText(R.string.again);
        }
    }

    @OnClick(R.id.tv_privacy)
    void viewPrivacy() {
        b_2.a(getActivity(), "register_agreeSubmit_a");
        // PrivacyActivity opens without finishing this screen, so pressing back returns to the
        // form with its input intact.
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is recorded before the default back handling runs.
        b_2.a(getActivity(), "register_back_a");
        super.onBackPressed();
    }
}

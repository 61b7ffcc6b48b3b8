/*
 * Handles phone-and-password login. onResume jumps straight to MainActivity when preferences
 * already hold an account with a complete profile; otherwise it fills the phone field from the
 * intent. The login button validates input, hashes the password with MD5 through DigestUtil, and
 * calls ApiService.login with a loading dialog shown. On a status 0 reply it sends a login log,
 * records analytics, resumes push, stores account data in preferences and a per-account database,
 * then routes to profile completion, doctor selection or the main screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.statistics.agent.PageStatistics;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.common.db.DbManager;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @Bind(R.id.et_phone)
    EditText etPhone;
	@Bind(R.id.et_password)
	EditText etPassword;
	@Bind(R.id.iv_eye)
	ImageView ivEye;

    /**
     * Created in onCreate; shown only while the login request runs, and dismissed in onCompleted
     * or onError.
     */
    Loading loading;

    /**
     * False while etPassword uses HideReturnsTransformationMethod (characters visible); true after
     * the toggle switches to PasswordTransformationMethod (masked).
     */
    private boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        setToolbar();
        loading = new Loading(this);
		// The password field starts with visible characters, matching the initial false value of
		// isShowPassword.
		etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.title_activity_login);
    }

    @Override
    protected void onResume() {
        super.onResume();

        String account = PreferenceUtil.getString(this, "key_user_account");
        // Both keys are written only after a successful login, and the completion flag is never
        // set on the DiseaseActivity path, so those users are not forwarded from here.
        boolean profileComplete = PreferenceUtil.getBoolean(this, "key_user_profile_complete", false);
        if (!TextUtils.isEmpty(account) && profileComplete) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and anything beneath it, so back
            // cannot return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Runs on every resume, even after starting MainActivity above. Returning from another
        // screen therefore resets the phone field to this extra, which is null when absent.
        String phone = getIntent().getStringExtra("account");
        etPhone.setText(phone);
    }

    @OnClick(R.id.btn_login)
    void onLoginButtonClick() {
		PageStatistics.onEvent(this, "login_submit_a");

		// Both values are trimmed, so input made only of whitespace counts as empty.
		final String phone = etPhone.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
        } else if (phone.length() < 11) {
            Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
        } else {
            loading.setLoadingText(R.string.logging);
            loading.show();
            // Only this hash is sent to the server, and the same hash is passed on to
            // DiseaseActivity below.
            final String encodePassword = DigestUtil.hashString(password, "MD5");

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("accountNumber", phone);
			params.put("pwd", encodePassword);
			params.put("requestType", "1");
			// The request runs on a new thread and its callbacks run on the main thread, which the
			// toasts, dialog and activity starts inside them require.
			ApiService.login(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.dismiss();
						PageStatistics.onEvent(getActivity(), "login_fail_p");
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(User response) {
                        // Status 0 is success, 1 shows the user-not-found message, and any other
                        // value shows the general login error with a failure event.
                        if (response.status == 0) {

							Map<String, Object> params = new HashMap<String, Object>();
							params.put("loggerType", "1");
							params.put("loggerInfo", "Login");
							params.put("operator", response.userid);
							params.put("operatorType", "1");
							params.put("sysType", "2");
							// The log call's callbacks are empty, so its result or failure never
							// affects the login, and the routing below does not wait for it.
							ApiService.addLog(params)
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
									public void onNext(BaseResponse response) {
									}
								});

							PageStatistics.onProfileSignIn(response.patientNumber);
							PageStatistics.onEvent(getActivity(), "login_success_p");

                            // Resume jpush service after login success.
                            if (JPushInterface.isPushStopped(getApplicationContext())) {
                                JPushInterface.resumePush(getApplicationContext());
                            }

                            // Clear all stored answers of assess
                            PreferenceUtil.remove(getActivity(), "key_assess_answer_map");

                            // Store account and name to preferences.
                            PreferenceUtil.putString(getActivity(), "key_user_account", response.patientNumber);
                            PreferenceUtil.putString(getActivity(), "key_user_name", response.patientName);
                            // The database is opened by patient number, so each account's User
                            // record goes into its own store.
                            DbManager.getInstance().openDatabase(response.patientNumber).save(response);

                            // Jump to different page by account status.
                            if (TextUtils.isEmpty(response.patientName)
                                || TextUtils.isEmpty(response.provinces)
                                || "null".equals(response.provinces)
                                || TextUtils.isEmpty(response.city)
                                || "null".equals(response.city)) {
                                // Complete profile information first.
                                Intent intent = new Intent(getActivity(), DiseaseActivity.class);
                                // This branch is reached when the name is empty, or when the
                                // province or city is empty or the literal text null. The phone
                                // and already-hashed password are passed along.
                                intent.putExtra("phone", phone);
                                intent.putExtra("password", encodePassword);
                                startActivity(intent);
                                finish();
                            } else if (TextUtils.isEmpty(response.doctorId) || "0".equals(response.doctorId)) {
                                // Select doctor first
                                PreferenceUtil.putBoolean(getActivity(), "key_user_profile_complete", true);
                                // The completion flag is saved before doctor selection, so a later
                                // onResume goes straight to MainActivity even if no doctor was
                                // chosen.
                                Intent intent = new Intent(getActivity(), DoctorSelectorActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                finish();
                            } else {
								// Jump to Main activity.
								PageStatistics.onEvent(getActivity(), "homepage_1_p");

								PreferenceUtil.putBoolean(getActivity(), "key_user_profile_complete", true);
								Intent intent = new Intent(getActivity(), MainActivity.class);
								// As in onResume, the task is cleared so back does not return to
								// login.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);
								finish();
							}
                        } else if (response.status == 1) {
							PageStatistics.onEvent(getActivity(), "login_fail_p");
                            Toast.makeText(getActivity(), R.string.login_user_not_exist, Toast.LENGTH_SHORT).show();
                        } else {
							PageStatistics.onEvent(getActivity(), "login_fail_p");
                            Toast.makeText(getActivity(), R.string.login_info_error, Toast.LENGTH_SHORT).show();
                        }
                        // Logged for every reply, whichever branch ran.
                        Logger.d("User status: %s", response.status);
                    }
                });
        }
    }

	@OnClick(R.id.iv_eye)
	void onShowOrHidePasswordClick(){
		// Flips the flag together with the eye image and the transformation method, so the three
		// stay in step.
		if(isShowPassword){
			isShowPassword = false;
			ivEye.setImageResource(R.mipmap.login_icon_eye_n);
			etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}else{
			ivEye.setImageResource(R.mipmap.login_icon_eye_s);
			isShowPassword = true;
			etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}

    @OnClick(R.id.btn_register)
    void onRegisterButtonClick() {
		// The event is recorded before navigating; this activity is not finished, so back returns
		// here.
		PageStatistics.onEvent(getActivity(), "login_register_a");
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.tv_forget_password)
    void onForgotPasswordClick() {
		// As with registration, login stays on the stack and onResume refills the phone field when
		// the user returns.
		PageStatistics.onEvent(getActivity(), "login_forgetPwd_a");
        startActivity(new Intent(this, PhoneActivity.class));
    }
}

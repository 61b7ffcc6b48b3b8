/*
 * Second step of password recovery: the phone number passed in the launching intent receives a
 * verification code, the user types it, and the server checks it. A 120-second countdown starts
 * when the screen initializes and locks the resend label until it finishes. Tapping the label
 * restarts the countdown and requests a new code. Both requests send the same fixed region, role
 * and category values, with the check adding the entered code. Both are tied to the activity's
 * destroy event, so their results are not delivered after it is gone.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码-验证码激活
 */
public class CodesActivity extends BaseToolbarActivity {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    String phone;
    private CodeCountDownTimer countDown;

    /**
     * Requests a new code for phone, handing the response to CodeSendSubscriber with this activity
     * and a fallback error text. It is called by onRetryCodeClick after the countdown has been
     * restarted.
     */
    public void validateUser(String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("cc", "+86");
        param.put("mobile", phone);
        param.put("role", "ROLE_PATIENT");
        param.put("categoryType", 14);
        param.put("category", 51);

        ApiServices.getPatientService().sendCheckCode(param)
                .compose(RxTransformers.getIoTransformer())
                .compose(this.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new CodeSendSubscriber(this, this, getString(R.string.patient_api_errors)));
    }

    /**
     * Sends the same parameters as validateUser plus checkCode, so the server matches the code
     * against the same number and category it was sent for. The entered code is also passed to the
     * subscriber.
     */
    private void checkCode(String phone, String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("cc", "+86");
        param.put("mobile", phone);
        param.put("role", "ROLE_PATIENT");
        param.put("categoryType", 14);
        param.put("category", 51);
        param.put("checkCode", code);
        ApiServices.getPatientService().verifyCheckCode(param)
                .compose(RxTransformers.getIoTransformer())
                .compose(this.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new SendCodeSubscriber(this, this, getString(R.string.patient_api_errors), code));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_codes;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
        initCountdownTime();
    }

    private void initData() {
        // getStringExtra returns null when the launching intent has no "phone" extra, and both
        // requests would then carry a null mobile.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.forget_password);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private void initCountdownTime() {
        // 120 * 1000 gives 120000 ms in total, with onTick firing about once every 1000 ms.
        countDown = new CodeCountDownTimer(120 * 1000, 1000);
        countDown.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCountdown();
    }

    /**
     * Cancelling before nulling stops any later tick or finish from touching tvCode. The null
     * check lets both onBackButtonClick and onDestroy call this without harm.
     */
    public void releaseCountdown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    @OnClick(R.id.btn_reset_password)
    void onResetPasswordClick() {
        String code = etCode.getText().toString().trim();
        // Input that is empty after trimming, such as three spaces, only shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.empty_code, Toast.LENGTH_SHORT).show();
            return;
        }
        checkCode(phone, code);
    }

    @OnClick(R.id.tv_code)
    void onRetryCodeClick() {
        // The countdown restarts before the request, so the label is locked at once rather than
        // after the network reply.
        initCountdownTime();
        validateUser(phone);
    }

    @OnClick(R.id.toolbar_left)
    void onBackButtonClick() {
        releaseCountdown();
        onBackPressed();
    }

    private class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enabling the label is what lets onRetryCodeClick fire again.
            tvCode.setEnabled(true);
            tvCode.setText(R.string.again);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setEnabled(false);
            // Integer division truncates, so 59600 ms remaining is shown as 59S.
            tvCode.setText(String.format("%dS", millisUntilFinished / 1000));
        }
    }
}

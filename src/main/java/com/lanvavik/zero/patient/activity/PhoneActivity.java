/*
 * Screen titled with the forget-password string that reads a phone number and asks the backend to
 * send a verification code. The code button trims the input, rejects empty or non-phone text with
 * a toast, and then calls validateUser. validateUser first checks the mobile number and requests a
 * code only when that check returns code 200. The result goes to CodeSendOpenCodesSubscriber, and
 * the request is tied to the activity lifecycle.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class PhoneActivity extends BaseToolbarActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }

    @OnClick(R.id.toolbar_left)
    void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_code)
    void onCodeButtonClick() {
        // Trimming first means input that is only spaces counts as empty and gets the empty_phone
        // toast.
        String phone = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && AppUtils.isPhoneNumber(phone)) {
            if (phone.length() < 11) {
                Toast.makeText(this, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
            }
            validateUser(phone);

        } else {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the back view, which onBackButtonClick maps to onBackPressed.
     */
    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.forget_password);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Both requests use the same map, so sendCheckCode gets the same cc, mobile, role and category
     * fields as checkMobile. A response whose code is not 200 is filtered out, so the stream ends
     * without sending a code.
     */
    public void validateUser(String account) {
        Map<String, Object> info = new HashMap<>();
        info.put("cc", "+86");
        info.put("mobile", account);
        info.put("role", "ROLE_PATIENT");
        info.put("categoryType", 14);
        info.put("category", 51);
        // The RxTransformers transformer sets the threading, and bindUntilEvent unsubscribes when
        // the activity reaches DESTROY, so the subscriber is not called on a destroyed screen.
        ApiServices.getPatientService().checkMobile(info)
                .filter(baseResponse -> baseResponse.code == 200)
                .flatMap(baseResponse -> ApiServices.getPatientService().sendCheckCode(info))
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CodeSendOpenCodesSubscriber(this, this, getString(R.string.voice_code), account));
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_phone;
    }
}

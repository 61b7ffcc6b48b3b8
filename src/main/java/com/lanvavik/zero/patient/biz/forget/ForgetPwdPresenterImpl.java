/*
 * Sends and verifies password-reset codes through the patient API and reports the results to the
 * view. sendCode first checks the mobile number and requests a code only when that check returns
 * 200. It then starts a 120-second countdown on the code button. checkCode submits the entered
 * code and, through VerifyCodeSubscriber, lets the view move on. Every stream runs through the IO
 * transformer and stops when the activity is destroyed.
 */
package com.lanvavik.zero.patient.biz.forget;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ForgetPwdPresenterImpl extends BasePresenter<ForgetPwdView>
        implements ForgetPwdPresenterContract {

    protected ForgetPwdPresenterImpl(ForgetPwdView view) {
        super(view);
    }

    /**
     * Emits count+1 ticks one second apart, starting at once, and maps them to the remaining
     * seconds. For 120 that gives 120, 119, … 0, after which the button comes back. The button is
     * disabled on subscribe.
     */
    private void startCountdown(int count) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(() -> mView.setCodeBtn(false))
                .subscribe(new CountdownSubscriber(this));
    }

    @Override
    public void sendCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("cc", "+86");
        params.put("mobile", phone);
        params.put("role", "ROLE_PATIENT");//区分用户角色
        params.put("categoryType", 14);
        params.put("category", 51);
        // A non-200 check result is filtered out, so no code is requested, no countdown starts and
        // the subscriber receives no value.
        ApiServices.getPatientService().checkMobile(params)
                .filter(apiResponse -> apiResponse.code == 200)
                .flatMap(apiResponse -> ApiServices.getPatientService().sendCheckCode(params))
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnNext(apiResponse -> {
                    Logger.d("---------doOnNext");
                    startCountdown(120);
                })
                .subscribe(new SendCodeSubscriber(this, mContext, mContext.getString(R.string.progress_waiting)));
    }

    @Override
    public void checkCode(String phone, String code) {
        // Same request fields as sendCode, plus the entered code.
        Map<String, Object> params = new HashMap<>();
        params.put("cc", "+86");
        params.put("mobile", phone);
        params.put("role", "ROLE_PATIENT");//区分用户角色
        params.put("categoryType", 14);
        params.put("category", 51);
        params.put("checkCode", code);
        ApiServices.getPatientService().verifyCheckCode(params)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new VerifyCodeSubscriber(this, mContext, mContext.getString(R.string.progress_waiting), phone, code));
    }
}

/*
 * Presenter for certified sign-up. It sends a verification code without first checking whether the
 * number is registered, and runs the resend countdown. On sign-up it sends the number, the code
 * and an access token and open id read from preferences, then fetches the user profile. Each chain
 * is bound to the activity's DESTROY event.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.content.Context;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.entity.LoginEntity;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CertifiedPresenterImpl extends BasePresenter<CertifiedView> implements CertifiedPresenter {

    protected CertifiedPresenterImpl(CertifiedView view, Context context) {
        super(view, context);
    }

    /**
     * 倒计时
     */
    final void startCountdown( final int seconds) {
        // For 120 it emits 120 down to 0, one per second, 121 items in all, then completes. The
        // code button is disabled at subscribe.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(() -> mView.setCodeBtn(false))
                .subscribe(new CountdownObserver(this));
    }

    public void requestCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("cc", "+86");
        map.put("mobile", mobile);
        map.put("role", "ROLE_PATIENT");
        map.put("categoryType", 14);
        map.put("category", 13);

        // Goes straight to sendCheckCode; ObtainCodeSubscriber starts the countdown when a
        // response arrives.
        ApiServices.getPatientService().sendCheckCode(map)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ObtainCodeSubscriber(this, mContext, mContext.getString(R.string.obtain_code)));
    }

    public void signUp(String mobile, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("cc", "+86");
        map.put("mobile", mobile);
        map.put("role", "ROLE_PATIENT");
        map.put("signUpChannel", 4);
        map.put("checkCode", code);
        // accessToken and openId come from preferences and are sent with the number and code; no
        // password is sent.
        map.put("accessToken",  PrefsUtil.getString(mContext,"accessToken"));
        map.put("openId", PrefsUtil.getString(mContext,"openId"));
        // The token is saved for any response. Only code 200 reaches getUserInfo and then
        // CertifiedRegisterSubscriber.
        ApiServices.getPatientService().signUp(map)
                .filter(loginEntityApiResponse -> {
                    PrefsUtil.putString(mContext, "key_user_system_token", ((LoginEntity) loginEntityApiResponse.t).token);
                    return loginEntityApiResponse.code == 200;
                })
                .flatMap(loginEntityApiResponse -> ApiServices.getPatientService().getUserInfo())
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CertifiedRegisterSubscriber(this, mContext, mContext.getString(R.string.logging)));
    }
}

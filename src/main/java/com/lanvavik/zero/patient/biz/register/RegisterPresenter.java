/*
 * Drives phone sign-up: it asks the server whether a mobile number is taken, sends a verification
 * code only when that check fails with HTTP 404, runs the resend countdown, and on sign-up saves
 * the returned token before fetching the user profile. Each chain is bound to the activity's
 * DESTROY event and hands its result to a separate subscriber class.
 */
package com.lanvavik.zero.patient.biz.register;

import android.content.Context;
import android.widget.Toast;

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

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterView> implements RegisterBaseView {

    protected RegisterPresenter(RegisterView view, Context context) {
        super(view, context);
    }

    /**
     * 倒计时
     */
    final void startCountdown( final int seconds) {
        // Counts down from seconds to zero once per second. Interval emits 0, 1, 2 and so on, take
        // keeps seconds + 1 of them, and map turns each into seconds minus it, so 3 gives 3, 2, 1,
        // 0 and then completes. The code button is disabled at subscribe.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(() -> mView.setCodeBtn(false))
                .subscribe(new CountdownObserver(this));
    }

    @Override
    public void requestCode(String mobile) {
        // The same map serves both the registration check and the code send. The numeric values
        // are sent as they stand.
        Map<String, Object> map = new HashMap<>();
        map.put("cc", "+86");
        map.put("mobile", mobile);
        map.put("role", "ROLE_PATIENT");
        map.put("categoryType", 14);
        map.put("category", 13);

        // A 200 answer means the number is already registered: a toast is shown and the item is
        // dropped, so no code is sent. Any other success code passes to the subscriber unchanged.
        // The filter runs on the main thread because it shows a toast.
        ApiServices.getPatientService().checkMobile(map)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response.code == 200) {
                        Toast.makeText(mContext, R.string.register_already, Toast.LENGTH_SHORT).show();
                    }
                    return response.code != 200;
                })
                .observeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    // 404 表示未注册，发送验证码
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                        // The send reuses the same map, so the check and the send carry identical
                        // fields. It runs on a worker of its own: this operator has just unsubscribed
                        // the worker it is called on, whose late cancel would interrupt the send.
                        return ApiServices.getPatientService().sendCheckCode(map).subscribeOn(Schedulers.io());
                    }
                    // Errors other than an HTTP 404 reach the subscriber unchanged.
                    return Observable.error(throwable);
                })
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CodeCountSubscriber(this, mContext, mContext.getString(R.string.obtain_code)));
    }

    @Override
    public void signUp(String mobile, String pwd, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("cc", "+86");
        map.put("mobile", mobile);
        map.put("password", pwd);
        map.put("role", "ROLE_PATIENT");
        map.put("signUpChannel", 1);
        map.put("checkCode", code);
        // The token is written before the code is checked, so it is stored for any response. Only
        // code 200 goes on to getUserInfo; any other code ends the chain with no item.
        ApiServices.getPatientService().signUp(map)
                .filter(loginEntityApiResponse -> {
                    PrefsUtil.putString(mContext, "key_user_system_token", ((LoginEntity) loginEntityApiResponse.t).token);
                    return loginEntityApiResponse.code == 200;
                })
                .flatMap(loginEntityApiResponse -> ApiServices.getPatientService().getUserInfo())
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RegisterSuccessSubscriber(this, mContext));
    }
}

/*
 * Carries out the main screen's background work for MainView. It registers an
 * AppForegroundListener with ForegroundMonitor, and it logs in to and watches the NIM service. It
 * also sends the unread-count, basic-info, upgrade, template and coupon requests, each handled by
 * its own subscriber, which writes preferences or calls back into the view.
 * unregisterForegroundCallback must follow registerForegroundCallback, since it removes the stored
 * listener.
 */
package com.lanvavik.zero.patient.biz.main;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.ForegroundMonitor;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {

    /**
     * Kept so that unregisterForegroundCallback can remove the same instance; each register call
     * replaces it, so only the latest listener can be removed.
     */
    ForegroundMonitor.Listener foregroundCallbacks;

    protected MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void registerForegroundCallback(User user) {
        foregroundCallbacks = new AppForegroundListener(this, user);
        ForegroundMonitor.get().addListener(foregroundCallbacks);
    }

    @Override
    public void loginNim(User user) {
        // The user's accid and token form the NIM credentials; NimLoginCallback only logs the
        // result.
        LoginInfo info = new LoginInfo(user.accid, user.token);
        RequestCallback<LoginInfo> callback = new NimLoginCallback(this);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    public void loadUnreadCount(User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", user.patientNumber);
        PatientApi.getUnreadMessageCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnreadSubscriber(this));
    }

    @Override
    public void observeNimStatus(User user) {
        // The final true argument registers the observer; the lambda captures user, so later
        // relogins reuse the same credentials.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus((code) -> {
            Log.i("nim", "User status changed to: " + code);
            if (code.shouldReLogin()) {
                // When the status asks for a relogin, loginNim is retried 5,000 ms later; a new
                // Handler here binds to the current thread's looper.
                new Handler().postDelayed(() -> {
                    loginNim(user);
                }, 5 * 1000);
            } else if (code == StatusCode.KICKOUT) {
                // On KICKOUT a toast is shown, then the chain on b_2 is invoked with "common" and
                // "logout".
                Toast.makeText(mContext, R.string.user_logout_dialog_message, Toast.LENGTH_SHORT).show();
                b_2.c("common")
                        .b("logout").a().c();
            }
        }, true);
    }

    @Override
    public void unregisterForegroundCallback() {
        ForegroundMonitor.get().removeListener(foregroundCallbacks);
    }

    @Override
    public void loadBasicInfo() {
        // The parameter map is sent empty.
        HashMap<String, Object> params = new HashMap<>();
        ApiServices.getCloudService().getBasicInfo(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new BasicInfoObserver(this));
    }

    @Override
    public void checkUpgrade() {
        Map<String, Object> params = new HashMap<>();
        // Both type and termType are sent as the string "0"; UpgradeSubscriber decides whether to
        // show the dialog.
        params.put("type", "0");
        params.put("termType", "0");
        PatientApi.getAppVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpgradeSubscriber(this));
    }

    @Override
    public void reportAppActivity(User user) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (user != null) {
            params.put("userId", user.userid);
        }
        params.put("accountNumber", user.patientNumber);
        params.put("userType", 1);
        // userType, orgId, orgType and activeType are fixed values sent with every report; only
        // the user fields vary.
        params.put("orgId", 34);
        params.put("orgType", 2);
        params.put("activeType", 1);
        ApiServices.getCloudService().getTemplates(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new TemplateSubscriber(this));
    }

    @Override
    public void loadCoupons(User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", user.patientNumber);
        params.put("userId", user.userid);
        // serviceType 0 and status 2 are fixed filters on the coupon query.
        params.put("serviceType", 0);
        params.put("status", 2);
        PatientApi.getCouponList(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new CouponsSubscriber(this));
    }

}

/*
 * Sends an "open app" log entry to the admin service each time ForegroundMonitor reports that the
 * app came to the foreground, as long as a user with a non-empty userid was given; going to the
 * background is only logged. The request runs on the io scheduler and its result is delivered on
 * the main thread to a BackgroundLogSubscriber.
 */
package com.lanvavik.zero.patient.biz.main;

import android.text.TextUtils;

import com.lanvavik.zero.patient.ForegroundMonitor;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class AppForegroundListener implements ForegroundMonitor.Listener {
    final MainPresenterImpl presenter;
    final User user;

    AppForegroundListener(MainPresenterImpl presenter, User user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onBecameBackground() {
        Logger.d("onBecameBackground");
    }

    @Override
    public void onBecameForeground() {
        Logger.d("onBecameForeground");
        // A null user or an empty userid skips the report entirely, so no request is sent without
        // an operator id.
        if (user != null && !TextUtils.isEmpty(user.userid)) {
            Map<String, Object> params;
            params = new HashMap<String, Object>();
            params.put("loggerType", 3); // 3 app打开
            params.put("loggerInfo", "open app");
            params.put("operator", user.userid);
            params.put("operatorType", "1");
            params.put("sysType", "2");
            ApiServices.getAdminService().saveLog(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BackgroundLogSubscriber(this));
        }
    }
}

/*
 * Drives the "me" tab. The constructor loads the stored user, and refreshData fetches fresh user
 * info from the patient service. The result goes to UserInfoSubscriber, which writes it into the
 * shared mUser and then calls loadUserInfo to redraw the view.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.content.Context;

import com.lanvavik.zero.patient.base.BaseUserPresenter;
import com.lanvavik.zero.patient.service2.ApiServices;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresenter extends BaseUserPresenter<TabMeView> implements TabMeActions {

    /**
     * loadUser runs at construction, before any refresh can be started.
     */
    MePresenter(TabMeView view, Context ctx) {
        super(view, ctx);
        this.loadUser();
    }

    @Override
    public void refreshData() {
        // The request runs on the IO scheduler, and results arrive on the Android main thread
        // because the subscriber updates views.
        ApiServices.getPatientService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, this.mContext));
    }

    @Override
    public void loadUserInfo() {
        mView.showUserInfo(mUser);
    }
}

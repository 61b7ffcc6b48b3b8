/*
 * Handles the user-info response for MePresenter. It shows the view's refresh indicator while the
 * request runs and copies returned fields into the presenter's cached user. It then persists that
 * user and the auth status, and asks the presenter to redisplay.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber;
import com.lanvavik.zero.patient.api.entity.UserEntity;

class UserInfoSubscriber extends HttpErrorSubscriber<ApiResponse<UserEntity>> {
    final MePresenter presenter;

    UserInfoSubscriber(MePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The indicator starts when the subscription starts and is stopped by both terminal
        // callbacks, onCompleted and onError.
        this.presenter.mView.showRefreshing();
    }

    @Override
    public void onCompleted() {
        this.presenter.mView.stopRefresh();
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs the shared HTTP error handling before the refresh indicator is
        // hidden.
        super.onError(e);
        this.presenter.mView.stopRefresh();
    }

    @Override
    public void onNext(ApiResponse<UserEntity> response) {
        UserEntity user = response.t;
        // A null payload skips the cache update and persistence, but showAccountInfo still
        // receives the null, and the view is redrawn from the existing cached user.
        if (user != null) {
            this.presenter.mUser.idCardNo = user.idCardNo;
            this.presenter.mUser.authStatus = user.authStatus;
            this.presenter.mUser.imgUrl = user.headUrl;
            this.presenter.mUser.patientName = user.name;
            this.presenter.mUser.provinces = user.province;
            this.presenter.mUser.city = user.city;
            // Sex and age are stored as strings on the cached user, for example sex 1 becomes "1".
            this.presenter.mUser.usex = String.valueOf(user.sex);
            this.presenter.mUser.uage = String.valueOf(user.age);
            this.presenter.mUser.birthedAt = user.birthedAt;
            // The auth status is also kept in preferences under "certification", separately from
            // the ORM row.
            PrefsUtil.putInt(this.presenter.mContext, "certification", user.authStatus);
            // Writes the modified cached user back through mLiteOrm, so later loads see the
            // refreshed values.
            this.presenter.mLiteOrm.update(this.presenter.mUser);
        }
        this.presenter.mView.showAccountInfo(user);
        this.presenter.loadUserInfo();
    }
}

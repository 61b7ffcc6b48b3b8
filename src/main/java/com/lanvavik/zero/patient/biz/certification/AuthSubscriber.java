/*
 * Final subscriber of the certification request chain: on a response it sets the presenter's
 * cached user's authStatus to 3, saves that user and tells the view that certification succeeded.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class AuthSubscriber extends ProgressSubscriber<ApiResponse> {
    final CertificationPresenterImpl presenter;

    AuthSubscriber(CertificationPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        presenter.mUser.authStatus = 3;
        presenter.mLiteOrm.save(presenter.mUser);
        ((CertificationView) presenter.mView).authSuccess();
    }
}

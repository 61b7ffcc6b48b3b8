/*
 * On a successful response, tells the presenter's view that the avatar upload has finished;
 * everything other than onNext is left to ProgressSubscriber.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class AvatarUploadSetUserSubscriber extends ProgressSubscriber<ApiResponse> {
    final ProfilePresenter presenter;

    AvatarUploadSetUserSubscriber(ProfilePresenter profilePresenter, Context context, String str) {
        super(context, str);
        this.presenter = profilePresenter;
    }

    /**
     * The presenter's mView must implement AvatarUploadCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onNext(ApiResponse apiResponse) {
        ((AvatarUploadCallback) this.presenter.mView).finished();
    }
}

/*
 * Turns the patient basic-info response into the boolean preference key_health_archive: true when
 * the call succeeded with a body, and false when it succeeded with none.
 */
package com.lanvavik.zero.patient.biz.main;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;

import rx.Observer;

class BasicInfoObserver implements Observer<ApiResponse<CloudPatient.BasicInfo>> {

    final MainPresenterImpl presenter;

    BasicInfoObserver(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ApiResponse<CloudPatient.BasicInfo> response) {
        // A non-zero code or a failed call (onError is empty) leaves the stored flag unchanged;
        // for example, code 1 keeps whatever value was already there.
        if (response.code == 0) {
            if (response.t != null) {
                PrefsUtil.putBoolean(presenter.mContext, "key_health_archive", true);
            } else {
                PrefsUtil.putBoolean(presenter.mContext, "key_health_archive", false);
            }
        }
    }

}

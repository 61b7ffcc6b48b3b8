/*
 * Handles the answer to the doctor-authorisation request. It passes the DoctorExist payload to the
 * presenter's view through showDoctorAuth only when the code is 0 and the payload is present. The
 * presenter's mView must be set by the time onNext runs, because it is read then.
 */
package com.lanvavik.zero.im.diagnosis;

import android.content.Context;

import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class DoctorAuthSubscriber extends ProgressSubscriber<ApiResponse<DoctorExist>> {
    final DiagnosisContactPresenterImpl presenter;

    DoctorAuthSubscriber(DiagnosisContactPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<DoctorExist> response) {
        // A non-zero code leaves the view as it is.
        if (response.code == 0 && response.t != null) {
            presenter.mView.showDoctorAuth(response.t);
        }
    }
}

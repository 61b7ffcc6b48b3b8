/*
 * Receives the result of saving a medical record for MedicalRecordEditActivity. Completion and
 * error both dismiss the activity's loading dialog. A response with status 0 shows a success toast
 * and closes the activity. Any other status shows a save-failure toast and leaves the screen open.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class MedicalRecordSaveSubscriber extends Subscriber<BaseResponse> {
    final MedicalRecordEditActivity activity;

    MedicalRecordSaveSubscriber(MedicalRecordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "onError");
        activity.loading.dismiss();
        // Errors are logged, and the user sees only the generic network error message.
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            Toast.makeText(activity.getActivity(),
                    R.string.add_success,
                    Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity.getActivity(),
                    R.string.medical_record_save_fail,
                    Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the BaseResponse of an update request started from AVDiagnosisActivity. onNext picks a
 * toast by status, and both terminal callbacks close the activity's loading dialog. An error also
 * shows the UI kit's network-error toast. The activity's loading field must be set before the
 * request ends.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

/**
 * Status 0 shows a toast and reloads through refreshAVDiagnosis. Any other status only shows a
 * different toast.
 */
class AVDiagnosisUpdateSubscriber extends Subscriber<BaseResponse> {
    final AVDiagnosisActivity activity;

    AVDiagnosisUpdateSubscriber(AVDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            Toast.makeText(activity.getActivity(), 2131690679, Toast.LENGTH_SHORT).show();
            // After the reload the activity shows fresh data, while a non-zero status leaves the
            // current data on screen.
            activity.refreshAVDiagnosis();
        } else {
            Toast.makeText(activity.getActivity(), 2131690678, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        // RxJava calls only one of onCompleted and onError, so both must dismiss the loading
        // dialog.
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

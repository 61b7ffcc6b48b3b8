/*
 * Handles the reply to an AVDiagnosisActivity request as an RxJava 1 subscriber. Status 0 calls
 * refreshAVDiagnosis, statuses 1 to 4 show the av_settlement_failure toast, and both terminal
 * callbacks hide the loading dialog, with a network-error toast on error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class AVDiagnosisSubscriber extends Subscriber<BaseResponse> {
    private final AVDiagnosisActivity activity;

    AVDiagnosisSubscriber(AVDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Any status outside 0 to 4 falls through with no message, though the loading dialog still
        // closes in onCompleted.
        switch (baseResponse.status) {
            case 0: activity.refreshAVDiagnosis(); break;
            case 1:
            case 2:
            case 3:
            case 4:
                Toast.makeText(activity.getActivity(), R.string.av_settlement_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

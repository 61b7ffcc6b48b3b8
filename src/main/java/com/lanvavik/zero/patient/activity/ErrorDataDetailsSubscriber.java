/*
 * Puts error records into ErrorDataDetailsActivity's adapter when the response status is 0 and the
 * list is non-empty. It hides the loading dialog on completion or error, and shows a network-error
 * toast on error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.ErrorData;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ErrorDataDetailsSubscriber extends Subscriber<ErrorData> {
    private final ErrorDataDetailsActivity activity;

    ErrorDataDetailsSubscriber(ErrorDataDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ErrorData errorData) {
        if (errorData.status == 0) {
            // A null or empty list skips setData, so the adapter keeps whatever it held before.
            if (errorData.errDataList != null && errorData.errDataList.size() > 0) {
                activity.mAdapter.setData(errorData.errDataList);
            }
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

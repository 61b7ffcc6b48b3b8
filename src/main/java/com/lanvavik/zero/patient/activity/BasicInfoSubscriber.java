/*
 * Loads the patient's basic info into HealthArchivesActivity: a successful response is stored in
 * activity.basic and rendered through updateViews, otherwise its msg is toasted; the loading
 * dialog is dismissed on either terminal event.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class BasicInfoSubscriber extends Subscriber<ApiResponse<CloudPatient.BasicInfo>> {
    final HealthArchivesActivity activity;

    BasicInfoSubscriber(HealthArchivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<CloudPatient.BasicInfo> response) {
        if (response.code == 0 && response.t != null) {
            activity.basic = response.t;
            activity.updateViews(activity.basic);
        } else {
            // A code of 0 with a null body also lands here.
            Toast.makeText(activity.getActivity(), response.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
        // llContainer is made visible only on completion; after onError it keeps whatever
        // visibility it already had.
        activity.llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the server's answer to saving InfoTagActivity's tags. On status 0 it replaces all stored
 * AdvisoryLabel rows with the activity's tagList, confirms and closes the screen. Otherwise it
 * shows a save error and stays open. The loading dialog is dismissed in onCompleted and in
 * onError.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.AdvisoryLabel;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class InfoTagUpdateSubscriber extends Subscriber<BaseResponse> {

    final InfoTagActivity activity;

    InfoTagUpdateSubscriber(InfoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.status == 0) {
            // Everything is deleted before the insert, so the stored labels match tagList exactly,
            // with none left from before.
            activity.liteOrm.deleteAll(AdvisoryLabel.class);
            activity.liteOrm.insert(activity.tagList);
            Toast.makeText(activity, R.string.save_success, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.save_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity, R.string.save_error, Toast.LENGTH_SHORT).show();
    }
}

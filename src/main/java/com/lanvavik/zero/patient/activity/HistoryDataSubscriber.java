/*
 * Loads one month of frequency and shake data into HistoryDataActivity's frequencyShakeDatas
 * field. A zero status stores the response list, and a nonzero status keeps the previous list. An
 * error clears the field to null and shows a network error toast. Both error and completion
 * dismiss the loading indicator.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.FrequencyShakeMonth;
import com.netease.nim.uikit.R;

import rx.Subscriber;

@SuppressWarnings(value = {"unchecked", "unused"})
class HistoryDataSubscriber extends Subscriber<FrequencyShakeMonth> {

    private final HistoryDataActivity activity;

    HistoryDataSubscriber(HistoryDataActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onNext(FrequencyShakeMonth frequencyShakeMonth) {
        if (frequencyShakeMonth.status == 0) {
            activity.frequencyShakeDatas = frequencyShakeMonth.dataList;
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
        activity.frequencyShakeDatas = null;
    }
}

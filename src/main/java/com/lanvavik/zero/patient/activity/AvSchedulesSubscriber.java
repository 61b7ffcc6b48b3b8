/*
 * Feeds the AV schedule response into avDiagnosisAdapter on status 0 and otherwise shows
 * fault_tips; both terminal callbacks stop the swipe-refresh spinner, since RxJava delivers either
 * onCompleted or onError.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.AVSchedules;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class AvSchedulesSubscriber extends Subscriber<AVSchedules> {
    final AVDiagnosisActivity activity;

    AvSchedulesSubscriber(AVDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(AVSchedules schedules) {
        if (schedules.status == 0) {
            activity.avDiagnosisAdapter.setSchedules(schedules.schedules);
            activity.avDiagnosisAdapter.notifyDataSetChanged();
        } else {
            // fault_tips comes from the patient R class, while network_error below comes from the
            // uikit R class.
            Toast.makeText(activity.getActivity(), com.lanvavik.zero.patient.R.string.fault_tips, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // Without this the spinner would keep turning after a failed request.
        activity.swipeContainer.setRefreshing(false);
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

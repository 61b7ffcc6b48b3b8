/*
 * Fills the experts list from a loaded ExpertsList and stops the swipe-refresh spinner when the
 * request ends. A network failure also shows a short error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.ExpertsList;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DiagnosisExpertsSubscriber extends Subscriber<ExpertsList> {
    final DiagnosisReportExpertsActivity activity;

    DiagnosisExpertsSubscriber(DiagnosisReportExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ExpertsList expertsList) {
        // A non-zero status leaves the adapter holding its previous experts.
        if (expertsList.status == 0) {
            activity.expertsAdapter.setExperts(expertsList.expertsList);
            // The adapter's data is replaced, so a full redraw is requested.
            activity.expertsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // The spinner must be stopped here too, because onCompleted never follows an error.
        activity.swipeContainer.setRefreshing(false);
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

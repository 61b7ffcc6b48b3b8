/*
 * Takes the doctors query result for DoctorFamilyActivity and updates its views. A success status
 * shows the first doctor and reveals the list. An error status or a failed request shows a toast,
 * and completion or failure stops the pull-to-refresh spinner.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Doctors;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DoctorsSubscriber extends Subscriber<Doctors> {

    final DoctorFamilyActivity activity;

    DoctorsSubscriber(DoctorFamilyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        // The spinner is also stopped here because an Rx stream ends with either onError or
        // onCompleted, never both.
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onNext(Doctors doctors) {
        // Only status 0 reaches dataList, and only its first entry is handed to the adapter.
        if (doctors.status == 0) {//没有异常
            activity.serviceAdapter.setDoctor(doctors.dataList.get(0));
            activity.toolbarRight.setVisibility(View.VISIBLE);
            activity.empty.setVisibility(View.GONE);
            activity.recycler.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(activity.getActivity(), 2131690672, Toast.LENGTH_SHORT).show();
        }
    }
}

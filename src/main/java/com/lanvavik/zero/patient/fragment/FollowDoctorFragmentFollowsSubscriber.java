/*
 * Receives the followed-doctor list from an RxJava stream and puts it into the fragment's doctor
 * adapter, with toasts for an empty list, a non-zero status or a network error. Either terminal
 * callback stops the swipe refresh spinner.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Follows;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class FollowDoctorFragmentFollowsSubscriber extends Subscriber<Follows> {

    final FollowDoctorFragment fragment;

    FollowDoctorFragmentFollowsSubscriber(FollowDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Follows follows) {
        // Status 0 means success; any other status shows a failure toast and leaves the adapter's
        // current list in place.
        if (follows.status == 0) {
            fragment.doctorsAdapter.setDoctors(follows.doctors);
            // The empty-list toast needs a non-null list of size zero; a null list is still handed
            // to setDoctors but shows no toast.
            if (follows.doctors != null && follows.doctors.size() == 0) {
                Toast.makeText(fragment.getActivity(), 2131690588, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), 2131690673, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        fragment.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // RxJava calls only one of onCompleted or onError, so each of them has to stop the
        // spinner.
        fragment.swipeContainer.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

}

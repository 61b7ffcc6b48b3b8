/*
 * Handles the reply to an unfollow request for the doctor at a captured list position. On success
 * that entry is removed from the adapter's list and the list is redrawn; otherwise a toast is
 * shown. The loading dialog is dismissed in both terminal callbacks.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class FollowDoctorFragmentUnfollowSubscriber extends Subscriber<BaseResponse> {

    final FollowDoctorFragment fragment;
    final int position;

    FollowDoctorFragmentUnfollowSubscriber(FollowDoctorFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            // position was captured when the request was made, so the list must still hold the
            // same entry at that index when the reply arrives.
            fragment.doctorsAdapter.getDoctors().remove(position);
            fragment.doctorsAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), 2131690674, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        fragment.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // onCompleted does not run after onError, so the dialog is dismissed here as well.
        fragment.loading.dismiss();
        Toast.makeText(fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

}

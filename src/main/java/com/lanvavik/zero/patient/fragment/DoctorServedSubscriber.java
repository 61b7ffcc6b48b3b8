/*
 * Receives the served-doctor list response for ServicedDoctorFragment and applies it to that
 * fragment's adapter and swipe spinner. It shows a toast for a server error, a network failure or
 * an empty list.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.DoctorServed;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class DoctorServedSubscriber extends Subscriber<ApiResponse<List<DoctorServed>>> {
    final ServicedDoctorFragment fragment;

    DoctorServedSubscriber(ServicedDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        // Only the terminal events stop the spinner, so a successful onNext leaves it spinning
        // until onCompleted follows.
        this.fragment.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.swipeContainer.setRefreshing(false);
        Toast.makeText(this.fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ApiResponse<List<DoctorServed>> response) {
        // Code 0 means success. A null list is still handed to the adapter, but the empty-list
        // toast fires only for a non-null list of size 0; any other code shows the server's own
        // msg.
        if (response.code == 0) {
            this.fragment.doctorsAdapter.setDoctors(response.t);
            if (response.t != null && response.t.size() == 0) {
                Toast.makeText(this.fragment.getActivity(), R.string.tip_empty_doctor, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), response.msg, Toast.LENGTH_SHORT).show();
        }
    }
}

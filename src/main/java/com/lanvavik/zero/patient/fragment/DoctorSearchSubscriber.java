/*
 * Handles one page of doctor search results for SearchDoctorFragment. Non-empty pages are appended
 * to the fragment's list and adapter. The refresh spinner is cleared in both onCompleted and
 * onError, because RxJava ends a stream with only one of them.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Page;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class DoctorSearchSubscriber extends Subscriber<ApiResponse<Page<List<Doctor>>>> {

    final SearchDoctorFragment owner;

    DoctorSearchSubscriber(SearchDoctorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onNext(ApiResponse<Page<List<Doctor>>> doctorApiResponse) {
        // Any other code leaves the list and paging state untouched, and onCompleted still stops
        // the spinner.
        if (doctorApiResponse.code == 200) {
            List<Doctor> data = doctorApiResponse.t.data;
            // For example, page 1 arriving with items moves currentPage from 1 to 2, the page the
            // next load requests. An empty or null page resets currentPage to 1 and turns paging
            // off.
            if (data != null && data.size() > 0) {
                owner.currentPage++;
                owner.doctorData.addAll(data);
                owner.mAdapter.setData(owner.doctorData);
                owner.tvNoData.setVisibility(View.GONE);
            } else {
                owner.currentPage = 1;
                owner.hasNextPage = false;
                owner.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}

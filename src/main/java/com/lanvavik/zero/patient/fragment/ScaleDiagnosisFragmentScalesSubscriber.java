/*
 * Receives the scale list response from an RxJava stream and hands its scales to the diagnosis
 * adapter, or shows a load-failure toast. Both terminal callbacks stop the swipe refresh spinner,
 * and onError also shows a network-error toast.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.Scale;
import com.lanvavik.zero.patient.api.cloud.ScaleResponse;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class ScaleDiagnosisFragmentScalesSubscriber extends Subscriber<ApiResponse<ScaleResponse>> {

    final ScaleDiagnosisFragment fragment;

    ScaleDiagnosisFragmentScalesSubscriber(ScaleDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ApiResponse<ScaleResponse> response) {
        // Success needs both code 0 and a non-null payload; code 0 with a null body still counts
        // as a failure, and the adapter keeps its old list.
        if (response.code == 0 && response.t != null) {
            List<Scale> scales = response.t.scales;
            fragment.diagnosisAdapter.setScales(scales);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.health_load_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        fragment.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // RxJava ends a stream with either onCompleted or onError, never both, so the spinner is
        // cleared in each.
        fragment.swipeContainer.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

}

/*
 * Receives tremor data for the device diagnosis fragment. A status-0 reply is saved in
 * saveStateTremors and shown. The refresh spinner stops on completion or error, and an error also
 * shows a network-error toast.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.lanvavik.zero.common.entity.spoon.Tremors;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class TremorsSubscriber extends Subscriber<Tremors> {

    final DeviceDiagnosisFragment fragment;

    TremorsSubscriber(DeviceDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        fragment.refreshLayout.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Tremors tremors) {
        // A nonzero status is dropped silently, so the saved data and the display keep the last
        // good reply.
        if (tremors.status == 0) {
            fragment.saveStateTremors = tremors;
            fragment.showTremors(tremors);
        }
    }
}

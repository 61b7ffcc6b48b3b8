/*
 * Forwards each click on a bound DeviceDiagnosisFragment view to the fragment's
 * onViewClickListener, after ButterKnife's DebouncingOnClickListener has filtered out rapid repeat
 * clicks.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceDiagnosisFragmentClickListener extends DebouncingOnClickListener {

    final DeviceDiagnosisFragment_ViewBinding binding;
    final DeviceDiagnosisFragment target;

    DeviceDiagnosisFragmentClickListener(DeviceDiagnosisFragment_ViewBinding binding, DeviceDiagnosisFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls doClick only for clicks it accepts, and the clicked view is
        // passed on unchanged for the fragment to act on.
        target.onViewClickListener(view);
    }
}

/*
 * Forwards clicks from views bound by DeviceDiagnosisFragment_ViewBinding to the fragment's
 * onViewClickListener, along with the clicked view. The ButterKnife base class drops rapid repeat
 * clicks.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceDiagnosisClickListener extends DebouncingOnClickListener {

    final DeviceDiagnosisFragment_ViewBinding viewBinding;
    final DeviceDiagnosisFragment target;

    DeviceDiagnosisClickListener(DeviceDiagnosisFragment_ViewBinding viewBinding, DeviceDiagnosisFragment target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

/*
 * Forwards clicks from views bound by TabDoctorFragment_ViewBinding to the fragment's
 * onViewClickListener. The ButterKnife base class drops clicks that arrive too close together.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabDoctorClickListener extends DebouncingOnClickListener {
    final TabDoctorFragment_ViewBinding viewBinding;
    final TabDoctorFragment target;

    TabDoctorClickListener(TabDoctorFragment_ViewBinding viewBinding, TabDoctorFragment target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

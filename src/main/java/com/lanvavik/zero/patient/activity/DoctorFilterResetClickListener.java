/*
 * Connects a DoctorSelectorActivity view, bound by its ViewBinding, to the activity's
 * onDoctorFilterClick with the view that was clicked.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay: repeat clicks are dropped until re-enabled. Then it calls onDoctorFilterClick.
 */
class DoctorFilterResetClickListener extends DebouncingOnClickListener {
    final DoctorSelectorActivity target;
    final DoctorSelectorActivity_ViewBinding binding;

    DoctorFilterResetClickListener(DoctorSelectorActivity_ViewBinding binding, DoctorSelectorActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * Clicks are enabled again when the base class's posted task runs, not in this method.
     */
    @Override
    public void doClick(View view) {
        target.onDoctorFilterClick(view);
    }
}

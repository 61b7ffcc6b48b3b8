/*
 * Ties one bound DoctorSelectorActivity view to the activity's filter click handling, holding the
 * DoctorSelectorActivity_ViewBinding it was made with.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for a DoctorSelectorActivity view. It passes the clicked view itself to
 * onDoctorFilterClick.
 */
class DoctorFilterBackClickListener extends DebouncingOnClickListener {
    final DoctorSelectorActivity_ViewBinding binding;
    final DoctorSelectorActivity target;

    DoctorFilterBackClickListener(DoctorSelectorActivity_ViewBinding doctorSelectorActivity_ViewBinding, DoctorSelectorActivity doctorSelectorActivity) {
        this.binding = doctorSelectorActivity_ViewBinding;
        this.target = doctorSelectorActivity;
    }

    /**
     * Every DoctorFilter listener calls this same method, so the view passed is the only thing
     * that tells them apart there.
     */
    @Override
    public void doClick(View view) {
        this.target.onDoctorFilterClick(view);
    }
}

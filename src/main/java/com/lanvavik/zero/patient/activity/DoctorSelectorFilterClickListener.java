/*
 * Click listener built by DoctorSelectorActivity_ViewBinding that forwards a click to
 * onDoctorFilterClick. It passes the clicked view on unchanged, and the debouncing base class
 * decides when doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSelectorFilterClickListener extends DebouncingOnClickListener {
    final DoctorSelectorActivity_ViewBinding binding;
    final DoctorSelectorActivity target;

    DoctorSelectorFilterClickListener(DoctorSelectorActivity_ViewBinding doctorSelectorActivity_ViewBinding, DoctorSelectorActivity doctorSelectorActivity) {
        this.binding = doctorSelectorActivity_ViewBinding;
        this.target = doctorSelectorActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onDoctorFilterClick(view);
    }
}

/*
 * Debounced click listener from the ScanDoctorActivity binding that passes each accepted click,
 * with the clicked view, to onViewClickListener; the stored binding is not read here.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanDoctorClickListener2 extends DebouncingOnClickListener {
    final ScanDoctorActivity_ViewBinding binding;
    final ScanDoctorActivity target;

    ScanDoctorClickListener2(ScanDoctorActivity_ViewBinding binding, ScanDoctorActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }

}

/*
 * Click listener created by ScanDoctorActivity_ViewBinding that forwards the clicked view to
 * onViewClickListener. The debouncing base class decides when doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanDoctorClickListener extends DebouncingOnClickListener {
    final ScanDoctorActivity_ViewBinding binding;
    final ScanDoctorActivity target;

    ScanDoctorClickListener(ScanDoctorActivity_ViewBinding scanDoctorActivity_ViewBinding, ScanDoctorActivity scanDoctorActivity) {
        this.binding = scanDoctorActivity_ViewBinding;
        this.target = scanDoctorActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

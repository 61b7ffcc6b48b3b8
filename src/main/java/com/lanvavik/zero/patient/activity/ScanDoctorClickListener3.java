/*
 * Debounced click listener created by ScanDoctorActivity_ViewBinding. Each accepted click is
 * passed, together with the clicked View, to ScanDoctorActivity.onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanDoctorClickListener3 extends DebouncingOnClickListener {
    final ScanDoctorActivity_ViewBinding binding;
    final ScanDoctorActivity target;

    ScanDoctorClickListener3(ScanDoctorActivity_ViewBinding scanDoctorActivity_ViewBinding, ScanDoctorActivity scanDoctorActivity) {
        this.binding = scanDoctorActivity_ViewBinding;
        this.target = scanDoctorActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

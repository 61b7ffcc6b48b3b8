/*
 * Click hook for the scheduled picker screen: DebouncingOnClickListener drops clicks that follow
 * another too closely, and each accepted click is passed to the activity's onViewClickListener
 * with the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduledPickerClickListener extends DebouncingOnClickListener {
    final AVDiagnosisScheduledPickerActivity_ViewBinding binding;
    final AVDiagnosisScheduledPickerActivity target;

    ScheduledPickerClickListener(AVDiagnosisScheduledPickerActivity_ViewBinding theBinding, AVDiagnosisScheduledPickerActivity theActivity) {
        binding = theBinding;
        target = theActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

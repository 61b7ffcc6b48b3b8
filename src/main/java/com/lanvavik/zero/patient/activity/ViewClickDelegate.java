/*
 * Debounced click listener created by AVDiagnosisScheduledPickerActivity_ViewBinding.
 * DebouncingOnClickListener drops rapid repeat clicks, and every click it accepts is forwarded
 * with its View to the activity's onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickDelegate extends DebouncingOnClickListener {
    final AVDiagnosisScheduledPickerActivity_ViewBinding binding;
    final AVDiagnosisScheduledPickerActivity target;

    ViewClickDelegate(AVDiagnosisScheduledPickerActivity_ViewBinding avDiagnosisScheduledPickerActivity_ViewBinding, AVDiagnosisScheduledPickerActivity aVDiagnosisScheduledPickerActivity) {
        this.binding = avDiagnosisScheduledPickerActivity_ViewBinding;
        this.target = aVDiagnosisScheduledPickerActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

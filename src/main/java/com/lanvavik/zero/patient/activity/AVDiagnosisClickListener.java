/*
 * Forwards each debounced click to the scheduled-diagnosis activity's onViewClickListener, passing
 * the clicked view unchanged.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AVDiagnosisClickListener extends DebouncingOnClickListener {
    /**
     * Kept only as a reference; doClick never reads it.
     */
    final AVDiagnosisScheduledActivity_ViewBinding binding;
    final AVDiagnosisScheduledActivity target;

    AVDiagnosisClickListener(AVDiagnosisScheduledActivity_ViewBinding binding, AVDiagnosisScheduledActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

/*
 * Relays clicks from a view bound by AVDiagnosisScheduledActivity_ViewBinding to the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with its view, to onViewClickListener of the activity, which
 * switches on the view id.
 */
class AvDiagnosisPlusClickListener extends DebouncingOnClickListener {
    final AVDiagnosisScheduledActivity_ViewBinding binding;
    final AVDiagnosisScheduledActivity target;

    AvDiagnosisPlusClickListener(AVDiagnosisScheduledActivity_ViewBinding binding, AVDiagnosisScheduledActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    /**
     * Called by the base class's onClick after it turns off every debounced listener and posts
     * their re-enable to the view, so a second tap in that frame is lost.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

/*
 * One of several DiagnosisReportIntroActivity listeners made with its ViewBinding, all ending in
 * the same onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with its view, to onViewClickListener of
 * DiagnosisReportIntroActivity.
 */
class DiagnosisReportIntroExpertsClickListener extends DebouncingOnClickListener {
    final DiagnosisReportIntroActivity_ViewBinding binding;
    final DiagnosisReportIntroActivity target;

    DiagnosisReportIntroExpertsClickListener(DiagnosisReportIntroActivity_ViewBinding binding, DiagnosisReportIntroActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    /**
     * The view decides the action in the activity; this class adds only the debounce from its
     * base.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

/*
 * Hands debounced clicks on a bound view to EvaluationActivity.onViewClickListener, together with
 * the view that was clicked.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationClickListener extends DebouncingOnClickListener {
    final EvaluationActivity_ViewBinding this$0;
    final EvaluationActivity val$target;

    EvaluationClickListener(EvaluationActivity_ViewBinding evaluationActivity_ViewBinding, EvaluationActivity val) {
        this.this$0 = evaluationActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * A click that comes too close after a previous one is dropped before this runs.
     */
    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}

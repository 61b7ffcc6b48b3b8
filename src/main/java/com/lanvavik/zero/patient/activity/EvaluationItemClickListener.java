/*
 * Shares EvaluationActivity.onViewClickListener with EvaluationClickListener, so debounced clicks
 * from both arrive at one method that must tell the views apart by the View argument.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationItemClickListener extends DebouncingOnClickListener {
    final EvaluationActivity_ViewBinding this$0;
    final EvaluationActivity val$target;

    EvaluationItemClickListener(EvaluationActivity_ViewBinding evaluationActivity_ViewBinding, EvaluationActivity val) {
        this.this$0 = evaluationActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}

/*
 * ButterKnife listener that forwards each debounced click to AssessActivity.Onclick with the
 * clicked View, the entry point AssessButtonClickListener also uses, so that handler must tell
 * views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssessClickListener3 extends DebouncingOnClickListener {
    final AssessActivity_ViewBinding binding;
    final AssessActivity target;

    AssessClickListener3(AssessActivity_ViewBinding binding, AssessActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.Onclick(view);
    }
}

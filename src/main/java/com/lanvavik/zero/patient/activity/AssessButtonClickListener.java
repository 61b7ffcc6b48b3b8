/*
 * Forwards debounced clicks from views bound by AssessActivity_ViewBinding to
 * AssessActivity.Onclick with the clicked View, the same handler AssessClickListener3 calls.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssessButtonClickListener extends DebouncingOnClickListener {
    final AssessActivity_ViewBinding binding;
    final AssessActivity target;

    AssessButtonClickListener(AssessActivity_ViewBinding binding, AssessActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.Onclick(view);
    }
}

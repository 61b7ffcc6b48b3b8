/*
 * Passes a debounced click to SpoonActivationActivity.onClick along with the clicked view, so the
 * activity can tell which view fired.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonActivationClickListener2 extends DebouncingOnClickListener {
    final SpoonActivationActivity_ViewBinding binding;
    final SpoonActivationActivity target;

    SpoonActivationClickListener2(SpoonActivationActivity_ViewBinding binding, SpoonActivationActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) { target.onClick(view); }
}

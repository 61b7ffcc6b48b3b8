/*
 * Debounced Butter Knife listener for HealthLectureActivity: each accepted click passes the
 * clicked view to onViewClickListener, and the base class discards rapid repeat clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthLectureBindingClickListener extends DebouncingOnClickListener {
    private final HealthLectureActivity_ViewBinding binding;
    private final HealthLectureActivity target;

    HealthLectureBindingClickListener(HealthLectureActivity_ViewBinding binding, HealthLectureActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

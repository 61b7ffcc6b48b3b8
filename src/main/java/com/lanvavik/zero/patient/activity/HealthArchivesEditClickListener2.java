/*
 * Click listener created by HealthArchivesEditActivity_ViewBinding that forwards the clicked view
 * to onViewClickListener. One handler can serve several views because the view itself is passed
 * on, and the debouncing base calls doClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditClickListener2 extends DebouncingOnClickListener {
    final HealthArchivesEditActivity_ViewBinding binding;
    final HealthArchivesEditActivity target;

    HealthArchivesEditClickListener2(HealthArchivesEditActivity_ViewBinding healthArchivesEditActivity_ViewBinding, HealthArchivesEditActivity healthArchivesEditActivity) {
        this.binding = healthArchivesEditActivity_ViewBinding;
        this.target = healthArchivesEditActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

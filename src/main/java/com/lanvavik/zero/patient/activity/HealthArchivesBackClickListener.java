/*
 * Links a HealthArchivesActivity view bound through its ViewBinding to the activity's single click
 * handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding. Debounced clicks are forwarded to
 * HealthArchivesActivity.onViewClickListener.
 */
class HealthArchivesBackClickListener extends DebouncingOnClickListener {
    final HealthArchivesActivity_ViewBinding binding;
    final HealthArchivesActivity target;

    HealthArchivesBackClickListener(HealthArchivesActivity_ViewBinding binding, HealthArchivesActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The clicked view goes through as is, so onViewClickListener can tell this control from the
     * others.
     */
    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

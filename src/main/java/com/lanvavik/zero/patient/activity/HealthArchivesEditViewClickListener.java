/*
 * Forwards clicks on a view bound by HealthArchivesEditActivity_ViewBinding to
 * HealthArchivesEditActivity.onViewClickListener, passing the clicked View along. Repeat clicks
 * arriving too quickly are filtered out first by DebouncingOnClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditViewClickListener extends DebouncingOnClickListener {
    final HealthArchivesEditActivity_ViewBinding binding;
    final HealthArchivesEditActivity target;

    HealthArchivesEditViewClickListener(HealthArchivesEditActivity_ViewBinding healthArchivesEditActivity_ViewBinding, HealthArchivesEditActivity healthArchivesEditActivity) {
        this.binding = healthArchivesEditActivity_ViewBinding;
        this.target = healthArchivesEditActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

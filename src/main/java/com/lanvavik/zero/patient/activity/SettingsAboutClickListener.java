/*
 * Hooks one settings row to SettingsActivity.onItemClick. Every settings row shares that handler,
 * and the handler receives the tapped view to tell the rows apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding. DebouncingOnClickListener drops rapid repeat clicks before they reach
 * SettingsActivity.onItemClick.
 */
class SettingsAboutClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity target;

    SettingsAboutClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onItemClick(view);
    }
}

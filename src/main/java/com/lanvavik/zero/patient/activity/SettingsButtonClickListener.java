/*
 * Debounced clicks reach SettingsActivity.onItemClick with the clicked View unchanged, so that one
 * method must tell the bound views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding. Debounced clicks go to the same onItemClick as SettingsAboutClickListener.
 */
class SettingsButtonClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity target;

    SettingsButtonClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onItemClick(view);
    }
}

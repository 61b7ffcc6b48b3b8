/*
 * Forwards debounced clicks to SettingsActivity.onItemClick with the clicked view, so the handler
 * can tell the settings items apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsItemClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding this$0;
    final SettingsActivity val$target;

    SettingsItemClickListener(SettingsActivity_ViewBinding settingsActivity_ViewBinding, SettingsActivity val) {
        this.this$0 = settingsActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onItemClick(p0);
    }
}

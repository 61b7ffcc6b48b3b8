/*
 * Calls SettingsActivity.onBackButtonClick when a bound view is clicked, after the base class's
 * debounce, and does not pass the view itself on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsBackClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding this$0;
    final SettingsActivity val$target;

    SettingsBackClickListener(SettingsActivity_ViewBinding settingsActivity_ViewBinding, SettingsActivity val) {
        this.this$0 = settingsActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onBackButtonClick();
    }
}

/*
 * Routes clicks from views bound by HealthArchivesEditActivity_ViewBinding into
 * HealthArchivesEditActivity.onViewClickListener, which receives the clicked view; the debouncing
 * base class filters rapid repeat taps.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesClickListener2 extends DebouncingOnClickListener {
    final HealthArchivesEditActivity target;
    final HealthArchivesEditActivity_ViewBinding binding;

    HealthArchivesClickListener2(HealthArchivesEditActivity_ViewBinding binding, HealthArchivesEditActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

/*
 * Forwards a debounced click on a bound view of the health archive editing screen to its shared
 * click handler, passing the clicked view so the handler can tell which control fired.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditClickListener7 extends DebouncingOnClickListener {
    final HealthArchivesEditActivity_ViewBinding binding;
    final HealthArchivesEditActivity target;
    HealthArchivesEditClickListener7(HealthArchivesEditActivity_ViewBinding binding, HealthArchivesEditActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

/*
 * Forwards debounced clicks with the clicked view to SpoonV2MrgActivity.onViewClickListener, which
 * chooses the action; the base class drops rapid repeat clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonV2ClickListener extends DebouncingOnClickListener {
    final SpoonV2MrgActivity_ViewBinding binding;
    final SpoonV2MrgActivity target;

    SpoonV2ClickListener(SpoonV2MrgActivity_ViewBinding binding, SpoonV2MrgActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

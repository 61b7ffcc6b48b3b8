/*
 * Forwards a debounced click on a bound view of the SpoonV2MrgActivity screen to that screen's
 * onViewClickListener, passing along the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonV2MrgClickListener extends DebouncingOnClickListener {
    final SpoonV2MrgActivity_ViewBinding binding;
    final SpoonV2MrgActivity target;
    SpoonV2MrgClickListener(SpoonV2MrgActivity_ViewBinding binding, SpoonV2MrgActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

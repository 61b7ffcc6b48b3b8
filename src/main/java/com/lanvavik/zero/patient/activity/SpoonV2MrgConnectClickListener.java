/*
 * Debounced relay from one device management view into SpoonV2MrgActivity.onViewClickListener,
 * which branches on the tapped view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonV2MrgConnectClickListener extends DebouncingOnClickListener {
  final SpoonV2MrgActivity_ViewBinding binding;

  final SpoonV2MrgActivity target;

  SpoonV2MrgConnectClickListener(SpoonV2MrgActivity_ViewBinding binding,
                           SpoonV2MrgActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}

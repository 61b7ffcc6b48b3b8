/*
 * Debounced click listener that passes the clicked view to MyDevicesActivity.onViewClickListener,
 * where the handler tells controls apart by view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDevicesClickListener extends DebouncingOnClickListener {
  final MyDevicesActivity_ViewBinding binding;

  final MyDevicesActivity target;

  MyDevicesClickListener (MyDevicesActivity_ViewBinding binding, MyDevicesActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}

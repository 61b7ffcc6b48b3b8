/*
 * Forwards a debounced click on the record button to CloudPatientDetailActivity.onClick, which
 * opens the diagnosis record screen for the current patient id.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final CloudPatientDetailActivity_ViewBinding binding;

  final CloudPatientDetailActivity target;

  RecordClickListener(CloudPatientDetailActivity_ViewBinding binding,
                      CloudPatientDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // Debouncing happens in the base class, so a double tap starts the record screen only once per
    // debounce window.
    target.onClick(p0);
  }
}

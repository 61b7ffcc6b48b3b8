/*
 * Forwards a debounced click on the back view to CloudPatientDetailActivity.onClick, which sees
 * the iv_back id and finishes the screen.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final CloudPatientDetailActivity_ViewBinding binding;

  final CloudPatientDetailActivity target;

  BackClickListener(CloudPatientDetailActivity_ViewBinding binding,
                    CloudPatientDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // Debouncing happens in the base class, so a rapid second tap within its window never reaches
    // the activity.
    target.onClick(p0);
  }
}

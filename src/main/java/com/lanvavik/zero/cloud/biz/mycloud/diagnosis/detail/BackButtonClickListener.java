/*
 * Forwards a click on the toolbar's left button to RYDiaRecordDetailActivity.onBackButtonClick.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
  final RYDiaRecordDetailActivity_ViewBinding binding;
  final RYDiaRecordDetailActivity target;

  BackButtonClickListener(RYDiaRecordDetailActivity_ViewBinding binding,
      RYDiaRecordDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * DebouncingOnClickListener calls doClick only while it is enabled, so taps that arrive before
   * it re-enables are ignored.
   */
  @Override
  public void doClick(View p0) {
    target.onBackButtonClick();
  }
}

/*
 * Keeps the billing pager in step with the tab bar: selecting a tab moves the pager to that index,
 * and reselecting does nothing.
 */
package com.lanvavik.zero.patient.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class BillingTabSelectedListener implements OnTabSelectListener {
  private final BillingActivity activity;

  BillingTabSelectedListener(BillingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabReselect(int position) {
  }

  @Override
  public void onTabSelect(int position) {
    activity.mPager.setCurrentItem(position);
  }
}

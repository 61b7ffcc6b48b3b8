/*
 * Turns on the billing list's refresh spinner before starting the reload, so the indicator appears
 * first.
 */
package com.lanvavik.zero.patient.activity;

class BillingRefreshRunnable implements Runnable {
  private final BillingActivity activity;

  BillingRefreshRunnable(BillingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.swipeContainer.setRefreshing(true);
    activity.onRefresh();
  }
}

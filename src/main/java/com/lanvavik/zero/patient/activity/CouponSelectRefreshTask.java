/*
 * Runnable that shows the coupon-select spinner and starts a reload.
 */
package com.lanvavik.zero.patient.activity;

class CouponSelectRefreshTask implements Runnable {
  private final CouponSelectActivity activity;

  CouponSelectRefreshTask(CouponSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.swipeRefreshLayout.setRefreshing(true);//主动进行下拉刷新,显示的效果就是，进度条显示出来了，但是不会执行onRefresh()方法的回调
    // Because the setRefreshing call above only shows the spinner, this call is what actually
    // loads the data.
    activity.onRefresh();
  }
}

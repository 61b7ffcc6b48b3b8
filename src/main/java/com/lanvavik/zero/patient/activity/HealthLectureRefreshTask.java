/*
 * Runnable that shows the health-lecture spinner and loads the lectures.
 */
package com.lanvavik.zero.patient.activity;

class HealthLectureRefreshTask implements Runnable {
  private final HealthLectureActivity activity;

  HealthLectureRefreshTask(HealthLectureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.swipeContainer.setRefreshing(true);//主动进行下拉刷新,显示的效果就是，进度条显示出来了，但是不会执行onRefresh()方法的回调
    // The spinner call above does not trigger the refresh listener, so the load happens here.
    activity.onRefresh();
  }
}

/*
 * Runnable that shows the article screen's refresh spinner and then starts a reload.
 */
package com.lanvavik.zero.patient.activity;

class ArticleRefreshTask implements Runnable {
  private final ArticleActivity activity;

  ArticleRefreshTask(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Turning the spinner on in code does not fire the refresh listener, so the reload comes from
    // the explicit onRefresh call.
    activity.swipeRefreshLayout.setRefreshing(true);
    activity.onRefresh();
  }
}

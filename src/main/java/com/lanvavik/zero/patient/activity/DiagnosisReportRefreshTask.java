/*
 * Runnable that turns on the swipe-refresh spinner and then starts the activity's refresh, so the
 * spinner is visible while reports load.
 */
package com.lanvavik.zero.patient.activity;

class DiagnosisReportRefreshTask implements Runnable {
  final DiagnosisReportResultActivity activity;

  DiagnosisReportRefreshTask (DiagnosisReportResultActivity activity) {
    this.activity = activity;
  }

      @Override
      public void run() {
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
      }
}

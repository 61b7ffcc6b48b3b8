/*
 * Runnable that turns on the swipe container's refresh indicator and then starts a reload through
 * the activity's onRefresh.
 */
package com.lanvavik.zero.patient.activity;

class AVDiagnosisRefreshRunnable  implements Runnable {
  final AVDiagnosisActivity avDiagnosisActivity;

  AVDiagnosisRefreshRunnable(AVDiagnosisActivity avDiagnosisActivity) {
    this.avDiagnosisActivity = avDiagnosisActivity;
  }

  @Override
  public void run() {
    // The indicator is set before onRefresh, so it already shows when loading begins.
    avDiagnosisActivity.swipeContainer.setRefreshing(true);
    avDiagnosisActivity.onRefresh();
  }
}

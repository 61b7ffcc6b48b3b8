/*
 * Runnable that switches off the diagnosis report's swipe refresh indicator; it does not load
 * anything itself.
 */
package com.lanvavik.zero.patient.activity;

class DiagnosisReportRefreshRunnable  implements Runnable {
  final DiagnosisReportActivity diagnosisReportActivity;

  DiagnosisReportRefreshRunnable(DiagnosisReportActivity diagnosisReportActivity) {
    this.diagnosisReportActivity = diagnosisReportActivity;
  }

  @Override
  public void run() {
    diagnosisReportActivity.swipeContainer.setRefreshing(false);
  }
}

/*
 * Shows DiagnosisReportExpertsActivity's refresh spinner, then starts the activity's refresh.
 */
package com.lanvavik.zero.patient.activity;

class DiagnosisReportExpertsRefreshRunnable implements Runnable {
    final DiagnosisReportExpertsActivity activity;

    DiagnosisReportExpertsRefreshRunnable(DiagnosisReportExpertsActivity activity) {
        this.activity = activity;
    }

    /**
     * swipeContainer must already be bound when this runs, or run fails.
     */
    @Override
    public void run() {
        // setRefreshing(true) does not fire the refresh listener, so onRefresh is called by hand.
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

package com.lanvavik.zero.patient.activity;

class RefreshRunnable2 implements Runnable {
    final DiagnosisReportExpertsActivity activity;

    RefreshRunnable2(DiagnosisReportExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // setRefreshing(true) does not fire the refresh listener, so onRefresh is called by hand.
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

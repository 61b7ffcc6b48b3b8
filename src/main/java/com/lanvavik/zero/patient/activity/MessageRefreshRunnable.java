package com.lanvavik.zero.patient.activity;

class MessageRefreshRunnable implements Runnable {
    final MessageDetailActivity activity;

    MessageRefreshRunnable(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Unlike DiagnosisReportExpertsRefreshRunnable, this does not turn on the refresh spinner first.
        activity.onRefresh();
    }
}

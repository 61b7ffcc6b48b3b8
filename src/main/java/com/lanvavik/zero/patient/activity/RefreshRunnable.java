/*
 * Runnable that turns on a MedicalRecordActivity's swipe refresh indicator and then calls its
 * onRefresh.
 */
package com.lanvavik.zero.patient.activity;

class RefreshRunnable implements Runnable {

    final MedicalRecordActivity activity;

    RefreshRunnable(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

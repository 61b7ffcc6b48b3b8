package com.lanvavik.zero.patient.activity;

/**
 * Shows the drug reminder screen's refresh spinner, then starts its reload, so a refresh started
 * in code looks like a user swipe.
 */
class DrugRemindRefreshRunnable implements Runnable {
    final DrugRemindActivity drugRemindActivity;

    DrugRemindRefreshRunnable(DrugRemindActivity theActivity) {
        drugRemindActivity = theActivity;
    }

    @Override
    public void run() {
        drugRemindActivity.swipeContainer.setRefreshing(true);
        drugRemindActivity.onRefresh();
    }
}

/*
 * Turns on the swipe-refresh spinner before calling onRefresh, so running this task looks to the
 * user like a pull-to-refresh.
 */
package com.lanvavik.zero.patient.activity;

class HealthRemindRefreshRunnable implements Runnable {
    private final HealthRemindActivity activity;

    HealthRemindRefreshRunnable(HealthRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

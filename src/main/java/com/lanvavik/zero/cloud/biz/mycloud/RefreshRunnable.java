/*
 * The activity posts this after a short delay to start the first page-1 load, through the same
 * onRefresh path as a swipe.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

class RefreshRunnable implements Runnable {
    final CloudPatientListActivity activity;

    RefreshRunnable(CloudPatientListActivity cloudPatientListActivity) {
        activity = cloudPatientListActivity;
    }

    @Override
    public void run() {
        activity.onRefresh();
    }
}

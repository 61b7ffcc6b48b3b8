/*
 * Turns on the swipe-refresh spinner first and then calls LikedPapersActivity.onRefresh, so the
 * reload starts with its indicator visible.
 */
package com.lanvavik.zero.patient.activity;

class LikedPapersRefreshRunnable implements Runnable {

    final LikedPapersActivity activity;

    LikedPapersRefreshRunnable(LikedPapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

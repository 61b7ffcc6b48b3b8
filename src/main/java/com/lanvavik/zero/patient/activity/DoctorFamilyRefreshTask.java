/*
 * Runnable that shows the swipe-refresh spinner on the activity's container and then calls the
 * activity's onRefresh to reload its data.
 */
package com.lanvavik.zero.patient.activity;

class DoctorFamilyRefreshTask implements Runnable {
    final DoctorFamilyActivity activity;
    DoctorFamilyRefreshTask(DoctorFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
    }
}

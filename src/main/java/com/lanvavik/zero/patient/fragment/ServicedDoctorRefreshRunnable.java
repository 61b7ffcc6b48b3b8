/*
 * Shows ServicedDoctorFragment's refresh spinner and then runs its refresh, for use as a posted
 * task.
 */
package com.lanvavik.zero.patient.fragment;

class ServicedDoctorRefreshRunnable implements Runnable {

    final ServicedDoctorFragment owner;

    ServicedDoctorRefreshRunnable(ServicedDoctorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The spinner is set here because calling onRefresh directly, rather than through a pull,
        // would not show it.
        owner.swipeContainer.setRefreshing(true);
        owner.onRefresh();
    }
}

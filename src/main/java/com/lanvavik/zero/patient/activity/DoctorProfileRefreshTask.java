/*
 * Turns on DoctorProfileActivity's refresh spinner, then calls onRefresh, so the spinner is
 * visible before the reload starts.
 */
package com.lanvavik.zero.patient.activity;

class DoctorProfileRefreshTask implements Runnable {
    final DoctorProfileActivity owner;

    DoctorProfileRefreshTask(DoctorProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.swipeContainer.setRefreshing(true);
        owner.onRefresh();
    }
}

/*
 * Runnable that turns on the follow list's refresh spinner and then starts a reload through the
 * fragment's onRefresh.
 */
package com.lanvavik.zero.patient.fragment;

class FollowDoctorFragmentRefreshTask implements Runnable {

    final FollowDoctorFragment fragment;

    FollowDoctorFragmentRefreshTask(FollowDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeContainer.setRefreshing(true);
        fragment.onRefresh();
    }

}

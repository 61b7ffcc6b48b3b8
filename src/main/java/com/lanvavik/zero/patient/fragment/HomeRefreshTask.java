/*
 * A Runnable that calls the home tab fragment's onRefresh, so a refresh can be scheduled as a
 * task.
 */
package com.lanvavik.zero.patient.fragment;

class HomeRefreshTask implements Runnable {

    final TabHomeV3Fragment fragment;

    HomeRefreshTask(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}

/*
 * Runs the fragment's onRefresh, which reloads health data. The fragment posts it from onResume
 * with a 200 ms delay.
 */
package com.lanvavik.zero.patient.biz.main.health;

class RefreshRunnable implements Runnable {
    final TabHealthFragment fragment;

    RefreshRunnable(TabHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}

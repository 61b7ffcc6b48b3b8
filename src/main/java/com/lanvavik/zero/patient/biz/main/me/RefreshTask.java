/*
 * Runnable that TabMeFragment.onResume posts with a 200 ms delay; running it calls the fragment's
 * onRefresh.
 */
package com.lanvavik.zero.patient.biz.main.me;

class RefreshTask implements Runnable {
    final TabMeFragment fragment;

    RefreshTask(TabMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}

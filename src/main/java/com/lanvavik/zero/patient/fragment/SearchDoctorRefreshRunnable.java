/*
 * Wraps the search fragment's onRefresh as a Runnable so it can be posted to run later.
 */
package com.lanvavik.zero.patient.fragment;

class SearchDoctorRefreshRunnable implements Runnable {
    final SearchDoctorFragment fragment;

    SearchDoctorRefreshRunnable(final SearchDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}

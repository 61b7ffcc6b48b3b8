/*
 * Starts a refresh of DeviceDiagnosisFragment from code: turning the spinner on does not call the
 * refresh listener, so onRefresh is called directly afterwards.
 */
package com.lanvavik.zero.patient.fragment;

class DeviceDiagnosisFragmentRefreshTask implements Runnable {

    final DeviceDiagnosisFragment fragment;

    DeviceDiagnosisFragmentRefreshTask(DeviceDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}

package com.lanvavik.zero.patient.fragment;

class DeviceDiagnosisRefreshTask implements Runnable {

    final DeviceDiagnosisFragment fragment;

    DeviceDiagnosisRefreshTask(DeviceDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}

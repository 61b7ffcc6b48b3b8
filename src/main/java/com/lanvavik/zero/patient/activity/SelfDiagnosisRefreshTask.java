/*
 * Turns on SelfDiagnosisRecordsActivity's refresh spinner, then calls onRefresh, so the spinner is
 * visible before the reload starts.
 */
package com.lanvavik.zero.patient.activity;

class SelfDiagnosisRefreshTask implements Runnable {
    final SelfDiagnosisRecordsActivity owner;

    SelfDiagnosisRefreshTask(SelfDiagnosisRecordsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.swipeContainer.setRefreshing(true);
        owner.onRefresh();
    }
}

/*
 * Turns on HealthEvaluationActivity's refresh spinner, then calls onRefresh, so the spinner is
 * visible before the reload starts.
 */
package com.lanvavik.zero.patient.activity;

class HealthEvaluationRefreshTask implements Runnable {
    final HealthEvaluationActivity owner;

    HealthEvaluationRefreshTask(HealthEvaluationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.swipeContainer.setRefreshing(true);
        owner.onRefresh();
    }
}

/*
 * Lets the owner's refresh be posted to a view or handler as a Runnable.
 */
package com.lanvavik.zero.patient.fragment;

class EvaluationRefreshRunnable implements Runnable {
    final SearchEvaluationFragment owner;

    EvaluationRefreshRunnable(SearchEvaluationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onRefresh();
    }
}

/*
 * Wraps the owner's onRefresh as a Runnable so it can be posted for deferred execution.
 */
package com.lanvavik.zero.patient.fragment;

class PaperRefreshRunnable implements Runnable {
    final SearchPaperFragment owner;

    PaperRefreshRunnable(SearchPaperFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onRefresh();
    }
}

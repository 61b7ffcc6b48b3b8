/*
 * Runnable that calls MessageActivityV2.onRefresh directly and does not touch any refresh spinner
 * itself.
 */
package com.lanvavik.zero.patient.activity;

class MessageActivityRefreshRunnable implements Runnable {
    private final MessageActivityV2 activity;

    MessageActivityRefreshRunnable(MessageActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onRefresh();
    }
}

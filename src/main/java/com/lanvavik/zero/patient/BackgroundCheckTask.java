/*
 * Runnable that confirms the app has gone to the background: only when the monitor's foreground
 * and paused flags are both still set does it clear foreground and tell each listener. Otherwise
 * it just logs and leaves the state alone.
 */
package com.lanvavik.zero.patient;

import com.orhanobut.logger.Logger;

class BackgroundCheckTask implements Runnable {
    final ForegroundMonitor monitor;

    BackgroundCheckTask(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (monitor.foreground && monitor.paused) {
            monitor.foreground = false;
            Logger.i("went background");
            for (ForegroundMonitor.Listener l : monitor.listeners) {
                // A listener that throws is logged and skipped, so the listeners after it are
                // still notified.
                try {
                    l.onBecameBackground();
                } catch (Exception exc) {
                    Logger.e("Listener threw exception!", exc);
                }
            }
        } else {
            Logger.i("still foreground");
        }
    }
}

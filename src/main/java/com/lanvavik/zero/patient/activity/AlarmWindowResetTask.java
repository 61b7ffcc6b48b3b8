/*
 * Undoes the alarm screen's wake-up state when run. It clears the window flags that turn the
 * screen on, keep it on, show over the lock screen and dismiss the keyguard, then releases the
 * activity's wake lock.
 */
package com.lanvavik.zero.patient.activity;

import android.view.WindowManager;

class AlarmWindowResetTask implements Runnable {
    final AlarmActivity owner;

    AlarmWindowResetTask(AlarmActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        owner.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        owner.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        owner.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // The null and isHeld checks keep release from running on a lock that was never created or
        // is no longer held.
        if (owner.mWakeLock != null && owner.mWakeLock.isHeld()) {
            owner.mWakeLock.release();
        }
    }
}

/*
 * Tracks whether any of the app's activities is on screen, using the lifecycle callbacks that init
 * registers. A resume marks the app foreground at once and notifies listeners only when the
 * previous state was background. A pause schedules BackgroundCheckTask on the main thread after
 * CHECK_DELAY, and a resume within that time removes the task. There is one monitor per process,
 * and get returns null until init has run.
 */
package com.lanvavik.zero.patient;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether the app is in the foreground, from the activities' lifecycle. A pause is reported
 * as background only if no activity resumes within CHECK_DELAY ms (BackgroundCheckTask).
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * The delay is in milliseconds: activity A pausing at t and B resuming at t+300 cancels the
     * check, while no resume by t+500 lets it run.
     */
    static final long CHECK_DELAY = 500;

    /**
     * init creates the instance once, and later calls return the same monitor without registering
     * the callbacks again.
     */
    private static ForegroundMonitor instance;

    /**
     * It starts false, so the first resume after init always calls onBecameForeground.
     */
    boolean foreground;
    boolean paused = true;
    /**
     * The list is copy-on-write, so a listener can add or remove listeners during notification
     * without breaking the loop.
     */
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the most recent pending check is kept; each pause replaces it and each resume removes
     * it.
     */
    private Runnable check;

    public static ForegroundMonitor init(Application application) {
        if (instance == null) {
            instance = new ForegroundMonitor();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundMonitor get() {
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // This is read before foreground is set, so it reflects the state before this resume.
        boolean wasBackground = !foreground;
        foreground = true;
        // This cancels the check from the pause that came just before this resume.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // At most one check stays queued, because a second pause restarts the delay.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // The new task is stored so that a later resume or pause can remove it.
        handler.postDelayed(check = new BackgroundCheckTask(this), CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

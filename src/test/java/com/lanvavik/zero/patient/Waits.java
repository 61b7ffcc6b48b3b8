package com.lanvavik.zero.patient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Test helper: runs the main looper, moving its clock on, until a condition holds. Delayed posts
 * (the screens' first loads run 200 ms after setup) and background replies posted back both run.
 */
public final class Waits {
    private Waits() {
    }

    public static boolean until(Callable<Boolean> done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (done.call()) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

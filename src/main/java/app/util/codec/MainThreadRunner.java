/*
 * Queues a Runnable on the Android main thread's Looper, and it runs later even when the caller is
 * already on that thread.
 */
package app.util.codec;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {

    public static void runOnMain(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(runnable);
    }

}

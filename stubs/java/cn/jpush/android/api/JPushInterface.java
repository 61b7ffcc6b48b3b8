// Stand-in for the JPush SDK: an in-process push registration (alias, tags, stopped flag, notification style).
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static boolean debug;
    private static boolean stopped;
    private static String alias;
    private static Set<String> tags;
    private static BasicPushNotificationBuilder defaultBuilder;
    private static Activity resumed;

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    /** Sets the alias and tags of this device; a null value leaves the old one, "" clears it. */
    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        if (newAlias != null) alias = newAlias.isEmpty() ? null : newAlias;
        if (newTags != null) tags = newTags;
        // The callback always gets 0 here, whereas JPush gets its answer from its server and can
        // report an error code instead.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override public void run() {
                    callback.gotResult(0, newAlias, newTags);
                }
            });
        }
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        // This only sets a flag, whereas JPush also stops its push service.
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) resumed = null;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}

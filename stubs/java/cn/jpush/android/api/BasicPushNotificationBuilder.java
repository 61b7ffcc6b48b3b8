// Stand-in for the JPush SDK: the default notification style (status bar icon) of pushed notices.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}

// Stand-in for the JMessage SDK core: the application context its storage works in (set by JMessageClient.init).
package cn.jpush.im.android;

import android.content.Context;

public class ImCore {
    public static Context AppContext;
}

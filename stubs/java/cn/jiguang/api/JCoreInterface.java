// Stand-in for the JCore SDK: the app key the JMessage storage tags its rows with.
package cn.jiguang.api;

import cn.jpush.im.android.api.JMessageClient;

public class JCoreInterface {
    public static String getAppKey() {
        return JMessageClient.APP_KEY;
    }
}

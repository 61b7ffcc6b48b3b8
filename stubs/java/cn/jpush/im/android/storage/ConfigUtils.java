// Stand-in for the JMessage SDK state checks: storage is usable once the SDK is initialised and an account is logged in.
package cn.jpush.im.android.storage;

import cn.jpush.im.android.ImClient;
import cn.jpush.im.android.ImCore;

public class ConfigUtils {
    public static boolean checkState(String action) {
        if (ImCore.AppContext == null || ImClient.getUserId() == 0L) {
            Logger2.warn("ConfigUtils", "not ready: " + action);
            return false;
        }
        return true;
    }
}

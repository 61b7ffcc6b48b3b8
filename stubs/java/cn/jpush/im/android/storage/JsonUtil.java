// Stand-in for the JMessage SDK JSON helper, joined to the app's GsonUtil.
package cn.jpush.im.android.storage;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.common.util.GsonUtil;

public class JsonUtil {
    public static String toJson(Object object) {
        return GsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return GsonUtil.fromJsonType(json, type.getType());
    }
}

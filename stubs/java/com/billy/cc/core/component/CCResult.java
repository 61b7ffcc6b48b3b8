/* Stand-in for the CC bus result (com.billy.cc.core.component.CCResult): success flag, code, message, data map. */
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_BUSINESS = 1;

    int code;
    boolean success;
    String errorMessage;
    Map<String, Object> data = new HashMap<>();

    CCResult() {
    }

    public static CCResult success() {
        // success and error build e_2 objects here, so the casts in e_2.c and e_2.a hold; the CC
        // library's own CCResult.success builds a plain CCResult.
        e_2 r = new e_2();
        r.success = true;
        r.code = CODE_SUCCESS;
        return r;
    }

    public static CCResult f() { return success(); }

    public static CCResult success(String key, Object value) {
        return success().addData(key, value);
    }

    public static CCResult success(Map<String, ?> data) {
        CCResult r = success();
        if (data != null) r.data.putAll(data);
        return r;
    }

    public static CCResult error(String message) {
        return error(CODE_ERROR_BUSINESS, message);
    }

    static CCResult error(int code, String message) {
        e_2 r = new e_2();
        r.code = code;
        r.errorMessage = message;
        return r;
    }

    public CCResult addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) { return (T) data.get(key); }
    public Object b(String key) { return data.get(key); }
    public Map<String, Object> getDataMap() { return data; }
    public Map<String, Object> c() { return data; }
    public boolean isSuccess() { return success; }
    public boolean e() { return success; }
    public int getCode() { return code; }
    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() {
        return "CCResult{code=" + code + ", success=" + success + ", errorMessage=" + errorMessage + ", data=" + data + "}";
    }
}

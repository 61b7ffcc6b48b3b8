/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** Result of an SDK call; the callback runs on the main thread, after the call returns. */
public class InvocationFuture<T> {
    private boolean done;
    private T result;
    private int code;
    private RequestCallback<T> callback;

    public static <T> InvocationFuture<T> success(T result) {
        InvocationFuture<T> f = new InvocationFuture<>();
        f.done = true;
        f.result = result;
        f.code = 200;
        return f;
    }

    public static <T> InvocationFuture<T> failed(int code) {
        InvocationFuture<T> f = new InvocationFuture<>();
        f.done = true;
        f.code = code;
        return f;
    }

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        // A future that is not done keeps the callback, but nothing here calls it later, and
        // onException is never called.
        if (callback == null || !done) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}

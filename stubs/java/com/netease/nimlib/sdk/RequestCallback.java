/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

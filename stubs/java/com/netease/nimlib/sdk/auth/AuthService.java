/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

import stubs.nim.NimServer;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        int code = NimServer.login(info);
        return code == 200 ? InvocationFuture.success(info) : InvocationFuture.<LoginInfo>failed(code);
    }

    public void logout() {
        NimServer.logout();
    }
}

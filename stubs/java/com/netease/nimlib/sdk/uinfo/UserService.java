/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import stubs.nim.NimServer;

public class UserService {
    /** The account's profile on the hub, or null for an account the hub does not know. */
    public UserInfo getUserInfo(String account) {
        return NimServer.user(account);
    }
}

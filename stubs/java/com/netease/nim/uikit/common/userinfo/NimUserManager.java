/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.common.userinfo;

import stubs.nim.NimServer;

public class NimUserManager {
    /** Publishes the logged-in account's display name and avatar to the other accounts. */
    public static void setUserBasicInfo(String name, String avatar) {
        NimServer.setUserInfo(name, avatar);
    }
}

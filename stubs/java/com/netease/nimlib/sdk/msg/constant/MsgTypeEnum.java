/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, video, custom
}

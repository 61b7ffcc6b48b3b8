/* Stand-in for the NetEase NIM AVChat SDK (not published in a usable version): call signalling through the in-process hub stubs.nim.NimServer; no media. */
package com.netease.nimlib.sdk.avchat;

public interface AVChatNetDetectCallback {
    void onDetectResult(String ip, int jointDelayMs, int lostRate, int upRtt, int upJitter, int downRtt,
                        int downJitter, String item);
}

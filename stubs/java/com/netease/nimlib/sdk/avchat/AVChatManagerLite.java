/* Stand-in for the NetEase NIM AVChat SDK (not published in a usable version): call signalling through the in-process hub stubs.nim.NimServer; no media. */
package com.netease.nimlib.sdk.avchat;

/** Local engine switches (no camera or microphone is opened). */
public class AVChatManagerLite {
    boolean rtc, video, preview;

    public static AVChatManagerLite getInstance() {
        return AVChatManager.getInstance();
    }

    public void enableRtc() {
        rtc = true;
    }

    public void disableRtc() {
        rtc = video = preview = false;
    }

    public void enableVideo() {
        video = true;
    }

    public void startVideoPreview() {
        preview = video;
    }

    public boolean isRtcEnabled() {
        return rtc;
    }
}

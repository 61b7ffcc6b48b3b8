/* Stand-in for the NetEase NIM AVChat SDK (not published in a usable version): call signalling through the in-process hub stubs.nim.NimServer; no media. */
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AVChatType typeOfValue(int value) {
        return value == AUDIO.value ? AUDIO : VIDEO;
    }
}

/*
 * Keeps one flag in a single instance created when the class loads; getInstance always returns
 * that same object, and the flag starts false.
 */
package com.lanvavik.zero.common.widget;

/**
 * Whether a video call is going on in this process: set by IncomingCallObserver when a call comes
 * in, cleared by AVChatActivity when the call screen closes.
 */
public class AVChatProfile {
    private static final AVChatProfile instance = new AVChatProfile();

    private boolean isAVChatting;

    public static AVChatProfile getInstance() {
        return instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }
}

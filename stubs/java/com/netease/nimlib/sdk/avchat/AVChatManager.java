/* Stand-in for the NetEase NIM AVChat SDK (not published in a usable version): call signalling through the in-process hub stubs.nim.NimServer; no media. */
package com.netease.nimlib.sdk.avchat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.List;

import stubs.nim.NimServer;

public class AVChatManager extends AVChatManagerLite {
    private static final AVChatManager instance = new AVChatManager();

    public static AVChatManager getInstance() {
        return instance;
    }

    /** The call permissions (camera, microphone) not granted yet. */
    public static List<String> checkPermission(Context context) {
        List<String> missing = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        NimServer.observe(NimServer.incomingCallObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatData> observer, boolean register) {
        NimServer.observe(NimServer.calleeAckObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatData> observer, boolean register) {
        NimServer.observe(NimServer.hangUpObservers, observer, register);
    }

    /**
     * Answers at once from the in-process hub, before call2 returns, and gives onFailed with
     * PEER_OFFLINE for a peer that cannot be reached; the real SDK reports the outcome later, once
     * its server replies.
     */
    public void call2(String account, AVChatType type, String extra, RequestCallback<AVChatData> callback) {
        AVChatData data = NimServer.call(account, type, extra);
        if (data != null) {
            callback.onSuccess(data);
        } else {
            callback.onFailed(NimServer.PEER_OFFLINE);
        }
    }

    public void accept2(long chatId, RequestCallback<Void> callback) {
        answer(NimServer.signal(NimServer.account(), chatId, true), callback);
    }

    public void hangUp2(long chatId, RequestCallback<Void> callback) {
        disableRtc();
        answer(NimServer.signal(NimServer.account(), chatId, false), callback);
    }

    private static void answer(boolean ok, RequestCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(NimServer.NO_ACCOUNT);
        }
    }
}

/* Stand-in for the NetEase NIM AVChat SDK (not published in a usable version): call signalling through the in-process hub stubs.nim.NimServer; no media. */
package com.netease.nimlib.sdk.avchat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** There is no media server to probe here, so a detect task stays pending until it is stopped. */
public class AVChatNetDetector {
    private static final Map<String, AVChatNetDetectCallback> tasks = new HashMap<>();

    public static synchronized String startNetDetect(AVChatNetDetectCallback callback) {
        String id = UUID.randomUUID().toString();
        tasks.put(id, callback);
        return id;
    }

    public static synchronized void stopNetDetect(String id) {
        tasks.remove(id);
    }
}

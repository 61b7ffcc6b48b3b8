/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** Image or video file of a message (a local path: every account of the hub shares the device). */
public class FileAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;
    private final long duration;
    private final int width;
    private final int height;

    public FileAttachment(String path, String displayName, long duration, int width, int height) {
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("name", displayName).put("dur", duration)
                    .put("w", width).put("h", height).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

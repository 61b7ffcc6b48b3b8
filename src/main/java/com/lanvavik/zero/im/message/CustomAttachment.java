/*
 * Base for custom attachments. It holds the type code and leaves body encoding to packData and
 * decoding to parseData, while CustomAttachParse wraps and unwraps the surrounding envelope.
 */
package com.lanvavik.zero.im.message;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * Skips parseData when data is null, so the subclass keeps its empty default state.
     */
    public void fromJson(JsonObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParse.packData(type, packData());
    }

    public int getType() {
        return this.type;
    }

    protected abstract JsonObject packData();

    protected abstract void parseData(JsonObject data);
}

/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String to, SessionTypeEnum type, String text) {
        IMMessage m = create(to, type, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static IMMessage createImageMessage(String to, SessionTypeEnum type, File file, String displayName) {
        IMMessage m = create(to, type, MsgTypeEnum.image);
        // Width and height stay 0 and the attachment is a plain FileAttachment, whereas the SDK's
        // builder makes an ImageAttachment and reads the size from the image file.
        m.attachment = new FileAttachment(file.getAbsolutePath(), displayName, 0, 0, 0);
        return m;
    }

    public static IMMessage createVideoMessage(String to, SessionTypeEnum type, File file, long duration,
                                               int width, int height, String displayName) {
        IMMessage m = create(to, type, MsgTypeEnum.video);
        m.attachment = new FileAttachment(file.getAbsolutePath(), displayName, duration, width, height);
        return m;
    }

    public static IMMessage createCustomMessage(String to, SessionTypeEnum type, MsgAttachment attachment) {
        IMMessage m = create(to, type, MsgTypeEnum.custom);
        m.attachment = attachment;
        return m;
    }

    private static IMMessage create(String to, SessionTypeEnum type, MsgTypeEnum msgType) {
        IMMessage m = new IMMessage();
        m.sessionId = to;
        m.sessionType = type;
        m.msgType = msgType;
        m.content = "";
        return m;
    }
}

/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.UUID;

/** One message as one account sees it: sessionId is the other party, direct tells who sent it. */
public class IMMessage implements Serializable {
    public String uuid = UUID.randomUUID().toString();
    public String sessionId;
    public SessionTypeEnum sessionType;
    public String fromAccount;
    public String fromNick;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public MsgTypeEnum msgType;
    public String content;
    public MsgAttachment attachment;
    public long time;

    /** The copy the other party receives. */
    public IMMessage copyFor(String receiver, MsgAttachment receivedAttachment) {
        IMMessage m = new IMMessage();
        m.uuid = uuid;
        m.sessionId = fromAccount;
        m.sessionType = sessionType;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.direct = MsgDirectionEnum.In;
        m.msgType = msgType;
        m.content = content;
        m.attachment = receivedAttachment;
        m.time = time;
        return m;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public long getTime() {
        return time;
    }
}

/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import stubs.nim.NimServer;

public class MsgService {
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimServer.parser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        NimServer.filter = filter;
    }

    /**
     * The resend flag is ignored here, unlike the NIM SDK, which uses it to mark a retry of a
     * message whose send failed.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        int code = NimServer.send(message);
        return code == 200 ? InvocationFuture.<Void>success(null) : InvocationFuture.<Void>failed(code);
    }

    public int getTotalUnreadCount() {
        return NimServer.totalUnread();
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.success(NimServer.recentContacts());
    }

    /** Messages of the logged-in account whose text holds keyword, not newer than time, newest first. */
    public InvocationFuture<List<IMMessage>> searchAllMessageHistory(String keyword, List<String> fromAccounts,
                                                                     long time, int limit) {
        return InvocationFuture.success(NimServer.search(keyword, fromAccounts, time, limit));
    }

    /** History of one session of the logged-in account, oldest first. */
    public List<IMMessage> queryMessageList(String sessionId) {
        return NimServer.history(sessionId);
    }

    /** The open chat: its unread count is cleared and kept at zero (null closes it). */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        NimServer.setChatting(account);
    }
}

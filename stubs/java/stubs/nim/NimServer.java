/*
 * Stand-in for the NetEase IM/AVChat cloud and the app's NIM client state, all in one process (the NIM SDK
 * stand-in in com.netease.nimlib.sdk delegates here). Accounts are created by whoever issues NIM credentials
 * (the backend stand-in, or a test) with registerAccount; the app logs in with one of them. A message sent by
 * one account is stored for both parties and delivered to the observers of the other account: the app's own
 * observers when the app is logged in as that account, or a listener a test added with listen().
 */
package stubs.nim;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps IM and call state in static fields of this one process instead of a remote cloud, so
 * nothing survives the process and reset() empties it. Public methods are synchronized on the
 * class. Events are copied and posted to the main looper, so observers run later rather than
 * inside the call. A message reaches the app's observers only when its receiver is the logged-in
 * account; otherwise only test listeners hear it. Calls carry signalling alone, and call() returns
 * null instead of ringing when nobody listens for the callee.
 */
public final class NimServer {
    /** NIM result codes used here. */
    public static final int OK = 200, WRONG_TOKEN = 302, NO_ACCOUNT = 404, NOT_LOGGED_IN = 1000, PEER_OFFLINE = 11001;

    static class Account implements UserInfo {
        final String accid;
        String token, name, avatar;
        final List<IMMessage> messages = new ArrayList<>();
        final Map<String, RecentContact> recents = new LinkedHashMap<>();

        Account(String accid) {
            this.accid = accid;
        }

        @Override public String getAccount() {
            return accid;
        }

        @Override public String getName() {
            return name;
        }

        @Override public String getAvatar() {
            return avatar;
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    /** Observers of accounts other than the app's (kind + account -> observers), added by tests. */
    private static final Map<String, List<Observer>> listeners = new HashMap<>();
    private static final Map<Long, String[]> calls = new HashMap<>();
    private static long lastChatId;

    // The app's client.
    public static Context context;
    public static SDKOptions options;
    public static NimStrings strings;
    public static boolean notificationOn;
    public static MsgAttachmentParser parser;
    public static IMMessageFilter filter;
    public static final List<Observer> statusObservers = new ArrayList<>();
    public static final List<Observer> messageObservers = new ArrayList<>();
    public static final List<Observer> incomingCallObservers = new ArrayList<>();
    public static final List<Observer> calleeAckObservers = new ArrayList<>();
    public static final List<Observer> hangUpObservers = new ArrayList<>();
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String account;
    private static String chatting;

    private NimServer() {
    }

    /** Creates (or re-keys) an account; name is its display name (may be null). */
    public static synchronized void registerAccount(String accid, String token, String name) {
        Account a = accounts.get(accid);
        if (a == null) {
            accounts.put(accid, a = new Account(accid));
        }
        a.token = token;
        if (name != null) {
            a.name = name;
        }
    }

    /** A test's observer for an account the app is not logged in as; kind is "msg", "call", "ack" or "hangup". */
    public static synchronized void listen(String kind, String accid, Observer<?> observer) {
        String key = kind + ":" + accid;
        if (!listeners.containsKey(key)) {
            listeners.put(key, new ArrayList<>());
        }
        listeners.get(key).add(observer);
    }

    /** Forgets every account, message, call, observer and the app's login (tests start from here). */
    public static synchronized void reset() {
        accounts.clear();
        listeners.clear();
        calls.clear();
        for (List<Observer> l : new List[]{statusObservers, messageObservers, incomingCallObservers, calleeAckObservers, hangUpObservers}) {
            l.clear();
        }
        parser = null;
        filter = null;
        notificationOn = false;
        account = null;
        chatting = null;
        status = StatusCode.UNLOGIN;
    }

    /** A new app process: its client starts with no observers, parser, filter or login (accounts and messages stay). */
    public static synchronized void init(Context ctx, SDKOptions opts) {
        for (List<Observer> l : new List[]{statusObservers, messageObservers, incomingCallObservers, calleeAckObservers, hangUpObservers}) {
            l.clear();
        }
        parser = null;
        filter = null;
        account = null;
        chatting = null;
        status = StatusCode.UNLOGIN;
        context = ctx.getApplicationContext();
        options = opts;
    }

    public static synchronized StatusCode status() {
        return status;
    }

    public static synchronized String account() {
        return account;
    }

    public static synchronized int login(LoginInfo info) {
        Account a = info == null ? null : accounts.get(info.getAccount());
        if (a == null || a.token == null || !a.token.equals(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return WRONG_TOKEN;
        }
        account = a.accid;
        setStatus(StatusCode.LOGINED);
        return OK;
    }

    /** Leaves silently, as a logout the user asked for is no status change to report. */
    public static synchronized void logout() {
        account = null;
        chatting = null;
        status = StatusCode.UNLOGIN;
    }

    private static void setStatus(StatusCode code) {
        status = code;
        post(statusObservers, code);
    }

    public static synchronized void observe(List<Observer> list, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** The app sends as its logged-in account. */
    public static synchronized int send(IMMessage message) {
        if (status != StatusCode.LOGINED) {
            return NOT_LOGGED_IN;
        }
        return send(account, message);
    }

    /** Sends as any account (the app, or another party played by a test). */
    public static synchronized int send(String from, IMMessage message) {
        Account sender = accounts.get(from);
        Account receiver = accounts.get(message.sessionId);
        if (sender == null || receiver == null) {
            return NO_ACCOUNT;
        }
        message.fromAccount = from;
        message.fromNick = sender.name;
        message.direct = MsgDirectionEnum.Out;
        message.time = System.currentTimeMillis();
        sender.messages.add(message);
        touchRecent(sender, message, false);

        MsgAttachment attachment = message.attachment;
        if (message.msgType == MsgTypeEnum.custom && parser != null && attachment != null) {
            // The receiver gets the attachment as JSON and rebuilds it with its parser.
            attachment = parser.parse(attachment.toJson(true));
        }
        IMMessage received = message.copyFor(receiver.accid, attachment);
        boolean toApp = receiver.accid.equals(account) && status == StatusCode.LOGINED;
        // When the app's filter ignores a message, the sender keeps its copy, but the receiver
        // never stores it and no observer or notice hears of it; OK is still returned.
        if (toApp && filter != null && filter.shouldIgnore(received)) {
            return OK;
        }
        receiver.messages.add(received);
        boolean unread = !(toApp && received.sessionId.equals(chatting));
        touchRecent(receiver, received, unread && !toApp);
        List<IMMessage> batch = Collections.singletonList(received);
        if (toApp) {
            post(messageObservers, batch);
            notifyStatusBar(received);
            if (unread) {
                // the app's receive observers hear of the message before it counts as unread
                new Handler(Looper.getMainLooper()).post(() -> countUnread(receiver, received.sessionId));
            }
        }
        post(listeners.get("msg:" + receiver.accid), batch);
        return OK;
    }

    private static void touchRecent(Account owner, IMMessage m, boolean unread) {
        RecentContact r = owner.recents.get(m.sessionId);
        if (r == null) {
            r = new RecentContact();
            r.contactId = m.sessionId;
            owner.recents.put(m.sessionId, r);
        }
        r.sessionType = m.sessionType;
        r.fromAccount = m.fromAccount;
        r.content = m.content;
        r.msgType = m.msgType;
        r.time = m.time;
        if (unread) {
            r.unreadCount++;
        }
    }

    private static synchronized void countUnread(Account owner, String sessionId) {
        owner.recents.get(sessionId).unreadCount++;
    }

    private static Account me() {
        return account == null ? null : accounts.get(account);
    }

    public static synchronized int totalUnread() {
        int total = 0;
        if (me() != null) {
            for (RecentContact r : me().recents.values()) {
                total += r.unreadCount;
            }
        }
        return total;
    }

    public static synchronized List<RecentContact> recentContacts() {
        List<RecentContact> list = new ArrayList<>();
        if (me() != null) {
            list.addAll(me().recents.values());
        }
        // Newest first by time; contacts with equal times keep their insertion order, since the
        // sort is stable.
        Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    public static synchronized List<IMMessage> history(String sessionId) {
        List<IMMessage> list = new ArrayList<>();
        if (me() != null) {
            for (IMMessage m : me().messages) {
                if (m.sessionId.equals(sessionId)) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    public static synchronized List<IMMessage> search(String keyword, List<String> from, long time, int limit) {
        List<IMMessage> list = new ArrayList<>();
        if (me() == null || keyword == null || keyword.isEmpty()) {
            return list;
        }
        // Scans backwards from the newest stored message, so up to limit matches at or before time
        // come back newest first; a null from list accepts any sender.
        for (int i = me().messages.size() - 1; i >= 0 && list.size() < limit; i--) {
            IMMessage m = me().messages.get(i);
            if (m.time <= time && m.content != null && m.content.contains(keyword)
                    && (from == null || from.contains(m.fromAccount))) {
                list.add(m);
            }
        }
        return list;
    }

    public static synchronized void setChatting(String sessionId) {
        chatting = sessionId;
        RecentContact r = sessionId == null || me() == null ? null : me().recents.get(sessionId);
        if (r != null) {
            r.unreadCount = 0;
        }
    }

    public static synchronized UserInfo user(String accid) {
        return accid == null ? null : accounts.get(accid);
    }

    /** The logged-in account's own name and avatar. */
    public static synchronized void setUserInfo(String name, String avatar) {
        if (me() != null) {
            me().name = name;
            me().avatar = avatar;
        }
    }

    // --- AVChat: signalling only, no media.

    /** Rings callee; null when the caller is not logged in or the callee is unknown or not listening for calls. */
    public static synchronized AVChatData call(String callee, AVChatType type, String extra) {
        return status != StatusCode.LOGINED ? null : call(account, callee, type, extra);
    }

    /** Rings callee from any account (the app, or another party played by a test). */
    public static synchronized AVChatData call(String caller, String callee, AVChatType type, String extra) {
        if (!accounts.containsKey(caller) || !accounts.containsKey(callee)) {
            return null;
        }
        List<Observer> ring = observersOf(incomingCallObservers, "call", callee);
        if (ring.isEmpty()) {
            return null;
        }
        long chatId = ++lastChatId;
        calls.put(chatId, new String[]{caller, callee});
        post(ring, new AVChatData(chatId, caller, type, extra));
        return new AVChatData(chatId, callee, type, extra);
    }

    /** Answers (accept) or ends (hangup) a call as account by; the other party's observers hear of it. */
    public static synchronized boolean signal(String by, long chatId, boolean accept) {
        // Accepting keeps the call so it can still be hung up, while a hangup removes it, so a
        // second hangup of the same id returns false.
        String[] parties = accept ? calls.get(chatId) : calls.remove(chatId);
        if (parties == null) {
            return false;
        }
        String other = parties[0].equals(by) ? parties[1] : parties[0];
        String kind = accept ? "ack" : "hangup";
        post(observersOf(accept ? calleeAckObservers : hangUpObservers, kind, other), new AVChatData(chatId, by, null, null));
        return true;
    }

    private static List<Observer> observersOf(List<Observer> app, String kind, String accid) {
        List<Observer> list = new ArrayList<>();
        if (accid.equals(account) && status == StatusCode.LOGINED) {
            list.addAll(app);
        }
        if (listeners.containsKey(kind + ":" + accid)) {
            list.addAll(listeners.get(kind + ":" + accid));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static void post(List<Observer> observers, Object event) {
        if (observers == null || observers.isEmpty()) {
            return;
        }
        List<Observer> copy = new ArrayList<>(observers);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer o : copy) {
                o.onEvent(event);
            }
        });
    }

    /** A status-bar notice for a message received outside its open chat, as the notification config asks. */
    private static void notifyStatusBar(IMMessage m) {
        StatusBarNotificationConfig config = options == null ? null : options.statusBarNotificationConfig;
        if (!notificationOn || config == null || context == null || m.sessionId.equals(chatting)) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = options.userInfoProvider != null
                ? options.userInfoProvider.getDisplayNameForMessageNotifier(m.fromAccount, m.sessionId, m.sessionType)
                : m.fromNick;
        String text = m.msgType == MsgTypeEnum.text ? m.content : strings == null ? null
                : m.msgType == MsgTypeEnum.image ? strings.status_bar_image_message
                : m.msgType == MsgTypeEnum.video ? strings.status_bar_video_message : strings.status_bar_custom_message;
        Notification.Builder b = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("nim_message", "IM", NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, "nim_message");
        }
        b.setSmallIcon(config.notificationSmallIconId).setContentTitle(title).setContentText(text)
                .setWhen(m.time).setAutoCancel(true);
        if (config.notificationEntrance != null) {
            Intent intent = new Intent(context, config.notificationEntrance).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            b.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        // The notice id is the session id's hash, so there is one notice per session and a later
        // message replaces the earlier one.
        nm.notify(m.sessionId.hashCode(), b.build());
    }
}

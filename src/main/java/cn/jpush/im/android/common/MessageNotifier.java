/*
 * Turns incoming chat packets into messages, fetches their image or voice files, records them
 * against their conversation and raises system notifications. A single packet goes sendAsync →
 * createMessage → dispatchMessage → processMessage → buildNotification, and sendMessages handles a
 * batch for one group. dispatchMessage queues messages in messageQueue until start() sets enabled;
 * start then drains the queue on a new thread, and stop() cancels all notifications, clears
 * enabled and drops the queue. Media messages that must notify are dispatched later by
 * MediaDownloadCallback once their download ends. The notification id and the PendingIntent
 * request code are both the hash of target id plus app key, which is what lets cancelNotification
 * remove them.
 */
package cn.jpush.im.android.common;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.im.android.ImClient;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.database.ConversationCache;
import cn.jpush.im.android.database.GroupDao;
import cn.jpush.im.android.database.UserInfoCache;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.executor.TaskExecutor;
import cn.jpush.im.android.model.ChatMessage;
import cn.jpush.im.android.model.GroupMember;
import cn.jpush.im.android.model.InternalConversation;
import cn.jpush.im.android.model.InternalGroupInfo;
import cn.jpush.im.android.protocol.message.ImProtocol;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.JsonUtil;
import cn.jpush.im.android.storage.Logger;
import cn.jpush.im.android.storage.MediaDownloader;
import cn.jpush.im.android.storage.MessageFactory;
import cn.jpush.im.android.tasks.AbstractTask;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.GetGroupMembersTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 此类负责消息消息的分发
 */
public final class MessageNotifier {
    /**
     * Lazily created by the synchronized getInstance, so every caller shares one queue, throttle
     * time and enabled flag.
     */
    private static MessageNotifier instance;
    // encoded string tables; each char is XORed with a five-entry key chosen by its position
    private static final String[] STRINGS = decodeAll(new String[] {
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", ""
    }, 52, 119, 91, 96, 124);
    /**
     * Decoded once at class load with their own keys: WORKER_STRINGS serves the drain thread in
     * start, CALLBACK_STRINGS serves MediaDownloadCallback.
     */
    private static final String[] WORKER_STRINGS = decodeAll(new String[] {"", ""}, 107, 43, 13, 73, 11);
    private static final String[] CALLBACK_STRINGS = decodeAll(new String[] {"", ""}, 53, 108, 50, 81, 101);
    /**
     * Gate read by dispatchMessage: false until start() runs and set back to false by stop(), and
     * while false messages are queued instead of processed.
     */
    private AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Time in milliseconds of the last notification that was not throttled; processMessage
     * compares it with the current time and only writes it when the 5000 ms window has passed.
     */
    private long lastNotifyTime = 0;
    /**
     * Holds PendingMessage objects while dispatch is disabled; start() drains it in order and
     * stop() clears it.
     */
    private WaitQueue messageQueue = new WaitQueue();
    /**
     * Looked up once from the application context when the singleton is built; processMessage,
     * cancelNotification and stop all post or cancel through it.
     */
    private NotificationManager notificationManager = (NotificationManager) ImCore.AppContext
            .getSystemService(STRINGS[2]);
    /**
     * Its icon is used as both the small and the large notification icon in buildNotification.
     */
    private ApplicationInfo appInfo = ImCore.AppContext.getApplicationInfo();

    private MessageNotifier() {
    }

    /**
     * Returns a new array of the same length and order, each entry decoded with the same five
     * keys.
     */
    private static String[] decodeAll(String[] encoded, int key0, int key1, int key2, int key3, int key4) {
        String[] strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            strings[index] = decode(encoded[index], key0, key1, key2, key3, key4);
        }
        return strings;
    }

    /**
     * Each char is XORed with the key picked by its position modulo 5, so position 7 uses key2 and
     * position 10 wraps back to key0.
     */
    private static String decode(String encoded, int key0, int key1, int key2, int key3, int key4) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int pos = 0;
        // a string of at most one char is decoded before its length is checked
        boolean pending = length <= 1;
        while (pending || pos < length) {
            int keyIndex = pos % 5;
            int key = keyIndex == 0 ? key0 : keyIndex == 1 ? key1 : keyIndex == 2 ? key2 : keyIndex == 3 ? key3 : key4;
            chars[pos] = (char) (chars[pos] ^ key);
            pos++;
            pending = false;
        }
        // Interned so equal decoded strings share one instance.
        return new String(chars).intern();
    }

    /**
     * Returns null without building anything when the config check on STRINGS[4] fails. On a null
     * packet it posts a MessageEvent with the fixed code and no message, so listeners still learn
     * of the failure, and then returns null.
     */
    private ChatMessage createMessage(final ImProtocol.ChatMsg packet, final boolean notify,
                                      final boolean persist) {
        if (!ConfigUtils.isEnabled(STRINGS[4])) {
            Logger.warn(STRINGS[0], STRINGS[5]);
            return null;
        }

        ChatMessage message = null;
        if (packet != null) {
            ImProtocol.MsgContent target = packet.getContent();
            Logger.debug(STRINGS[0], STRINGS[6] + target.getBody().toStringUtf8());
            // Direction is send when the packet's sender equals the current client uid and receive
            // otherwise; the body is passed as UTF-8 text with the server message id and create
            // time.
            message = (ChatMessage) MessageFactory.createMessage(packet.getContent().getBody().toStringUtf8(),
                    packet.getSender() == ImClient.getUid()?MessageDirect.send:MessageDirect.receive,
                    packet.getMsgId(), packet.getCreateTime());
        } else {
            Logger.error(STRINGS[8], STRINGS[3]);
            MessageEvent event = new MessageEvent(871315, STRINGS[7], null);
            EventBus.getDefault().post(event);
            return message;
        }

        // The download starts before dispatch with batchRetrieve false; it does nothing for types
        // other than image and voice.
        downloadMedia(message, notify, persist, false);

        // with notify on, the download callback dispatches an image or voice message once its file is in
        if (!notify || (message.getContentType() != ContentType.image && message.getContentType() != ContentType.voice)) {
            dispatchMessage(message, notify, persist);
        }
        return message;
    }

    /**
     * Synchronized so two first calls on different threads cannot create two instances with
     * separate queues.
     */
    public static synchronized MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier();
        }
        return instance;
    }

    /**
     * Posts with code 0 for a message that was stored successfully; processMessage calls it
     * whenever persist is set.
     */
    public static void postMessageEvent(Message message) {
        MessageEvent event = new MessageEvent(0,
                STRINGS[9], message);
        EventBus.getDefault().post(event);
    }

    /**
     * While disabled the message is queued with its own notify and persist flags, so start()
     * replays it exactly as it would have been processed; otherwise it runs on the caller's
     * thread.
     */
    private void dispatchMessage(ChatMessage message, boolean notify, boolean persist) {
        if (!enabled.get()) {
            Logger.debug(STRINGS[0], STRINGS[11] + messageQueue.size);
            messageQueue.add(new PendingMessage(message, notify, persist));
        } else {
            Logger.debug(STRINGS[0], STRINGS[10]);
            processMessage(message, notify, persist);
        }
    }

    /**
     * Only image and voice start a download, so a MediaDownloadCallback exists only for those
     * types; it gets notify and persist so it can dispatch the message later.
     */
    private void downloadMedia(ChatMessage message, boolean notify,
                               boolean persist, boolean batchRetrieve) {
        MediaDownloader downloadHandler = new MediaDownloader();
        switch (message.getContentType()) {
            case image:
                downloadHandler.downloadImage(message,
                        new MediaDownloadCallback(message, notify, persist), batchRetrieve);
                break;
            case voice:
                downloadHandler.downloadVoice(message,
                        new MediaDownloadCallback(message, notify, persist), batchRetrieve);
                break;
        }
    }

    /**
     * Refreshes missing sender or group data, records the message when persist is set, and raises
     * a notification when notify is set for a received message that passes the no-disturb,
     * open-chat, mode and throttle checks.
     */
    private void processMessage(ChatMessage message, boolean notify, boolean persist) {
        InternalConversation conv = ConversationCache.getInstance().loadConversation(
                message.getTargetType(), message.getTargetID(),
                message.getTargetAppKey());

        // With no conversation nothing else happens: no info fetch, no event and no notification.
        if (conv == null) {
            Logger.debug(STRINGS[0], STRINGS[12]);
        } else {
            AbstractTask runner = null;
            final ConversationType convType = conv.getType();
            switch (convType) {
                case group:
                    final long groupID;
                    try {
                        // A group target id that is not a number ends processing here, before the
                        // last-message update and the notification.
                        groupID = Long.parseLong(conv.getTargetId());
                    } catch (NumberFormatException e) {
                        Logger.error(STRINGS[0], STRINGS[13]);
                        return;
                    }
                    InternalGroupInfo groupInfo = GroupDao.getGroupById(groupID);
                    if (groupInfo == null) {
                        //查询数据库也没有，只能去服务器查社区信息
                        runner = new GetGroupInfoTask(groupID, null, false);
                        runner.execute();
                    } else {
                        //数据库有社区，确认更新成员
                        List<Long> ids = groupInfo.getMemberUids();
                        // Members are fetched only when the stored group has no member list; the
                        // task's result is not awaited, so this message is handled with whatever
                        // data is already cached.
                        if(ids == null || ids.isEmpty()) {
                            runner = new GetGroupMembersTask(groupID, null, false, true);
                            runner.execute();
                        }
                    }
                    break;
                case single:
                    UserInfoCache.getInstance();
                    // A user missing from the cache is fetched in the background, keyed by target
                    // id and app key.
                    if (UserInfoCache.getUserByName(conv.getTargetId(),
                            conv.getTargetAppKey()) == null) {
                        runner = new GetUserInfoTask(conv.getTargetId(), conv
                                .getTargetAppKey(), null, false, false);
                        runner.execute();
                    }
                    break;

                default:
                    break;
            }
            // Persisting is independent of notify: it updates the conversation's last message id
            // and time and posts the success event.
            if (persist) {
                conv.updateLastMessage(message.getServerMessageId(), message.getCreateTime());
                postMessageEvent(message);
            }

            // Sent messages, including those from this client on another device, never raise a
            // notification.
            if (notify && message.getDirect() == MessageDirect.receive) {
                boolean need_notify = false;
                String targetKey;
                // A no-disturb value of 1, either global or on the target user or group,
                // suppresses the notification.
                int flag = ImClient.getNoDisturbGlobal();
                int targetFlag;
                // For a single chat the key is target id plus app key, for a group just the id;
                // when it equals ImCore.currentChattingTarget the open chat needs no notification.
                if (ConversationType.single == message.getTargetType()) {
                    targetKey = message.getTargetID() + message.getTargetAppKey();
                    UserInfo userInfo = (UserInfo) message.getTargetInfo();
                    targetFlag = userInfo.getNoDisturb();
                } else {
                    targetKey = message.getTargetID();
                    GroupInfo groupInfo = (GroupInfo) message.getTargetInfo();
                    targetFlag = groupInfo.getNoDisturb();
                }
                if ((flag != 1) && (targetFlag != 1)) {
                    if (!targetKey.equals(ImCore.currentChattingTarget)) {
                        need_notify = true;
                    }
                }
                if (!need_notify) {
                    return;
                }

                Notification noti = null;
                // message notification type
                int mType = ImClient.getNotificationMode();

                // Mode 0 turns notifications off, and custom-content messages never notify.
                if (mType != 0 && message != null && message.getContentType() != ContentType.custom) {
                    long now = System.currentTimeMillis();
                    // Throttle example: shown at t=0, a message at t=3000 gets mode 4 (silent) and
                    // leaves lastNotifyTime at 0, and one at t=6000 is a full notification again.
                    // Math.abs also throttles when the clock has moved backwards by less than 5000
                    // ms.
                    if (Math.abs(now - lastNotifyTime) < 5000) {
                        mType = 4;
                    } else {
                        lastNotifyTime = now;
                    }
                    // Mode 1 plays sound and vibrates, 2 only vibrates, 3 only plays sound, and
                    // any other value, including the throttled 4, is silent.
                    switch (mType) {
                        case 1:
                            noti = buildNotification(message, true, true);
                            break;
                        case 2:
                            noti = buildNotification(message, false, true);
                            break;
                        case 3:
                            noti = buildNotification(message, true, false);
                            break;
                        default:
                            noti = buildNotification(message, false, false);
                            break;
                    }
                    if (noti != null) {
                        // The id is per conversation, so a newer message replaces the earlier
                        // notification of the same chat instead of stacking.
                        notificationManager.notify((message.getTargetID() + message.getTargetAppKey()).hashCode(), noti);
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification buildNotification(ChatMessage message, boolean playSound, boolean vibrate) {
        Notification noti = null;
        InternalConversation conv = ConversationCache.getInstance().loadConversation(
                message.getTargetType(), message.getTargetID(),
                message.getTargetAppKey());
        if (null != conv) {
            int unread = conv.getUnReadMsgCnt();
            ChatMessage lastMessage = (ChatMessage) conv.getLatestMessage();

            GroupMember fromMember = (GroupMember) lastMessage.getFromUser();
            String fromDisplayName = lastMessage.getFromName();
            // The sender's from-name is kept as is only when it is non-empty and its name type is
            // 1. Otherwise the member's note name wins, and a still-empty name falls back to the
            // member's display name, or to the sender id when there is no member.
            if (TextUtils.isEmpty(fromDisplayName) || (lastMessage.getFromNameType() != 1)) {
                if (fromMember != null && !TextUtils.isEmpty(fromMember.getNotename())) {
                    fromDisplayName = fromMember.getNotename();
                }else if (TextUtils.isEmpty(fromDisplayName)) {
                    if (fromMember != null) {
                        fromDisplayName = fromMember.getDisplayName(false);
                    } else {
                        fromDisplayName = lastMessage.getFromID();
                    }
                }
            }

            String ticker;
            String content;

            String extra = "";
            // Only counts above one add a suffix, formatted with Locale.CHINA; for example an
            // unread count of 3 appends the STRINGS[23] pattern filled with 3.
            if (unread > 1) {
                extra =
                    String.format(Locale.CHINA, STRINGS[23], unread);
            }

            String title;
            // A group title falls back from group name to conversation title to a fixed string,
            // while a single chat uses the sender's display name.
            if (ConversationType.group == conv
                    .getType()) {
                GroupInfo groupInfo = (InternalGroupInfo) conv
                        .getTargetInfo();
                if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
                    title = groupInfo.getGroupName();
                } else {
                    if (!TextUtils.isEmpty(conv.getTitle())) {
                        title = conv.getTitle();
                    } else {
                        title = STRINGS[33];
                    }
                }
            } else {
                title = fromDisplayName;
            }

            title += extra;

            // Without a custom notification, content and ticker are built from the latest
            // message's type, and only text shows the real message text; with one, its JSON fills
            // content from field a and ticker from field b.
            if (lastMessage.getCustomNotification() == null) {
                String prefix = "";
                if (message.isAtMe()) {
                    prefix = STRINGS[20];
                }

                prefix = prefix + fromDisplayName + "";

                switch (lastMessage.getContentType()) {
                    case image:
                        content = prefix + STRINGS[15];
                        ticker = prefix + STRINGS[25];
                        break;
                    case file:
                        content = prefix + STRINGS[30];
                        ticker = prefix + STRINGS[16];
                        break;
                    case location:
                        content = prefix + STRINGS[24];
                        ticker = prefix + STRINGS[26];
                        break;
                    case video:
                        content = prefix + STRINGS[22];
                        ticker = prefix + STRINGS[27];
                        break;
                    case voice:
                        content = prefix + STRINGS[14];
                        ticker = prefix + STRINGS[29];
                        break;
                    case text:
                        content = prefix
                                + ((TextContent) lastMessage.getContent()).getText();
                        ticker = prefix
                                + ((TextContent) lastMessage.getContent()).getText();
                        break;
                    default:
                        content = prefix + STRINGS[21];
                        ticker = prefix + STRINGS[18];
                        break;
                }
            } else {
                NotifyContent nc = JsonUtil.fromJson(lastMessage.getCustomNotification(),
                        new TypeToken<NotifyContent>() {
                        });
                ticker = nc.b;
                content = nc.a;
            }

            // Broadcast intent scoped by a category equal to the app's package name, carrying
            // target id, app key and conversation type for the receiver.
            Intent intent = new Intent(STRINGS[17]);
            intent.addCategory(ImCore.AppContext.getPackageName());
            intent.putExtra(STRINGS[32],
                    lastMessage.getTargetID());
            intent.putExtra(STRINGS[19],
                    lastMessage.getTargetAppKey());
            intent.putExtra(STRINGS[31], conv
                    .getType().toString());

            // Same request code as the notification id, so FLAG_UPDATE_CURRENT refreshes the
            // extras of a conversation's existing PendingIntent instead of creating a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    ImCore.AppContext, (message.getTargetID() + message.getTargetAppKey()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Before Honeycomb the legacy fields are set by hand; later versions use
            // Notification.Builder, calling getNotification below API 16 where build() is missing.
            // Both auto-cancel when tapped.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                noti = new Notification();
                noti.setLatestEventInfo(ImCore.AppContext, title,
                        content, pendingIntent);
                noti.icon = appInfo.icon;
                noti.when = System.currentTimeMillis();
                noti.tickerText = ticker;
                noti.flags = Notification.FLAG_AUTO_CANCEL;
            } else {
                Notification.Builder builder = new Notification.Builder(
                        ImCore.AppContext)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setTicker(ticker)
                        .setSmallIcon(appInfo.icon)
                        .setLargeIcon(
                                BitmapFactory.decodeResource(ImCore.AppContext
                                        .getResources(), appInfo.icon))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
                if (android.os.Build.VERSION.SDK_INT < 16) {
                    noti = builder.getNotification();
                } else {
                    noti = builder.build();
                }
            }
        } else {
            Logger.info(STRINGS[0], STRINGS[28]);
            return null;
        }

        // Sound and vibration are OR-ed into defaults after the notification is built, so they
        // work on either construction path.
        if(playSound) {
            noti.defaults |= Notification.DEFAULT_SOUND;
        }
        if(vibrate) {
            noti.defaults |= Notification.DEFAULT_VIBRATE;
        }

        return noti;
    }

    /**
     * Returns null when the STRINGS[34] config check fails or the factory yields no list,
     * otherwise the full created list. Nothing here is persisted or posted as an event, and at
     * most the last message can notify, and only when usersAt is non-empty.
     */
    public final Collection<ChatMessage> sendMessages(long groupID, List<ImProtocol.ChatMsg> packets,
                                                      Collection<Long> usersAt, Collection<Long> pushUsers) {
        if (!ConfigUtils.isEnabled(STRINGS[34])) {
            Logger.warn(STRINGS[0], STRINGS[35]);
            return null;
        }

        List<ChatMessage> list = MessageFactory.createMessages(groupID, packets, usersAt, pushUsers);
        if (list == null) {
            return null;
        }
        Object[] chatList = list.toArray();
        int total = chatList.length;
        boolean batchDownload;
        boolean notify;

        notify = usersAt.isEmpty() ? false : true;

        // Example with 25 messages: indices 0 to 4 are never downloaded, image or voice at 5 to 24
        // are downloaded in batch mode, and only index 24 may notify.
        for (int i = 0; i < total; i++) {
            ChatMessage message = (ChatMessage) chatList[i];
            batchDownload = false;
            boolean last = false;
            // only image and voice among the last 20 messages are downloaded; their download callback dispatches them
            if (!(total > 20 && total - 20 > i) && (message.getContentType() == ContentType.image || message.getContentType() == ContentType.voice)) {
                batchDownload = true;
            }
            if (total - 1 == i) {
                last = true;
            }
            if (batchDownload) {
                // Only the last message passes notify, so its callback dispatches it once its file
                // arrives; earlier downloads just fetch files.
                downloadMedia(message, notify && last, false, true);
            } else {
                if (notify && last) {
                    // A last message with no download is dispatched directly with persist false,
                    // so it notifies without updating the conversation.
                    dispatchMessage(message, true, false);
                }
            }
        }

        return list;
    }

    /**
     * Runs createMessage on the shared executor with notify and persist both on; the created
     * message is discarded.
     */
    public final void sendAsync(final ImProtocol.ChatMsg packet) {
        TaskExecutor.submit(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                createMessage(packet, true, true);
                return null;
            }
        });
    }

    /**
     * Uses the same target-id-plus-app-key hash as processMessage; a null id or key cancels
     * nothing.
     */
    public final void cancelNotification(String targetID, String appKey) {
        if (targetID != null && appKey != null) {
            notificationManager.cancel((targetID + appKey).hashCode());
        }
    }

    /**
     * Dispatches a media message after its download ends, whatever the status; the third
     * constructor argument is the caller's persist flag and is passed back as persist.
     */
    private final class MediaDownloadCallback extends
            DownloadCompletionCallback {
        private boolean notify = true;
        private boolean notifyIfNeeded = true;
        private ChatMessage message;

        public MediaDownloadCallback(ChatMessage msg, boolean notify, boolean notifyIfNeeded) {
            super(false);
            this.message = msg;
            this.notify = notify;
            this.notifyIfNeeded = notifyIfNeeded;
        }

        @Override
        public final void onComplete(int status, String desc, File result) {
            String targetID = message.getTargetID();
            ConversationType targetType = message
                    .getTargetType();
            InternalConversation c = ConversationCache.getInstance().loadConversation(targetType, targetID, message.getTargetAppKey());
            // A conversation deleted during the download ends the callback without dispatching.
            if (c == null) {
                Logger.info(CALLBACK_STRINGS[1], CALLBACK_STRINGS[0]);
                return;
            }

            if (notify) {
                dispatchMessage(message, true, notifyIfNeeded);
            }
        }
    }

    /**
     * Holds the arguments of a deferred processMessage call while dispatch is disabled.
     */
    private final class PendingMessage {
        public ChatMessage message;
        boolean notify;
        boolean persist;

        public PendingMessage(ChatMessage message, boolean notify,
                              boolean persist) {
            super();
            this.message = message;
            this.notify = notify;
            this.persist = persist;
        }

    }

    /**
     * Messages that arrive after enabled is set are processed on the caller's thread, so they can
     * run while the new thread is still draining older queued ones.
     */
    public final void start() {
        this.enabled.set(true);

        if (enabled.get()) {
            Logger.debug(STRINGS[0], STRINGS[1] + messageQueue.size);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (messageQueue.isNotEmpty()) {
                        Logger.debug(WORKER_STRINGS[1], WORKER_STRINGS[0] + messageQueue.size);
                        // Each queued message is processed with the flags it was queued with, in
                        // queue order.
                        PendingMessage msg = (PendingMessage) messageQueue.poll();

                        processMessage(msg.message, msg.notify, msg.persist);
                    }
                }
            }).start();
        }
    }

    /**
     * Cancels every notification before disabling, and clearing the queue drops messages that were
     * never processed.
     */
    public final void stop() {
        notificationManager.cancelAll();
        this.enabled.set(false);
        this.messageQueue.clear();
    }

    // Filled by Gson, which reads the JSON keys "a" (content) and "b" (ticker) by field name.
    public final class NotifyContent {
        public String a;
        public String b;
    }
}

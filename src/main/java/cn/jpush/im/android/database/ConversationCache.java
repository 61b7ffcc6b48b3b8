/*
 * Keeps an in-memory map of Conversation2 objects in front of ConversationStorage, keyed by target
 * id plus app key. Reads check the map first and fall back to a storage query, caching any hit.
 * Most writes go to storage first and then patch the cached object if one is present, so a
 * conversation that is not cached is changed only in storage. Group-member and group or user
 * profile updates change only the cached target info. The class is a lazily created singleton, and
 * every method shares one concurrent map.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.model.ChatMessage;
import cn.jpush.im.android.model.Conversation2;
import cn.jpush.im.android.model.GroupInfo2;
import cn.jpush.im.android.model.GroupMember;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.JsonUtil;
import cn.jpush.im.android.storage.Logger2;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversationCache {
    private static ConversationCache instance = null;
    /**
     * Filled once by the static block and then read by fixed index as log tags, log messages,
     * checkAction names and ContentValues keys.
     */
    private static final String[] STRINGS;

    /**
     * Keys come from makeKey. A ConcurrentHashMap lets the reset loops iterate values() while
     * other threads put or remove, without a ConcurrentModificationException.
     */
    private Map<String, Conversation2> conversations = new ConcurrentHashMap<>();

    // XOR-decodes the string table
    static {
        String[] encoded = new String[] {
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        STRINGS = new String[encoded.length];
        // Each character is XORed with a key picked by its position modulo 5, so positions 0, 5,
        // 10 and so on share a key. Each result is interned.
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 85;
                        break;
                    case 1:
                        key = 37;
                        break;
                    case 2:
                        key = 28;
                        break;
                    case 3:
                        key = 80;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            STRINGS[i] = new String(chars).intern();
        }
    }

    private ConversationCache() {
    }

    /**
     * Synchronized so that two threads racing on the first call still end up with a single
     * instance.
     */
    public static synchronized ConversationCache getInstance() {
        if (null == instance) {
            instance = new ConversationCache();
        }

        return instance;
    }

    /**
     * A null conversation is logged and rejected with false. Otherwise any entry already held
     * under the same target id and app key is replaced.
     */
    private boolean put(Conversation2 conversation) {
        if (null == conversation) {
            Logger2.warn(STRINGS[1], STRINGS[16]);
            return false;
        }

        String key = makeKey(conversation.getTargetId(), conversation.getTargetAppKey());
        conversations.put(key, conversation);

        return true;
    }

    /**
     * Static pass-through to storage; it neither reads nor fills the map.
     */
    public static int getCount(ConversationType type, String targetId, String appKey) {
        return ConversationStorage.getCount(type, targetId, appKey);
    }

    /**
     * Returns null for an empty target id or a miss. The second emptiness check can only pass when
     * the id is non-empty, because makeKey returns at least the id.
     */
    private Conversation2 find(String targetId, String appKey) {
        if (TextUtils.isEmpty(targetId)) {
            Logger2.warn(STRINGS[1], STRINGS[5]);
            return null;
        }

        String key = makeKey(targetId, appKey);
        if (TextUtils.isEmpty(key)) {
            Logger2.warn(STRINGS[1], STRINGS[5]);
            return null;
        }

        return conversations.get(key);
    }

    /**
     * Removing a key that is not cached still returns true; only an empty target id returns false.
     */
    private boolean remove(String targetId, String appKey) {
        if (TextUtils.isEmpty(targetId)) {
            Logger2.warn(STRINGS[1], STRINGS[2]);
            return false;
        }

        String key = makeKey(targetId, appKey);
        conversations.remove(key);

        return true;
    }

    /**
     * An empty or null app key yields the bare id, so group 42 keys as "42" whether "" or null is
     * passed. Target "alice" with key "k1" yields "alice", the platform file separator, then "k1"
     * (on Android "alice/k1").
     */
    private static String makeKey(String targetId, String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return targetId;
        } else {
            return targetId + File.separator + appKey;
        }
    }

    /**
     * Groups are always keyed by the numeric id with an empty app key, matching the deletes and
     * member updates below.
     */
    public final Conversation2 getGroupConversation(long groupId) {
        return loadConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    /**
     * Always inserts through storage rather than looking up first; the new object replaces any
     * cached entry with the same key.
     */
    public final Conversation2 getSingleConversation(String username, String appKey) {
        return createConversation(ConversationType.single, username, appKey);
    }

    /**
     * When the stored total differs from the cached size, every stored conversation is loaded and
     * re-put by key. Cached entries missing from storage stay in the map but not in the returned
     * list. When the counts match, the cached values are returned without a storage read.
     */
    public final List<Conversation2> getConversations(boolean sort) {
        List<Conversation2> list = new ArrayList<>();
        Collection<Conversation2> values = conversations.values();

        int count = ConversationStorage.getTotalCount(null, null);
        Logger2.debug(STRINGS[1], STRINGS[42] + count + STRINGS[40] + values.size());

        if (count != values.size()) {
            ConversationStorage.loadAll(list);

            for (Conversation2 conv : list) {
                put(conv);
            }
        } else {
            list.addAll(values);
        }

        Logger2.debug(STRINGS[1], STRINGS[41] + list.size());

        // LastMsgComparator puts the newest last-message date first; ties keep their order because
        // Collections.sort is stable.
        if (sort) {
            Collections.sort(list, new LastMsgComparator());
        }

        return list;
    
    }

    /**
     * Only empties the map; stored conversations are untouched and are loaded again on demand.
     */
    public final void clear() {
        conversations.clear();
    }

    public final Conversation2 loadSingleConversation(String targetUserId, String targetUserAppKey) {
        return loadConversation(ConversationType.single, targetUserId, targetUserAppKey);
    }

    /**
     * Returns null without touching the cache when checkAction refuses the action.
     */
    public final Conversation2 loadConversation(ConversationType type, String targetId, String targetAppKey) {
        if (!ConfigUtils.checkAction(STRINGS[7], null)) {
            return null;
        }

        // For single chats an empty app key is replaced by the app's own key before lookup, so
        // "bob" with "" and "bob" with the app key resolve to the same cache entry.
        if (ConversationType.single == type && TextUtils.isEmpty(targetAppKey)) {
            targetAppKey = JCoreInterface.getAppKey();
        }

        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            return conv;
        }

        // On a cache miss the stored row is queried. A hit is cached so the next call is served
        // from the map, and a storage miss returns null without creating anything.
        conv = ConversationStorage.query(type, targetId, targetAppKey);
        if (null != conv) {
            put(conv);
        }

        return conv;
    }

    public final Conversation2 createConversation(ConversationType type, String targetId, String targetAppKey) {
        // If storage returns null, put only logs and null is returned.
        Conversation2 conv = ConversationStorage.insert(type, targetId, targetAppKey);
        put(conv);

        return conv;
    }

    public final Conversation2 createConversation(ConversationType type, String targetId, String targetAppKey,
                                                  String info, long timestamp) {
        // Same as the short form, but the row is inserted with info and timestamp; the final false
        // is passed straight to storage.
        Conversation2 conv = ConversationStorage.insertWithInfo(type, targetId, targetAppKey, info, timestamp, false);
        put(conv);

        return conv;
    }

    public final boolean deleteSingleConversation(String targetId, String targetAppKey) {
        if (!ConfigUtils.checkAction(STRINGS[15], null)) {
            return false;
        }

        // Storage gets the app key as passed, while the cache removal and notification cancel use
        // the resolved key, the app's own when empty, matching how loadConversation stored the
        // entry.
        ConversationStorage.delete(ConversationType.single, targetId, targetAppKey);

        String companyID = TextUtils.isEmpty(targetAppKey) ? JCoreInterface.getAppKey() : targetAppKey;
        remove(targetId, companyID);

        MessageNotifier.getInstance().cancelNotification(targetId, companyID);

        return true;
    }

    public final boolean deleteGroupConversation(long groupId) {
        if (!ConfigUtils.checkAction(STRINGS[43], null)) {
            return false;
        }

        // Storage, cache and notifier are all addressed with the group id and an empty app key.
        String targetId = String.valueOf(groupId);
        String targetAppKey = "";
        ConversationStorage.delete(ConversationType.group, targetId, targetAppKey);
        remove(targetId, targetAppKey);
        MessageNotifier.getInstance().cancelNotification(targetId, targetAppKey);

        return true;
    }

    /**
     * Only the cached GroupInfo2 is changed; storage is not written here. Each field is set only
     * when its key is present, so absent keys leave old values.
     */
    public final boolean updateGroupInfo(long groupId, ContentValues cv) {
        if (null == cv) {
            Logger2.warn(STRINGS[1], STRINGS[11]);
            return false;
        }

        String targetId = String.valueOf(groupId);
        // A null app key builds the same bare-id key that group conversations are stored under.
        Conversation2 conv = find(targetId, null);
        if (null != conv) {
            GroupInfo2 info = (GroupInfo2)conv.getTargetInfo();
            if (cv.containsKey(STRINGS[10])) {
                info.setGroupName(cv.getAsString(STRINGS[10]));
            }
            if (cv.containsKey(STRINGS[8])) {
                info.setGroupDescription(cv.getAsString(STRINGS[8]));
            }
            if (cv.containsKey(STRINGS[13])) {
                info.setGroupId(cv.getAsLong(STRINGS[13]));
            }
            if (cv.containsKey(STRINGS[9])) {
                // The members value is a JSON array parsed into a List<Long>, which replaces the
                // whole member id list.
                String jsonMembers = cv.getAsString(STRINGS[9]);
                TypeToken<List<Long>> typeToken = new TypeToken<List<Long>>(){};
                List<Long> members = JsonUtil.fromJson(jsonMembers, typeToken);
                info.setMemberIds(members);
            }

            if (cv.containsKey(STRINGS[12])) {
                info.setNoDisturb(cv.getAsInteger(STRINGS[12]));
            }
            if (cv.containsKey(STRINGS[14])) {
                info.setBlockState(cv.getAsInteger(STRINGS[14]));
            }

            // True means the cached group was patched. False covers a null cv and an uncached
            // group.
            return true;
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return false;
    }

    /**
     * User infos are fetched for the ids first; if that returns null the group is left unchanged
     * and false is returned.
     */
    public final boolean addGroupMembers(long groupId, List<Long> userIds) {
        if (null == userIds) {
            Logger2.warn(STRINGS[1], STRINGS[6]);
            return false;
        }

        UserInfoCache.getInstance();
        List<UserInfo> userInfos = UserInfoCache.getUsers(userIds, -1);
        if (null == userInfos) {
            Logger2.warn(STRINGS[1], STRINGS[6]);
            return false;
        }

        Conversation2 conv = find(String.valueOf(groupId), "");
        if (null != conv) {
            GroupInfo2 info = (GroupInfo2)conv.getTargetInfo();
            // Ids are added in one call, then each fetched UserInfo is added one at a time, so ids
            // and infos are both updated on the cached group.
            info.addMemberIds(userIds);
            for (UserInfo userInfo : userInfos) {
                info.addMemberInfo(userInfo);
            }

            return true;
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return false;
    }

    public final boolean removeGroupMembers(long groupId, List<Long> userIds) {
        if (null == userIds) {
            Logger2.warn(STRINGS[1], STRINGS[4]);
            return false;
        }

        // Ids and their member infos are removed from the cached group only, one info per id.
        Conversation2 conv = find(String.valueOf(groupId), "");
        if (null != conv) {
            GroupInfo2 info = (GroupInfo2)conv.getTargetInfo();
            info.removeMemberIds(userIds);
            for (long userId : userIds) {
                info.removeMemberInfo(userId);
            }

            return true;
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return false;
    }

    public final boolean replaceGroupMembers(long groupId, List<Long> userIds) {
        if (null == userIds) {
            Logger2.warn(STRINGS[1], STRINGS[4]);
            return false;
        }

        Conversation2 conv = find(String.valueOf(groupId), "");
        if (null != conv) {
            GroupInfo2 info = (GroupInfo2)conv.getTargetInfo();
            // The id list is replaced wholesale, then refreshMembers is called on the group info
            // after the new ids are set.
            info.setMemberIds(userIds);
            info.refreshMembers();

            return true;
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return false;
    }

    /**
     * Storage is updated first either way; returns true even when nothing is cached, after a debug
     * log.
     */
    public final boolean updateName(ConversationType type, String targetId, String targetAppKey, String newName) {
        ConversationStorage.updateTitle(type, targetId, targetAppKey, newName);

        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            conv.setTitle(newName);
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return true;
    }

    public final boolean updateConversation(ConversationType type, String targetId, String targetAppKey,
                                            ContentValues values, boolean forceUpdateDb) {
        boolean success;
        // A forced update is treated as successful without a result from storage; otherwise the
        // cache is patched only when storage reports success.
        if (forceUpdateDb) {
            ConversationStorage.forceUpdate(type, targetId, targetAppKey, values);
            success = true;
        } else {
            success = ConversationStorage.update(type, targetId, targetAppKey, values);
        }
        

        if (success) {
            Conversation2 conv = find(targetId, targetAppKey);
            if (null != conv) {
                if (values.containsKey(STRINGS[25])) {
                    conv.setTitle(values.getAsString(STRINGS[25]));
                }
                if (values.containsKey(STRINGS[36])) {
                    conv.setDraft(values.getAsString(STRINGS[36]));
                }
                if (values.containsKey(STRINGS[34])) {
                    conv.setUnreadCount(values.getAsInteger(STRINGS[34]));
                }
                if (values.containsKey(STRINGS[35])) {
                    conv.setLastMsgDate(values.getAsLong(STRINGS[35]));
                }
                if (values.containsKey(STRINGS[39])) {
                    conv.setLatestText(values.getAsString(STRINGS[39]));
                }
                if (values.containsKey(STRINGS[38])) {
                    // The stored type string must exactly match an enum constant name, or valueOf
                    // throws IllegalArgumentException.
                    ContentType contentType = ContentType.valueOf(values.getAsString(STRINGS[38]));
                    conv.setLatestType(contentType);
                }
                if (values.containsKey(STRINGS[37])) {
                    conv.setSendingDraft(values.getAsString(STRINGS[37]));
                }
                if (values.containsKey(STRINGS[33])) {
                    conv.setType(ConversationType.valueOf(values.getAsString(STRINGS[33])));
                }
            } else {
                Logger2.debug(STRINGS[1], STRINGS[3]);
            }
        }

        return success;
    }

    /**
     * Always returns true. The cached conversation is patched only when present in the map.
     */
    public final boolean updateLastMessage(ConversationType type, String targetId, String targetAppKey,
                                           ChatMessage msg) {
        ConversationStorage.updateLastMessage(type, targetId, targetAppKey, msg);

        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            if (null != msg) {
                conv.setLatestMessage(msg);
                conv.setLatestType(msg.getContentType());
                conv.setLastMsgDate(msg.getCreateTime());

                // Latest text is refreshed only for text messages; for other content types the
                // previous latest text stays in place.
                if (ContentType.text == msg.getContentType()) {
                    TextContent content = (TextContent)msg.getContent();
                    conv.setLatestText(content.getText());
                }
            } else {
                // A null message clears the cached latest message and resets the preview to an
                // empty text entry.
                conv.setLatestMessage((Message)null);
                conv.setLatestType(ContentType.text);
                conv.setLatestText("");
            }
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return true;
    }

    /**
     * Only the cached target info is changed, cast to GroupMember; storage is not written. Returns
     * true even when the conversation is not cached, but false when its target info is null.
     */
    public final boolean updateSingleInfo(String targetId, String targetAppKey, ContentValues cv) {
        if (null == cv) {
            Logger2.warn(STRINGS[1], STRINGS[23]);
            return false;
        }

        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            GroupMember info = (GroupMember)conv.getTargetInfo();
            if (null == info) {
                Logger2.debug(STRINGS[1], STRINGS[3]);
                return false;
            }

            Logger2.debug(STRINGS[1], STRINGS[22] + cv.toString());
            if (cv.containsKey(STRINGS[25])) {
                info.setAppKey(cv.getAsString(STRINGS[25]));
            }
            if (cv.containsKey(STRINGS[29])) {
                info.setAvatar(cv.getAsString(STRINGS[29]));
            }
            if (cv.containsKey(STRINGS[19])) {
                info.setBlacklist(cv.getAsInteger(STRINGS[19]));
            }
            if (cv.containsKey(STRINGS[26])) {
                info.setUserName(cv.getAsString(STRINGS[26]));
            }
            if (cv.containsKey(STRINGS[31])) {
                info.setNickname(cv.getAsString(STRINGS[31]));
            }
            if (cv.containsKey(STRINGS[21])) {
                info.setSignature(cv.getAsString(STRINGS[21]));
            }
            if (cv.containsKey(STRINGS[28])) {
                info.setRegion(cv.getAsString(STRINGS[28]));
            }
            if (cv.containsKey(STRINGS[20])) {
                info.setStar(cv.getAsInteger(STRINGS[20]));
            }
            if (cv.containsKey(STRINGS[27])) {
                info.setNotename(cv.getAsString(STRINGS[27]));
            }
            if (cv.containsKey(STRINGS[17])) {
                info.setNoteText(cv.getAsString(STRINGS[17]));
            }
            if (cv.containsKey(STRINGS[24])) {
                info.setMTime(cv.getAsLong(STRINGS[24]));
            }
            if (cv.containsKey(STRINGS[12])) {
                Logger2.debug(STRINGS[1], STRINGS[18] + cv.getAsInteger(STRINGS[12]));
                info.setNoDisturb(cv.getAsInteger(STRINGS[12]));
            }
            if (cv.containsKey(STRINGS[32])) {
                // Stored as an integer flag: only the value 1 marks a friend, and any other value
                // clears it.
                info.setFriend(cv.getAsInteger(STRINGS[32]) == 1);
            }
            if (cv.containsKey(STRINGS[30])) {
                info.setAddress(cv.getAsString(STRINGS[30]));
            }
        }

        return true;
    }

    /**
     * Both the draft and the latest draft on the cached conversation receive the same new value.
     */
    public final boolean updateDraft(ConversationType type, String targetId, String targetAppKey,
                                     String newDraft) {
        ConversationStorage.updateDraft(type, targetId, targetAppKey, newDraft);
        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            conv.setDraft(newDraft);
            conv.setLatestDraft(newDraft);
        } else {
            Logger2.debug(STRINGS[1], STRINGS[3]);
        }

        return true;
    }

    /**
     * Storage is reset first, then the cached count is set to 0 when cached. Returns true either
     * way.
     */
    public final boolean resetUnread(ConversationType type, String targetId, String targetAppKey) {
        ConversationStorage.resetUnreadCount(type, targetId, targetAppKey);

        Conversation2 conv = find(targetId, targetAppKey);
        if (null != conv) {
            conv.setUnreadCount(0);
        } else {
            Logger2.debug(STRINGS[1], STRINGS[0]);
        }

        return true;
    }

    /**
     * Walks only cached conversations and sets each group's block state to 0; groups not in the
     * map and stored rows are unchanged.
     */
    public final void resetGroupUnread() {
        Collection<Conversation2> convs = conversations.values();
        for(Conversation2 conv : convs) {
            if (ConversationType.group == conv.getType()) {
                ((GroupInfo2)(conv.getTargetInfo())).setBlockState(0);
            }
        }
    }

    /**
     * Walks only cached conversations and sets each group's no-disturb flag to 0, leaving storage
     * untouched.
     */
    public final void resetGroupState() {
        Collection<Conversation2> convs = conversations.values();
        for(Conversation2 conv : convs) {
            if (ConversationType.group == conv.getType()) {
                ((GroupInfo2)(conv.getTargetInfo())).setNoDisturb(0);
            }
        }
    }

    /**
     * Raw Comparator over Conversation2; passing any other type fails with a ClassCastException.
     */
    private final class LastMsgComparator implements Comparator {
        private LastMsgComparator() {
        }

        @Override
        public final int compare(Object lhs, Object rhs) {
            Conversation2 conv = (Conversation2) lhs;
            Conversation2 conv2 = (Conversation2) rhs;
            // Larger dates sort first: dates 200 and 100 give -1, so 200 comes before 100.
            if (conv.getLastMsgDate() > conv2.getLastMsgDate()) {
                return -1;
            } else if (conv.getLastMsgDate() < conv2.getLastMsgDate()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}

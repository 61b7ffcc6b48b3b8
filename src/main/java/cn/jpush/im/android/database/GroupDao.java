/*
 * Reads and writes group rows in the local database and keeps ConversationCache in step with each
 * successful write. Group fields are turned into ContentValues by buildGroupValues and saved
 * through DbOperations, either synchronously (updateGroup, insertGroupRow, saveOrUpdateGroup) or
 * as Task2 chains (saveGroupInfo, insertGroup, updateGroupValues). Each successful write then
 * passes the same values to notifyGroupChange, which may rebuild the conversation's name before
 * handing the values to the cache. Read paths run a query and pass the Cursor to a private reader
 * that takes the first row or every row, closes the cursor, and falls back to null, 0 or false
 * when nothing is found. Many entry points first check a ConfigUtils flag and return that default
 * when it is off. Column names, query text, config keys and log text all come from the static
 * strings table, which the class initializer fills before any method can run.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.models.GroupInfo2;
import cn.jpush.im.android.models.InternalUserInfo;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.JsonUtil;
import cn.jpush.im.android.storage.Logger2;
import cn.jpush.im.android.tasks.Task2;
import cn.jpush.im.android.tasks.TaskContinuation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GroupDao {

    /**
     * Shared table of 43 entries, indexed by every query, column lookup, config check and log call
     * below; the initializer fills it once and assigns it only after the last slot is set.
     */
    static String[] strings;

    // Decodes the obfuscated string table.
    static {
        // All entries are built in a local array, so strings stays null until the final case
        // publishes the whole table.
        String[] decoded = new String[43];
        String raw = "";
        int index = -1;
        decode:
        while (true) {
            // Each outer pass takes one encoded string, transforms its characters in place, and
            // stores the result in the next slot.
            char[] chars = raw.toCharArray();
            boolean unsafe = chars.length <= 1;
            int pos = 0;
            int len = chars.length;
            while (true) {
                if (unsafe) {
                    char c = chars[pos];
                    // The XOR key depends on the character position mod 5, so positions 0 and 5
                    // share a key, as do positions 1 and 6, and so on.
                    switch (pos % 5) {
                        case 0:
                            chars[pos] = (char) (c ^ 107);
                            break;
                        case 1:
                            chars[pos] = (char) (c ^ 109);
                            break;
                        case 2:
                            chars[pos] = (char) (c ^ 12);
                            break;
                        case 3:
                            chars[pos] = (char) (c ^ 113);
                            break;
                        default:
                            chars[pos] = (char) (c ^ 80);
                            break;
                    }
                    pos++;
                    if (len == 0) {
                        pos = len;
                    }
                    unsafe = false;
                    continue;
                }
                // The inner loop alternates: this branch arms one transform step while characters
                // remain, and once pos reaches len the string is complete.
                if (pos < len) {
                    unsafe = true;
                    continue;
                }
                String result = new String(chars).intern();
                // index names the slot filled last: the default branch (index -1) writes slot 0,
                // and case n writes slot n+1, so slots fill in order from 0 to 42.
                switch (index) {
                    case 0:
                        decoded[1] = result;
                        raw = "";
                        index = 1;
                        break;
                    case 1:
                        decoded[2] = result;
                        raw = "";
                        index = 2;
                        break;
                    case 2:
                        decoded[3] = result;
                        raw = "";
                        index = 3;
                        break;
                    case 3:
                        decoded[4] = result;
                        raw = "";
                        index = 4;
                        break;
                    case 4:
                        decoded[5] = result;
                        raw = "";
                        index = 5;
                        break;
                    case 5:
                        decoded[6] = result;
                        raw = "";
                        index = 6;
                        break;
                    case 6:
                        decoded[7] = result;
                        raw = "";
                        index = 7;
                        break;
                    case 7:
                        decoded[8] = result;
                        raw = "";
                        index = 8;
                        break;
                    case 8:
                        decoded[9] = result;
                        raw = "";
                        index = 9;
                        break;
                    case 9:
                        decoded[10] = result;
                        raw = "";
                        index = 10;
                        break;
                    case 10:
                        decoded[11] = result;
                        raw = "";
                        index = 11;
                        break;
                    case 11:
                        decoded[12] = result;
                        raw = "";
                        index = 12;
                        break;
                    case 12:
                        decoded[13] = result;
                        raw = "";
                        index = 13;
                        break;
                    case 13:
                        decoded[14] = result;
                        index = 14;
                        raw = "";
                        break;
                    case 14:
                        decoded[15] = result;
                        index = 15;
                        raw = "";
                        break;
                    case 15:
                        decoded[16] = result;
                        index = 16;
                        raw = "";
                        break;
                    case 16:
                        decoded[17] = result;
                        index = 17;
                        raw = "";
                        break;
                    case 17:
                        decoded[18] = result;
                        index = 18;
                        raw = "";
                        break;
                    case 18:
                        decoded[19] = result;
                        index = 19;
                        raw = "";
                        break;
                    case 19:
                        decoded[20] = result;
                        index = 20;
                        raw = "";
                        break;
                    case 20:
                        decoded[21] = result;
                        index = 21;
                        raw = "";
                        break;
                    case 21:
                        decoded[22] = result;
                        index = 22;
                        raw = "";
                        break;
                    case 22:
                        decoded[23] = result;
                        index = 23;
                        raw = "";
                        break;
                    case 23:
                        decoded[24] = result;
                        index = 24;
                        raw = "";
                        break;
                    case 24:
                        decoded[25] = result;
                        index = 25;
                        raw = "";
                        break;
                    case 25:
                        decoded[26] = result;
                        index = 26;
                        raw = "";
                        break;
                    case 26:
                        decoded[27] = result;
                        index = 27;
                        raw = "";
                        break;
                    case 27:
                        decoded[28] = result;
                        index = 28;
                        raw = "";
                        break;
                    case 28:
                        decoded[29] = result;
                        index = 29;
                        raw = "";
                        break;
                    case 29:
                        decoded[30] = result;
                        index = 30;
                        raw = "";
                        break;
                    case 30:
                        decoded[31] = result;
                        index = 31;
                        raw = "";
                        break;
                    case 31:
                        decoded[32] = result;
                        index = 32;
                        raw = "";
                        break;
                    case 32:
                        decoded[33] = result;
                        index = 33;
                        raw = "";
                        break;
                    case 33:
                        decoded[34] = result;
                        index = 34;
                        raw = "";
                        break;
                    case 34:
                        decoded[35] = result;
                        index = 35;
                        raw = "";
                        break;
                    case 35:
                        decoded[36] = result;
                        index = 36;
                        raw = "";
                        break;
                    case 36:
                        decoded[37] = result;
                        index = 37;
                        raw = "";
                        break;
                    case 37:
                        decoded[38] = result;
                        index = 38;
                        raw = "";
                        break;
                    case 38:
                        decoded[39] = result;
                        index = 39;
                        raw = "";
                        break;
                    case 39:
                        decoded[40] = result;
                        index = 40;
                        raw = "";
                        break;
                    case 40:
                        decoded[41] = result;
                        index = 41;
                        raw = "";
                        break;
                    case 41:
                        decoded[42] = result;
                        // The last slot publishes the array and leaves the outer loop through the
                        // labeled break.
                        strings = decoded;
                        break decode;
                    default:
                        decoded[0] = result;
                        raw = "";
                        index = 0;
                        break;
                }
                // Leaves the inner loop so the outer loop starts on the next encoded string.
                break;
            }
        }
    }

    /**
     * Runs query strings[11] for gid and returns hasPositiveValue's result for it;
     * saveOrUpdateGroup uses the answer to choose update over insert. Returns false without
     * querying when the config flag is off.
     */
    public static boolean isGroupMember(long gid) {
        if (!ConfigUtils.isEnabled(strings[37])) {
            return false;
        }
        Cursor cur = DbOperations.queryRows(strings[11], new String[] {String.valueOf(gid)});
        return hasPositiveValue(cur);
    }

    /**
     * Async save in two steps: an existence check mapped to a Boolean by ReadFlagMapper, then
     * SaveGroupThen, which updates when true and inserts when false. A null group completes false
     * after a warning.
     */
    public static Task2<Boolean> saveGroupInfo(GroupInfo2 groupInfo, boolean isNoDisturb, boolean isBlocked) {
        if (groupInfo == null) {
            Logger2.warn(strings[7], strings[10]);
            return Task2.completed(false);
        }
        long gid = groupInfo.getGroupID();
        // With the flag off, the existence check is skipped and treated as false, so the save goes
        // down the insert branch.
        Task2<Boolean> exists = !ConfigUtils.isEnabled(strings[12]) ? Task2.completed(false)
                : DbOperations.queryAsync(strings[11], new String[] {String.valueOf(gid)}).continueWith(new ReadFlagMapper());
        // Only the update branch honours isNoDisturb and isBlocked; insertGroup writes both flag
        // columns whatever the arguments are.
        return exists.continueWithTask(new SaveGroupThen(groupInfo, isNoDisturb, isBlocked));
    }

    /**
     * Async insert of every column, including both flags. A row ID above zero triggers
     * notifyGroupChange with the same values. The ID itself is the task result, so a result of 0
     * or less passes through with no notification.
     */
    public static Task2<Long> insertGroup(final GroupInfo2 groupInfo) {
        final ContentValues values = buildGroupValues(groupInfo, true, true);
        return DbOperations.insertAsync(strings[5], values)
                .continueWith(new TaskContinuation() {
                    @Override
                    public Object resolve(Task2 completedTask) throws Exception {
                        if ((Long) completedTask.getResult() > 0L) {
                            notifyGroupChange(groupInfo.getGroupID(), values);
                        }
                        return (Long) completedTask.getResult();
                    }
                });
    }

    /**
     * Update branch of SaveGroupThen. A null group completes false with a warning; otherwise the
     * two flags decide which optional columns go into the update.
     */
    static Task2<Boolean> updateGroupAsync(GroupInfo2 groupInfo, boolean isNoDisturb, boolean isBlocked) {
        if (groupInfo == null) {
            Logger2.warn(strings[7], strings[13]);
            return Task2.completed(false);
        }
        return updateGroupValues(groupInfo.getGroupID(), buildGroupValues(groupInfo, isNoDisturb, isBlocked));
    }

    /**
     * Async update of the row matched by clause strings[15], with gid as its only argument.
     * GroupUpdateContinuation logs the outcome and notifies the cache only when the update reports
     * success. A disabled flag or null values complete false without touching the database.
     */
    public static Task2<Boolean> updateGroupValues(final long gid, final ContentValues values) {
        if (!ConfigUtils.isEnabled(strings[16])) {
            return Task2.completed(false);
        }
        if (values == null) {
            Logger2.error(strings[7], strings[14]);
            return Task2.completed(false);
        }
        return DbOperations.updateAsync(strings[5], values, strings[15], new String[] {String.valueOf(gid)})
                .continueWith(new GroupUpdateContinuation(gid, values));
    }

    /**
     * Synchronous counterpart of saveGroupInfo. The update branch builds values with both flags
     * false, so the stored no-disturb and blocked columns keep their values; the insert branch
     * writes them from groupInfo. Returns true on a successful update or on a row ID above zero.
     */
    public static boolean saveOrUpdateGroup(GroupInfo2 groupInfo) {
        if (groupInfo == null) {
            Logger2.warn(strings[7], strings[10]);
            return false;
        }
        boolean inDb = isGroupMember(groupInfo.getGroupID());
        if (inDb) {
            if (groupInfo == null) {
                Logger2.warn(strings[7], strings[13]);
                return false;
            }
            ContentValues values = buildGroupValues(groupInfo, false, false);
            return updateGroup(groupInfo.getGroupID(), values);
        } else {
            return insertGroupRow(groupInfo) > 0;
        }
    }

    /**
     * Runs after each successful write. A non-empty name under strings[23] (the column readGroup
     * loads as the group name) goes straight to ConversationCache.updateDraft. Otherwise, when
     * member IDs (strings[9]) are present, it rereads the group and passes a name built from its
     * members, but only if the stored name is empty and a conversation exists whose title is empty
     * or whose group has at most five members. The cache then receives the full values in every
     * case.
     */
    private static void notifyGroupChange(long gid, ContentValues values) {
        if (values.containsKey(strings[23]) && !TextUtils.isEmpty(values.getAsString(strings[23]))) {
            Logger2.debug(strings[7], strings[31]);
            ConversationCache.getInstance().updateDraft(ConversationType.group, String.valueOf(gid), "", values.getAsString(strings[23]));
        } else if (values.containsKey(strings[9])) {
            GroupInfo2 group = getGroupById(gid);
            Conversation conv = ConversationCache.getInstance().getGroupConversation(gid);
            // Example: an unnamed group with a titled conversation and 4 members passes the size
            // test and gets a rebuilt name; with 6 members and a title present, the name is left
            // alone.
            if (group != null && TextUtils.isEmpty(group.getGroupName()) && conv != null && (TextUtils.isEmpty(conv.getTitle()) || group.getGroupMembers().size() <= 5)) {
                Logger2.debug(strings[7], strings[32]);
                ConversationCache.getInstance().updateDraft(ConversationType.group, String.valueOf(gid), "", buildGroupNameFromMembers(gid, conv.getTitle()));
            }
        }
        ConversationCache.getInstance().updateGroupInfo(gid, values);
    }

    /**
     * Joins the display names of the members that UserInfoCache returns for this group's IDs, each
     * followed by separator strings[40]. When no user info comes back, it falls back to oldName if
     * non-empty, otherwise to gid as text.
     */
    public static String buildGroupNameFromMembers(long gid, String oldName) {
        StringBuilder nameBuilder = new StringBuilder();
        List<Long> ids = getGroupMemberIds(gid);
        List<UserInfo> members = UserInfoCache.getInstance().getUsers(ids, 5);
        if (members == null || members.isEmpty()) {
            if (!TextUtils.isEmpty(oldName)) {
                Logger2.debug(strings[7], strings[38]);
                nameBuilder.append(oldName);
            } else {
                Logger2.debug(strings[7], strings[39]);
                nameBuilder.append(gid);
            }
        } else {
            for (UserInfo user : members) {
                // Each element from the cache is cast to InternalUserInfo for
                // getDisplayName(true), so an element of any other type throws ClassCastException.
                nameBuilder.append(((InternalUserInfo) user).getDisplayName(true) + strings[40]);
            }
        }
        // Drops the separator after the last member's name; a name taken whole is kept whole.
        if (members != null && !members.isEmpty() && nameBuilder.lastIndexOf("") > 0) {
            // lastIndexOf("") equals the builder's length, so this keeps everything except the
            // final character; for example, a length of 9 yields the first 8 characters.
            return nameBuilder.substring(0, nameBuilder.lastIndexOf("") - 1);
        }
        return nameBuilder.toString();
    }

    /**
     * Returns the member IDs parsed from the first row of query strings[0]. Returns null when the
     * flag is off or no row matches, and an empty list when the stored JSON yields null.
     */
    public static List<Long> getGroupMemberIds(long gid) {
        if (!ConfigUtils.isEnabled(strings[1])) {
            return null;
        }
        Cursor cursor = DbOperations.queryRows(strings[0], new String[] {String.valueOf(gid)});
        return readMemberIdList(cursor);
    }

    /**
     * Synchronous form of updateGroupValues, with the same gating and the same where clause;
     * notifyGroupChange runs only when updateRows reports success.
     */
    public static boolean updateGroup(long gid, ContentValues values) {
        if (!ConfigUtils.isEnabled(strings[16])) {
            return false;
        }
        if (values == null) {
            Logger2.error(strings[7], strings[14]);
            return false;
        }
        boolean result = DbOperations.updateRows(strings[5], values, strings[15], new String[] {String.valueOf(gid)});
        if (result) {
            notifyGroupChange(gid, values);
        }
        return result;
    }

    /**
     * Sets the no-disturb column (strings[2], as readGroup reads it back) to 0 in every row
     * matched by clause strings[4], which takes no arguments. On success,
     * ConversationCache.resetGroupState is called; when the flag is off, the task completes false.
     */
    public static Task2<Boolean> resetAllNoDisturb() {
        if (!ConfigUtils.isEnabled(strings[3])) {
            return Task2.completed(false);
        }
        ContentValues values = new ContentValues();
        values.put(strings[2], 0);
        return DbOperations.updateAsync(strings[5], values, strings[4], null)
                .continueWith(new TaskContinuation() {
                    @Override
                    public Object resolve(Task2 completedTask) throws Exception {
                        boolean result = (Boolean) completedTask.getResult();
                        if (result) {
                            ConversationCache.getInstance().resetGroupState();
                        }
                        return result;
                    }
                });
    }

    /**
     * Sets the blocked column (strings[19]) to 0 in every row matched by clause strings[29], which
     * takes no arguments, and calls ConversationCache.resetGroupUnread only when the update
     * reports success.
     */
    public static Task2<Boolean> unblockAllGroups() {
        if (!ConfigUtils.isEnabled(strings[30])) {
            return Task2.completed(false);
        }
        ContentValues values = new ContentValues();
        values.put(strings[19], 0);
        return DbOperations.updateAsync(strings[5], values, strings[29], null)
                .continueWith(new TaskContinuation() {
                    @Override
                    public Object resolve(Task2 completedTask) throws Exception {
                        boolean result = (Boolean) completedTask.getResult();
                        if (result) {
                            ConversationCache.getInstance().resetGroupUnread();
                        }
                        return result;
                    }
                });
    }

    /**
     * Returns the group ID of every row from query strings[33]. Returns null, not an empty list,
     * when the flag is off or nothing is stored.
     */
    public static List<Long> getAllGroupIds() {
        if (!ConfigUtils.isEnabled(strings[34])) {
            return null;
        }
        Cursor cursor = DbOperations.queryRows(strings[33], null);
        return readGroupIds(cursor);
    }

    /**
     * Reads the strings[27] column of the first matching row, the same column readGroup loads as
     * the owner ID. Returns 0 when disabled or when no row matches, so callers can't tell a
     * missing group from a stored 0.
     */
    public static long getLongByGroup(long gid) {
        if (!ConfigUtils.isEnabled(strings[24])) {
            return 0;
        }
        Cursor cursor = DbOperations.queryRows(strings[25], new String[] {String.valueOf(gid)});
        return readLongColumn(cursor);
    }

    /**
     * The caller's column name is spliced between strings[42] and strings[41] to form the query
     * text, then used again to read the value, so it must be a column the query returns. Gives the
     * first row's value, or 0.
     */
    public static int queryIntColumn(long gid, String column) {
        if (!ConfigUtils.isEnabled(strings[24])) {
            return 0;
        }
        Cursor cursor = DbOperations.queryRows(strings[42] + column + strings[41], new String[] {String.valueOf(gid)});
        return readIntColumn(cursor, column);
    }

    /**
     * Loads the group row for gid through query strings[36] and maps it with readGroup; null when
     * disabled or absent.
     */
    public static GroupInfo2 getGroupById(long gid) {
        if (!ConfigUtils.isEnabled(strings[35])) {
            return null;
        }
        Cursor cursor = DbOperations.queryRows(strings[36], new String[] {String.valueOf(gid)});
        return readGroup(cursor);
    }

    /**
     * Parses the JSON in the current row's strings[9] column into a set of IDs. It neither moves
     * nor closes the cursor; its callers do both.
     */
    private static Set<Long> readMemberIds(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String memIds = cursor.getString(cursor.getColumnIndex(strings[9]));
        // The anonymous TypeToken subclass keeps the Set<Long> generic type at runtime, so Gson
        // builds Long elements.
        return JsonUtil.fromJson(memIds, new TypeToken<Set<Long>>() {
        });
    }

    /**
     * Maps only the first row to a GroupInfo2 and closes the cursor on every path, including
     * exceptions. Returns null for a null or empty cursor.
     */
    private static GroupInfo2 readGroup(Cursor cursor) {
        GroupInfo2 group = null;
        List<Long> members;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext() && cursor != null) {
                    group = new GroupInfo2();
                    group.setType(cursor.getInt(cursor.getColumnIndex(strings[26])));
                    group.setGroupId(cursor.getLong(cursor.getColumnIndex(strings[20])));
                    group.setAppKey(cursor.getString(cursor.getColumnIndex(strings[28])));
                    group.setGroupName(cursor.getString(cursor.getColumnIndex(strings[23])));
                    group.setGroupDescription(cursor.getString(cursor.getColumnIndex(strings[18])));
                    group.setGroupLevel(cursor.getInt(cursor.getColumnIndex(strings[17])));
                    group.setGroupFlag(cursor.getInt(cursor.getColumnIndex(strings[22])));
                    group.setOwnerId(cursor.getLong(cursor.getColumnIndex(strings[27])));
                    group.setNoDisturb(cursor.getInt(cursor.getColumnIndex(strings[2])));
                    group.setMaxMemberCount(cursor.getInt(cursor.getColumnIndex(strings[21])));
                    group.setGroupBlocked(cursor.getInt(cursor.getColumnIndex(strings[19])));
                    // Members are copied from the parsed set into a list; a null set leaves an
                    // empty list rather than null.
                    members = new ArrayList<>();
                    Set<Long> ids = readMemberIds(cursor);
                    if (ids != null) {
                        members.addAll(ids);
                    }
                    group.setGroupMembers(members);
                }
            } finally {
                cursor.close();
            }
            return group;
        }
        if (cursor == null) {
            return group;
        }
        cursor.close();
        return group;
    }

    /**
     * Turns groupInfo into column values, so groupInfo must be non-null. The two flags decide
     * whether the no-disturb and blocked columns are included, and an update built with false
     * leaves those stored columns unchanged; for example, (info, true, false) writes no-disturb
     * but not blocked. The member-ID column is never written here, so notifyGroupChange's member
     * branch is reached only through values passed directly to updateGroupValues or updateGroup.
     */
    static ContentValues buildGroupValues(GroupInfo2 groupInfo, boolean isNoDisturb, boolean isBlocked) {
        ContentValues values = new ContentValues();
        values.put(strings[20], groupInfo.getGroupID());
        values.put(strings[23], groupInfo.getGroupName());
        values.put(strings[18], groupInfo.getGroupDescription());
        values.put(strings[17], groupInfo.getGroupLevel());
        values.put(strings[22], groupInfo.getGroupFlag());
        values.put(strings[21], groupInfo.getMaxMemberCount());
        if (isNoDisturb) {
            values.put(strings[2], groupInfo.getNoDisturb());
        }
        if (isBlocked) {
            values.put(strings[19], groupInfo.isGroupBlocked());
        }
        return values;
    }

    /**
     * Synchronous insert of every column, including both flags. A row ID above zero triggers
     * notifyGroupChange, and the raw ID is returned for saveOrUpdateGroup to test.
     */
    public static long insertGroupRow(final GroupInfo2 groupInfo) {
        final ContentValues values = buildGroupValues(groupInfo, true, true);
        long result = DbOperations.insertRow(strings[5], values);
        if (result > 0) {
            notifyGroupChange(groupInfo.getGroupID(), values);
        }
        return result;
    }

    /**
     * Reads strings[8] from each row in turn, so the last row decides: for example, rows holding 3
     * and then 0 give false. A null or empty cursor counts as 0, the cursor is always closed, and
     * the value is logged before the method returns whether it is above zero.
     */
    static boolean hasPositiveValue(Cursor cursor) {
        int count;
        if (cursor != null && cursor.getCount() > 0) {
            count = 0;
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(strings[8]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            count = 0;
        }
        Logger2.info(strings[7], strings[6] + count);
        return count > 0;
    }

    /**
     * Collects the strings[20] column (the group ID, per readGroup) from every row and closes the
     * cursor on all paths. Returns null for a null or empty cursor.
     */
    private static List<Long> readGroupIds(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } else {
            try {
                List<Long> res = new ArrayList<>();
                while (cursor.moveToNext()) {
                    long gid = cursor.getLong(cursor.getColumnIndex(strings[20]));
                    res.add(gid);
                }
                return res;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns the named column from the first row only, since the loop returns on its first pass;
     * 0 covers a null or empty cursor and one that can't advance.
     */
    private static int readIntColumn(Cursor cursor, String column) {
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return 0;
        }
        try {
            while (cursor.moveToNext()) {
                int result = cursor.getInt(cursor.getColumnIndex(column));
                return result;
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Parses member IDs from the first row only and closes the cursor. Returns null when there is
     * no row, and an empty list when the stored JSON yields null.
     */
    private static List<Long> readMemberIdList(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } else {
            try {
                List<Long> res = new ArrayList<>();
                if (cursor.moveToNext()) {
                    Set<Long> ids = readMemberIds(cursor);
                    if (ids != null) {
                        res.addAll(ids);
                    }
                }
                return res;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same shape as readIntColumn, but fixed to the strings[27] column and returning a long.
     */
    private static long readLongColumn(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return 0;
        }
        try {
            while (cursor.moveToNext()) {
                long reg = cursor.getLong(cursor.getColumnIndex(strings[27]));
                return reg;
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    // Logs the update result and propagates a successful update to the conversation cache.
    private static final class GroupUpdateContinuation implements TaskContinuation {

        /**
         * Separate 3-entry table for this continuation's log tag and message parts, filled by the
         * initializer below in the same way as the outer table but with different keys.
         */
        private static String[] strings;

        // Decodes the obfuscated string table.
        static {
            String[] decoded = new String[3];
            String raw = "";
            int index = -1;
            decode:
            while (true) {
                char[] chars = raw.toCharArray();
                boolean unsafe = chars.length <= 1;
                int pos = 0;
                int len = chars.length;
                while (true) {
                    if (unsafe) {
                        char c = chars[pos];
                        switch (pos % 5) {
                            case 0:
                                chars[pos] = (char) (c ^ 87);
                                break;
                            case 1:
                                chars[pos] = (char) (c ^ 119);
                                break;
                            case 2:
                                chars[pos] = (char) (c ^ 121);
                                break;
                            case 3:
                                chars[pos] = (char) (c ^ 36);
                                break;
                            default:
                                chars[pos] = (char) (c ^ 27);
                                break;
                        }
                        pos++;
                        if (len == 0) {
                            pos = len;
                        }
                        unsafe = false;
                        continue;
                    }
                    if (pos < len) {
                        unsafe = true;
                        continue;
                    }
                    String result = new String(chars).intern();
                    switch (index) {
                        case 0:
                            decoded[1] = result;
                            raw = "";
                            index = 1;
                            break;
                        case 1:
                            decoded[2] = result;
                            strings = decoded;
                            break decode;
                        default:
                            decoded[0] = result;
                            raw = "";
                            index = 0;
                            break;
                    }
                    break;
                }
            }
        }

        /**
         * gid and values are captured when the update is queued, so resolve can pass exactly the
         * written values to notifyGroupChange.
         */
        private final long gid;
        private final ContentValues values;

        GroupUpdateContinuation(final long gid, final ContentValues values) {
            this.gid = gid;
            this.values = values;
        }

        @Override
        public Object resolve(Task2 completedTask) throws Exception {
            boolean result = (Boolean) completedTask.getResult();
            Logger2.debug(strings[2], strings[1] + result + strings[0] + values);
            if (result) {
                notifyGroupChange(gid, values);
            }
            return result;
        }
    }
}

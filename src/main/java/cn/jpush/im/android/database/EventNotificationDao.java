/*
 * Stores one event-notification row per group id in TABLE_MESSAGES, always matched by the
 * BY_EVENT_ID selection with the group id as its only argument. Reads go through
 * DbOperations.queryCursor and a helper that closes the cursor. getEvent rebuilds an
 * EventNotification from three JSON string-list columns, and hasEvent and countEvents report
 * presence and one column value. saveEventAsync is an asynchronous upsert: it queries for a
 * matching row, then updates it or inserts a new one. Every entry point is gated by
 * ConfigUtils.checkState and falls back to null, 0 or false.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task2;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.model.EventNotification;
import cn.jpush.im.android.db.sqlite.ChatDbHelper;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.JsonUtil;
import cn.jpush.im.android.storage.Logger2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class EventNotificationDao {
    /**
     * Package-private labels decoded at class load; the table, selection and column names below
     * are taken from it by index.
     */
    static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 123;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 61;
                    break;
                case 3:
                    key = 115;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private final static String TABLE_MESSAGES = strings[3];

    private final static String BY_EVENT_ID = strings[6];

    /**
     * Columns read and written as a set: the member, content and member-appkey columns hold JSON
     * arrays of strings, the other two hold longs.
     */
    private final static String COL_EVENT_ID = strings[2];
    private final static String COL_NOTIFICATION_ID = strings[8];
    private final static String COL_MEMBERS = strings[9];
    private final static String COL_CONTENT = strings[4];
    private final static String COL_MEMBER_APPKEYS = strings[7];

    public static EventNotification getEvent(long groupId) {
        if (!ConfigUtils.checkState(strings[15])) {
            return null;
        }

        String[] whereArgs = {String.valueOf(groupId)};
        // Null columns fetch every column, so readEvent can look up each one it needs by name.
        Cursor cursor = DbOperations.queryCursor(TABLE_MESSAGES, null, BY_EVENT_ID, whereArgs, null, null);

        // readEvent also receives groupId, because the rebuilt EventNotification takes it from the
        // argument rather than from the row.
        return readEvent(cursor, groupId);
    }

    /**
     * True only when at least one row matches; the cursor is closed inside hasRows either way.
     */
    public static boolean hasEvent(long entityId) {
        if (!ConfigUtils.checkState(strings[13])) {
            return false;
        }

        String[] whereArgs = {String.valueOf(entityId)};
        Cursor cursor = DbOperations.queryCursor(TABLE_MESSAGES, null, BY_EVENT_ID, whereArgs, null, null);

        return hasRows(cursor);
    }

    /**
     * Returns the COL_EVENT_ID value of the first matching row, not a row count, and 0 when no row
     * matches or the cursor is null.
     */
    public static Long countEvents(long entityId) {
        if (!ConfigUtils.checkState(strings[12])) {
            return 0L;
        }

        String[] whereArgs = {String.valueOf(entityId)};
        Cursor cursor = DbOperations.queryCursor(TABLE_MESSAGES, new String[]{}, BY_EVENT_ID, whereArgs, null, null);

        return readFirstId(cursor);
    }

    /**
     * Builds an event from the first row only and closes the cursor on every non-null path; a null
     * or empty cursor gives null.
     */
    private static EventNotification readEvent(Cursor cursor, long groupId) {
        EventNotification event = null;

        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext() && cursor != null) {
                    long messageId = cursor.getLong(cursor.getColumnIndex(COL_NOTIFICATION_ID));
                    String membersJson = cursor.getString(cursor.getColumnIndex(COL_MEMBERS));
                    String memberAppKeysJson = cursor.getString(cursor.getColumnIndex(COL_MEMBER_APPKEYS));
                    String contentJson = cursor.getString(cursor.getColumnIndex(COL_CONTENT));

                    // One list-of-strings type serves all three JSON columns; for example a
                    // members value of ["a","b"] becomes a two-element username list.
                    TypeToken<List<String>> type = new TypeToken<List<String>>() {
                    };
                    List<String> usernames = JsonUtil.fromJson(membersJson, type);
                    List<String> appKeys = JsonUtil.fromJson(memberAppKeysJson, type);
                    List<String> contentList = JsonUtil.fromJson(contentJson, type);

                    // A null appkey list is replaced by an empty one, so callers never get null
                    // for member appkeys from here.
                    if (appKeys != null) {
                        event = new EventNotification(groupId, messageId,
                                EventNotificationContent.EventNotificationType.group_member_added, usernames,
                                contentList, appKeys);
                    } else {
                        // The event type is fixed to group_member_added for every stored row,
                        // whatever kind of event was saved.
                        event = new EventNotification(groupId, messageId,
                                EventNotificationContent.EventNotificationType.group_member_added, usernames,
                                contentList, new ArrayList<String>());
                    }

                    // Stops after the first row, so extra rows for the same group id are ignored.
                    break;
                }
            } finally {
                // Closing in finally releases the cursor even if a column lookup or JSON parse
                // throws.
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }

        return event;
    }

    /**
     * Like readEvent, reads only the first row and closes the cursor; 0 stands for no row.
     */
    private static long readFirstId(Cursor cursor) {
        long firstId = 0;

        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    firstId = cursor.getLong(cursor.getColumnIndex(COL_EVENT_ID));

                    break;
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }

        return firstId;
    }

    /**
     * Only getCount is consulted, so no row is read; the cursor is closed in both non-null
     * branches.
     */
    private static boolean hasRows(Cursor cursor) {
        boolean hasData = false;

        if (cursor != null && cursor.getCount() > 0) {
            hasData = true;
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        return hasData;
    }

    /**
     * The completed task holds true when an update or insert went through, and false when a gate
     * fails or the insert's result is 0 or less.
     */
    public static Task2<Boolean> saveEventAsync(final long groupId, final long messageId, final EventNotification event) {
        Task2<Boolean> getCacheCount;
        if (!ConfigUtils.checkState(strings[10])) {
            // A failed first gate reports no existing row, so control falls to the insert branch,
            // which has its own gate.
            getCacheCount = Task2.forResult(false);
        } else {
            String table = TABLE_MESSAGES;
            String[] whereArgs = {String.valueOf(groupId)};

            Task2<Cursor> queryTask;
            if (!ConfigUtils.checkState(strings[11] + table)) {
                // A null cursor here also makes hasRows return false, again leading to the insert
                // path.
                queryTask = Task2.forResult(null);
            } else {
                queryTask = ChatDbHelper.getInstance(ImCore.AppContext).acquireSession()
                        .queryAsync(Task2.forResult(null), table, BY_EVENT_ID, whereArgs);
            }

            // continueWith turns the cursor into a plain existence flag, and hasRows closes that
            // cursor before the next step runs.
            getCacheCount = queryTask
                    .continueWith(new Continuation<Cursor, Boolean>() {
                        @Override
                        public Boolean then(Task2<Cursor> task) throws Exception {
                            return hasRows(task.getResult());
                        }
                    });

        }

        return getCacheCount.continueWithTask(new Continuation<Boolean, Task2<Boolean>>() {
            @Override
            public Task2<Boolean> then(Task2<Boolean> task) throws Exception {
                // Update branch: the selection already fixes the group id, so only the payload
                // columns and messageId are written.
                if (task.getResult()) {
                    if (!ConfigUtils.checkState(strings[5])) {
                        return Task2.forResult(false);
                    }

                    Logger2.log(strings[1], strings[0] + groupId);

                    ContentValues values = new ContentValues();

                    values.put(COL_NOTIFICATION_ID, event.getNotificationId());
                    values.put(COL_EVENT_ID, messageId);
                    values.put(COL_MEMBERS, JsonUtil.toJson(event.getUserNames()));
                    values.put(COL_CONTENT, JsonUtil.toJson(event.getContentList()));
                    values.put(COL_MEMBER_APPKEYS, JsonUtil.toJson(event.getMemberAppKeys()));

                    // The update's own Boolean becomes the result directly, with no further
                    // mapping.
                    return DbOperations.updateAsync(TABLE_MESSAGES, values, BY_EVENT_ID,
                            new String[]{String.valueOf(groupId)});
                } else {
                    // Insert branch: unlike the update it also writes groupId under its own
                    // column, so later BY_EVENT_ID lookups can find the row.
                    Task2<Long> getLongTask;

                    if (!ConfigUtils.checkState(strings[16])) {
                        getLongTask = Task2.forResult(0L);
                    } else {
                        Logger2.log(strings[1], strings[17] + groupId);

                        ContentValues values = new ContentValues();

                        values.put(strings[18], groupId);
                        values.put(COL_EVENT_ID, messageId);
                        values.put(COL_NOTIFICATION_ID, event.getNotificationId());
                        values.put(COL_MEMBERS, JsonUtil.toJson(event.getUserNames()));
                        values.put(COL_CONTENT, JsonUtil.toJson(event.getContentList()));
                        values.put(COL_MEMBER_APPKEYS, JsonUtil.toJson(event.getMemberAppKeys()));

                        getLongTask = DbOperations.insertAsync(TABLE_MESSAGES, values);
                    }

                    return getLongTask.continueWith(new Continuation<Long, Boolean>() {
                        @Override
                        public Boolean then(Task2<Long> task) throws Exception {
                            final long result = task.getResult();

                            // An insert result of 0, which is also the failed-gate value from
                            // DbOperations.insertAsync, maps to false; for example 5 maps to true.
                            return (result > 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes every row matching the group id; false comes back right away when this method's gate
     * fails, otherwise deleteAsync's result is passed on.
     */
    public static Task2<Boolean> removeEventsAsync(long groupId) {
        if (!ConfigUtils.checkState(strings[14])) {
            return Task2.forResult(false);
        }

        String[] whereArgs = {String.valueOf(groupId)};

        return DbOperations.deleteAsync(TABLE_MESSAGES, BY_EVENT_ID, whereArgs);
    }
}

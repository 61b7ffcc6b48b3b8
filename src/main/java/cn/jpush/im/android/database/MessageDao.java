/*
 * Persists chat messages in per-conversation SQLite tables and reads them back as ChatMessage
 * objects. Nearly every public method first calls tableExists, a query that counts the named table
 * as present when it returns at least one row. When the table is missing, the method logs and
 * returns false, 0, null or the caller's list unchanged. Writes build their column values in
 * toContentValues, and reads pass through cursor helpers that end in cursorToMessage, which also
 * repairs some rows through background updates. Synchronous updates go through updateRow, and
 * asynchronous ones through updateRowAsync, which chains tableExistsAsync before the write.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.ImClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.internal.ChatMessage;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.JsonUtil;
import cn.jpush.im.android.storage.Logger2;
import cn.jpush.im.android.storage.MessageFactory;
import cn.jpush.im.android.storage.StringUtils;
import cn.jpush.im.android.task.Task2;
import cn.jpush.im.android.task.TaskContinuation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageDao {
    /**
     * Runs the SQL prefix strings[1] followed by the table name as one statement. A missing table
     * is only logged, so a second call on the same table does nothing but log.
     */
    public static void dropConversationTable(String tableName) {
        if (tableExists(tableName).booleanValue()) {
            DbOperations.execSql(new StringBuilder(strings[1]).append(tableName).toString());
        } else {
            Logger2.debug(strings[0], strings[2]);
        }
    }

    /**
     * Returns the local row id for the message and also stores it on the message with setId. When
     * the table is missing it returns 0 and leaves the message untouched, although the column
     * values are still built first.
     */
    public static Long saveMessage(ChatMessage message, String tableName) {
        ContentValues contentValues = toContentValues(message);
        int nPlainFieldsValid = 0;
        if (tableExists(tableName).booleanValue()) {
            long rowId;
            int id;
            // A nonzero server id that already has a row is not inserted again: server id 123
            // already stored at local id 7 gives rowId 7 and no insert. Server id 0 skips the
            // lookup and always inserts, and a lookup result of 0 also means not found.
            if ((0 != message.getServerMessageId().longValue()) && (id = getLocalIdByServerId(message.getServerMessageId().longValue(), tableName)) != 0) {
                rowId = (long) id;
            } else {
                rowId = DbOperations.insertRow(tableName, contentValues);
            }
            // setId takes an int, so the long rowid is narrowed here.
            message.setId((int) rowId);
            return rowId;
        }
        Logger2.debug(strings[0], strings[15]);
        return (long) nPlainFieldsValid;
    }

    /**
     * strings[17] is the same column key that toContentValues uses for the create time. Returns
     * false when the table is missing or when updateRows reports failure.
     */
    public static boolean updateCreateTime(String tableName, int localId, long createTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[17], Long.valueOf(createTime));
        return updateRow(tableName, localId, contentValues).booleanValue();
    }

    /**
     * Selects on the local id column strings[11], ordered by strings[13], and returns null if the
     * table or the row is missing. targetId and targetType are not read from the row;
     * cursorToMessageWithContext attaches them to the result.
     */
    public static ChatMessage getMessage(int msgLocalId, Object targetId, ConversationType targetType, String tableName) {
        if (tableExists(tableName).booleanValue()) {
            return readFirstMessage(DbOperations.queryCursor(tableName, null, StringUtils.joinWithSpaces(new String[]{strings[11]}), new String[]{String.valueOf(msgLocalId)}, strings[13], null), tableName, targetId, targetType);
        }
        Logger2.debug(strings[0], strings[16]);
        return null;
    }

    /**
     * Takes the first row of the whole table under the strings[20] ordering, with no filter, and
     * returns null for a missing or empty table.
     */
    public static ChatMessage getLatestMessage(Object targetId, ConversationType targetType, String tableName) {
        if (tableExists(tableName).booleanValue()) {
            return readFirstMessageOrNull(DbOperations.queryCursor(tableName, null, null, null, strings[20], ""), tableName, targetId, targetType);
        }
        Logger2.debug(strings[0], strings[21]);
        return null;
    }

    /**
     * Sets the server id column that getLocalIdByServerId searches, so a later saveMessage with
     * this server id reuses this row.
     */
    public static boolean updateServerMessageId(String tableName, int localId, Long serverMsgId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[8], serverMsgId);
        return updateRow(tableName, localId, contentValues).booleanValue();
    }

    /**
     * Stores the content's JSON under the same column key that toContentValues uses and
     * cursorToMessage parses.
     */
    public static boolean updateContent(String tableName, int localId, MessageContent newContent) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[9], newContent.toJson());
        return updateRow(tableName, localId, contentValues).booleanValue();
    }

    /**
     * The enum name is stored and cursorToMessage parses it back with MessageStatus.valueOf, so
     * renaming a constant stops old rows from being read.
     */
    public static boolean updateStatus(String tableName, int localId, MessageStatus newStatus) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[10], newStatus.toString());
        return updateRow(tableName, localId, contentValues).booleanValue();
    }

    /**
     * Deletes by local id. The result is whatever deleteRows reports, or false for a missing
     * table.
     */
    public static Boolean deleteMessage(int localId, String tableName) {
        if (tableExists(tableName).booleanValue()) {
            return DbOperations.deleteRows(tableName, StringUtils.joinWithSpaces(new String[]{strings[11]}), new String[]{String.valueOf(localId)});
        }
        Logger2.debug(strings[0], strings[12]);
        return Boolean.valueOf(false);
    }

    /**
     * Null selection and arguments delete every row but keep the table itself, unlike
     * dropConversationTable.
     */
    public static Boolean deleteAllMessages(String tableName) {
        if (tableExists(tableName).booleanValue()) {
            return DbOperations.deleteRows(tableName, null, null);
        }
        Logger2.debug(strings[0], strings[18]);
        return Boolean.valueOf(false);
    }

    /**
     * Appends every row, in strings[13] order, to the caller's list and returns that same list
     * object. Entries already in the list stay in front.
     */
    public static <T extends Message> List<T> fillMessages(ArrayList<T> list, Object targetId, ConversationType targetType, String tableName) {
        if (tableExists(tableName).booleanValue()) {
            readMessages(DbOperations.queryCursor(tableName, null, null, null, strings[13], null), list, tableName, targetId, targetType);
            return list;
        }
        Logger2.debug(strings[0], strings[14]);
        return list;
    }

    /**
     * Builds raw SQL by joining strings[3], the table name, strings[6], fieldName, strings[5],
     * minRows, strings[7] and maxRows, so minRows comes before maxRows. For minRows 10 and maxRows
     * 20 the text ends with fieldName, strings[5], 10, strings[7], 20. fieldName is inserted
     * unquoted, so it must be a column name.
     */
    public static <T extends Message> List<T> fillMessagesByRange(ArrayList<T> list, String fieldName, int maxRows, int minRows, Object targetId, ConversationType targetType, String tableName) {
        if (tableExists(tableName).booleanValue()) {
            readMessages(DbOperations.queryRows(new StringBuilder(strings[3]).append(tableName).append(strings[6]).append(fieldName).append(strings[5]).append(minRows).append(strings[7]).append(maxRows).toString(), null), list, tableName, targetId, targetType);
            return list;
        }
        Logger2.debug(strings[0], strings[4]);
        return list;
    }

    /**
     * Returns the local id of the first row whose server id column strings[8] equals serverMsgId,
     * or 0 when no row does. It does not check that the table exists; saveMessage and the
     * saveMessages transaction check before calling it.
     */
    public static int getLocalIdByServerId(long serverMsgId, String tableName) {
        int id = 0;
        Cursor cursor = DbOperations.queryCursor(tableName, new String[]{strings[11]}, StringUtils.joinWithSpaces(new String[]{strings[8]}), new String[]{String.valueOf(serverMsgId)}, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // On a non-empty cursor the first moveToNext lands on the first row, so only the first
            // match is read.
            cursor.moveToNext();
            id = cursor.getInt(cursor.getColumnIndex(strings[11]));
        }
        // The cursor is closed whether or not a row matched.
        if (!(cursor == null)) {
            cursor.close();
        }
        return id;
    }

    /**
     * Makes the same change as updateStatus, but the existence check and the write run as chained
     * tasks. The returned task yields false for a missing table.
     */
    public static Task2<Boolean> updateStatusAsync(String tableName, int localId, MessageStatus status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[10], status.toString());
        return updateRowAsync(tableName, localId, contentValues);
    }

    public static Task2<Boolean> updateContentAsync(String tableName, int localId, MessageContent newContent) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[9], newContent.toJson());
        return updateRowAsync(tableName, localId, contentValues);
    }

    /**
     * Saves a batch inside DbOperations.runTransaction, applying the same insert-or-reuse rule as
     * saveMessage to each message and setting each message's id. Unlike saveMessage, the server id
     * lookup also runs when the server id is 0. The execute method returns null in every path.
     */
    public static Task2<Void> saveMessages(final long myUserId, final Collection<ChatMessage> msgList, final String tableName) {
        return DbOperations.runTransaction(new DbOperations.Transaction() {
            @Override
            public final Task2<Void> execute() {
                if (MessageDao.tableExists(tableName).booleanValue()) {
                    // If the current user no longer matches myUserId, the whole batch is skipped
                    // with a warning. This way messages gathered for one user are not written
                    // while another user is current.
                    if (myUserId != ImClient.getCurrentUserId()) {
                        Logger2.warn(transactionStrings[1], transactionStrings[2]);
                        return null;
                    }
                    for (ChatMessage msg : msgList) {
                        long resId = 0;
                        ContentValues contentValues = MessageDao.toContentValues(msg);
                        int localId = MessageDao.getLocalIdByServerId(msg.getServerMessageId().longValue(), tableName);
                        // A 0 here means no row holds this server id yet, so the message is
                        // inserted. Otherwise the existing row's id is reused.
                        if (localId == 0) {
                            resId = DbOperations.insertRow(tableName, contentValues);
                        } else {
                            resId = (long) localId;
                        }
                        msg.setId((int) resId);
                    }
                } else {
                    Logger2.debug(transactionStrings[1], transactionStrings[0]);
                }
                return null;
            }
        });
    }

    /**
     * Chains the update after tableExistsAsync. The continuation returns the update task itself,
     * so the task from continueWithTask completes only when the write does. updateStrings[1] is
     * the local id selection column.
     */
    private static Task2<Boolean> updateRowAsync(final String tableName, final int localId, final ContentValues contentValues) {
        return tableExistsAsync(tableName).continueWithTask(new TaskContinuation() {
            @Override
            public final Object then(Task2 task) throws Exception {
                if (((Boolean) task.getResult()).booleanValue()) {
                    return DbOperations.updateAsync(tableName, contentValues, StringUtils.joinWithSpaces(new String[]{updateStrings[1]}), new String[]{String.valueOf(localId)});
                }
                Logger2.debug(updateStrings[2], updateStrings[0]);
                return Task2.forResult(Boolean.valueOf(false));
            }
        });
    }

    /**
     * Synchronous counterpart of updateRowAsync, used by the public update methods. It selects on
     * the local id column strings[11] and returns false for a missing table.
     */
    private static Boolean updateRow(String tableName, int localId, ContentValues contentValues) {
        if (tableExists(tableName).booleanValue()) {
            return DbOperations.updateRows(tableName, contentValues, StringUtils.joinWithSpaces(new String[]{strings[11]}), new String[]{String.valueOf(localId)});
        }
        Logger2.debug(strings[0], strings[22]);
        return Boolean.valueOf(false);
    }

    /**
     * Maps each persisted field to its column key, and cursorToMessage reads the same keys back,
     * so adding a field means changing both. The conversation target and the local id are not
     * stored here; the id comes from the rowid.
     */
    private static ContentValues toContentValues(ChatMessage msg) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings[30], msg.getFromName());
        contentValues.put(strings[32], msg.getFromID());
        contentValues.put(strings[27], msg.getDirect().toString());
        // The id list is stored as JSON, and cursorToMessage reads it back with a List<Long>
        // TypeToken.
        contentValues.put(strings[29], JsonUtil.toJson(msg.getIdList()));
        // Custom content is cast to CustomContent so that its own toJson runs. Both branches write
        // the same content column.
        if (ContentType.custom == msg.getContentType()) {
            contentValues.put(strings[9], ((CustomContent) msg.getContent()).toJson());
        } else {
            contentValues.put(strings[9], msg.getContent().toJson());
        }
        contentValues.put(strings[23], msg.getContentType().toString());
        contentValues.put(strings[10], msg.getStatus().toString());
        contentValues.put(strings[17], Long.valueOf(msg.getCreateTime()));
        contentValues.put(strings[25], msg.getFromAppKey());
        // The raw message is stored so that cursorToMessage can rebuild a message through
        // MessageFactory when the stored content type can't be parsed.
        contentValues.put(strings[8], msg.getServerMessageId());
        contentValues.put(strings[26], msg.rawMessage);
        // The state flag is stored as a plain int and restored with getInt.
        contentValues.put(strings[31], Integer.valueOf(msg.getStateFlag().intValue()));
        return contentValues;
    }

    /**
     * Adds the conversation target, which is not a column, to a parsed row. A null from
     * cursorToMessage is passed through unchanged.
     */
    private static ChatMessage cursorToMessageWithContext(String tableName, Cursor cursor, Object targetId, ConversationType targetType) {
        ChatMessage msg = cursorToMessage(tableName, cursor);
        if (msg == null) {
            return null;
        }
        msg.setTargetInfo(targetId);
        msg.setTargetType(targetType);
        return msg;
    }

    /**
     * Reads only the first row, and closes the cursor in every non-null case, even if parsing
     * throws. It has the same body as readFirstMessage and is used by getLatestMessage.
     */
    private static ChatMessage readFirstMessageOrNull(Cursor cursor, String tableName, Object targetId, ConversationType targetType) {
        ChatMessage message = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToFirst()) {
                    message = cursorToMessageWithContext(tableName, cursor, targetId, targetType);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return message;
    }

    /**
     * Used by getMessage. moveToFirst is checked because getCount alone does not position the
     * cursor on a row.
     */
    private static ChatMessage readFirstMessage(Cursor cursor, String tableName, Object targetId, ConversationType targetType) {
        ChatMessage message = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToFirst()) {
                    message = cursorToMessageWithContext(tableName, cursor, targetId, targetType);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return message;
    }

    /**
     * Walks from before the first row with moveToNext and appends each parsed row. A row that
     * parses to null is still appended as a null entry. The finally block closes the cursor even
     * if parsing throws midway.
     */
    private static <T extends Message> List<T> readMessages(Cursor cursor, List<T> msgList, String tableName, Object targetId, ConversationType targetType) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    ((List) msgList).add(cursorToMessageWithContext(tableName, cursor, targetId, targetType));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return msgList;
    }

    /**
     * Builds a ChatMessage from the cursor's current row. Rows whose type string names a known
     * ContentType are rebuilt from the stored content JSON. Other rows are rebuilt from the raw
     * message column through MessageFactory, which may return null.
     */
    private static ChatMessage cursorToMessage(String tableName, Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        ChatMessage message;
        String contentTypeStr = cursor.getString(cursor.getColumnIndex(strings[23]));
        long createTime = cursor.getLong(cursor.getColumnIndex(strings[17]));
        long serverMsgId = cursor.getLong(cursor.getColumnIndex(strings[8]));
        int localId = cursor.getInt(cursor.getColumnIndex(strings[11]));
        ContentType cType;
        // A type name that matches no constant becomes unknown instead of aborting the read.
        try {
            cType = ContentType.valueOf(contentTypeStr);
        } catch (IllegalArgumentException e) {
            cType = ContentType.unknown;
        }
        if (cType == ContentType.unknown) {
            Logger2.info(strings[0], strings[28]);
            // The direction column must hold a valid MessageDirect name, or valueOf throws.
            message = MessageFactory.createMessage(cursor.getString(cursor.getColumnIndex(strings[26])), MessageDirect.valueOf(cursor.getString(cursor.getColumnIndex(strings[27]))), createTime, serverMsgId, false);
        } else {
            message = new ChatMessage();
            message.setContent(MessageContent.fromJson(cursor.getString(cursor.getColumnIndex(strings[9])), cType));
            message.setContentType(cType);
            message.setContentTypeName(contentTypeStr);
            message.setCreateTime(createTime);
            message.setServerMessageId(Long.valueOf(serverMsgId));
        }
        // The fields shared by both paths are applied after init(). The setId here overrides any
        // id the MessageFactory path set.
        if (message != null) {
            message.init();
            message.setId(localId);
            message.setFromName(cursor.getString(cursor.getColumnIndex(strings[30])));
            message.setFromID(cursor.getString(cursor.getColumnIndex(strings[32])));
            message.setDirect(MessageDirect.valueOf(cursor.getString(cursor.getColumnIndex(strings[27]))));
            message.setStatus(MessageStatus.valueOf(cursor.getString(cursor.getColumnIndex(strings[10]))));
            message.setStateFlag(Integer.valueOf(cursor.getInt(cursor.getColumnIndex(strings[31]))));
            message.setIdList(JsonUtil.fromJson(cursor.getString(cursor.getColumnIndex(strings[29])), new TypeToken<List<Long>>() {
            }));
            String appKey = cursor.getString(cursor.getColumnIndex(strings[25]));
            // A row with no app key gets the current app key in memory. When the strings[24]
            // config switch is on, that key is also written back to the row in the background
            // through UpdateRowCallback, so later reads find it stored.
            if (TextUtils.isEmpty(appKey)) {
                message.setFromAppKey(JCoreInterface.getAppKey());
                int id = message.getId();
                if (!ConfigUtils.isEnabled(strings[24])) {
                    Task2.forResult(Boolean.valueOf(false));
                } else {
                    // store the default app key for rows saved without one
                    ContentValues values = new ContentValues();
                    values.put(strings[25], JCoreInterface.getAppKey());
                    tableExistsAsync(tableName).continueWithTask(new UpdateRowCallback(tableName, values, id));
                }
            } else {
                message.setFromAppKey(appKey);
            }
            // This condition holds exactly when the stored type was unknown but MessageFactory
            // produced a message with a known type. In that case the type column and the content
            // JSON are both rewritten, so the next read of this row takes the direct JSON path.
            if (!(cType != ContentType.unknown || message.getContentType() == ContentType.unknown)) {
                int localId2 = message.getId();
                Enum contentType = message.getContentType();
                ContentValues values2 = new ContentValues();
                values2.put(strings[23], contentType.toString());
                // The two updates are separate tasks that are not awaited, so cursorToMessage
                // returns before they finish.
                updateRowAsync(tableName, localId2, values2);
                updateContentAsync(tableName, message.getId(), message.getContent());
            }
        }
        return message;
    }

    /**
     * Asynchronous form of tableExists: it runs the same strings[19] query through queryAsync and
     * maps the cursor to a Boolean with hasRows.
     */
    private static Task2<Boolean> tableExistsAsync(String tableName) {
        return DbOperations.queryAsync(new StringBuilder(strings[19]).append(tableName).append("").toString(), null).continueWith(new TaskContinuation() {
            @Override
            public final Object then(Task2 task) throws Exception {
                return Boolean.valueOf(MessageDao.hasRows((Cursor) task.getResult()));
            }
        });
    }

    /**
     * True only for a non-null cursor with at least one row. Any non-null cursor is closed, so
     * callers must not use it afterwards.
     */
    private static boolean hasRows(Cursor c) {
        boolean found = false;
        if (c != null && c.getCount() > 0) {
            found = true;
            c.close();
        } else if (c != null) {
            c.close();
        }
        return found;
    }

    /**
     * Runs the query strings[19] plus the table name synchronously, and a non-empty result counts
     * as the table existing. Most public methods call this first, so each of them costs one extra
     * query.
     */
    public static Boolean tableExists(String tableName) {
        return Boolean.valueOf(hasRows(DbOperations.queryRows(new StringBuilder(strings[19]).append(tableName).append("").toString(), null)));
    }

    /**
     * Column keys, SQL fragments and log arguments, looked up by index. strings[11] is the local
     * id column and strings[8] the server id column, and strings[0] is the first argument of each
     * Logger2 call in this class's own methods.
     */
    private static final String[] strings;

    // Each string is stored XOR-ed with a repeating five-value key
    static {
        // Strings are decoded in index order. The first pass (state -1) fills slot 0, each
        // following state k fills slot k+1, and state 31 fills slot 32 and leaves the loop, so all
        // 33 slots are set exactly once.
        String[] decodedStrings = new String[33];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            do {
                // The key value for each char depends on its position mod 5, so positions 0, 5 and
                // 10 share the first value.
                int keyIndex = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 81 : 56 : 119 : 20 : 92));
                pos++;
            } while (length > pos);
            // intern() makes equal decoded strings share one instance.
            String decoded = new String(chars).intern();
            switch (state) {
                case 0:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 1;
                    slot = 2;
                    break;
                case 1:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 2;
                    slot = 3;
                    break;
                case 2:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 3;
                    slot = 4;
                    break;
                case 3:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 4;
                    slot = 5;
                    break;
                case 4:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 5;
                    slot = 6;
                    break;
                case 5:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 6;
                    slot = 7;
                    break;
                case 6:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 7;
                    slot = 8;
                    break;
                case 7:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 8;
                    slot = 9;
                    break;
                case 8:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 9;
                    slot = 10;
                    break;
                case 9:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 10;
                    slot = 11;
                    break;
                case 10:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 11;
                    slot = 12;
                    break;
                case 11:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 12;
                    slot = 13;
                    break;
                case 12:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 13;
                    slot = 14;
                    break;
                case 13:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 14;
                    slot = 15;
                    break;
                case 14:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 15;
                    slot = 16;
                    break;
                case 15:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 16;
                    slot = 17;
                    break;
                case 16:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 17;
                    slot = 18;
                    break;
                case 17:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 18;
                    slot = 19;
                    break;
                case 18:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 19;
                    slot = 20;
                    break;
                case 19:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 20;
                    slot = 21;
                    break;
                case 20:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 21;
                    slot = 22;
                    break;
                case 21:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 22;
                    slot = 23;
                    break;
                case 22:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 23;
                    slot = 24;
                    break;
                case 23:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 24;
                    slot = 25;
                    break;
                case 24:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 25;
                    slot = 26;
                    break;
                case 25:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 26;
                    slot = 27;
                    break;
                case 26:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 27;
                    slot = 28;
                    break;
                case 27:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 28;
                    slot = 29;
                    break;
                case 28:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 29;
                    slot = 30;
                    break;
                case 29:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 30;
                    slot = 31;
                    break;
                case 30:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 31;
                    slot = 32;
                    break;
                case 31:
                    decodedStrings[slot] = decoded;
                    break decode;
                default:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 0;
                    slot = 1;
                    break;
            }
        }
        strings = decodedStrings;
    }

    /**
     * Log arguments for saveMessages: index 1 is the first Logger2 argument in both of its log
     * calls.
     */
    private static final String[] transactionStrings;

    // Strings used by the saveMessages transaction, XOR-ed with their own key
    static {
        // Uses the same scheme as the main table but with three slots: state -1 fills slot 0,
        // state 0 fills slot 1, and state 1 fills slot 2 and exits.
        String[] decodedStrings = new String[3];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            do {
                int keyIndex = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 68 : 8 : 86 : 14 : 35));
                pos++;
            } while (length > pos);
            String decoded = new String(chars).intern();
            switch (state) {
                case 0:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 1;
                    slot = 2;
                    break;
                case 1:
                    decodedStrings[slot] = decoded;
                    break decode;
                default:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 0;
                    slot = 1;
                    break;
            }
        }
        transactionStrings = decodedStrings;
    }

    /**
     * updateStrings[1] is the local id selection column for updateRowAsync, and indexes 2 and 0
     * are its log arguments.
     */
    private static final String[] updateStrings;

    // Strings used by updateRowAsync, XOR-ed with their own key
    static {
        // Fills slot 0, then slot 1, then slot 2 before leaving the loop, using a key of its own.
        String[] decodedStrings = new String[3];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            do {
                int keyIndex = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 124 : 101 : 39 : 26 : 23));
                pos++;
            } while (length > pos);
            String decoded = new String(chars).intern();
            switch (state) {
                case 0:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 1;
                    slot = 2;
                    break;
                case 1:
                    decodedStrings[slot] = decoded;
                    break decode;
                default:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 0;
                    slot = 1;
                    break;
            }
        }
        updateStrings = decodedStrings;
    }
}

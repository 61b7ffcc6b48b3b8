/*
 * Writes and reads message id rows through DbOperations. updateIds inserts one id pair
 * asynchronously. saveMessages inserts one row per ChatMessage inside a single transaction and
 * registers each server id on the Conversation2. deleteMessages executes a statement built around
 * the table name, and getMessageIds reads one column back into a set. Column names and statement
 * fragments come from string tables that static initializers fill before any method runs.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.model.ChatMessage;
import cn.jpush.im.android.model.Conversation2;
import cn.jpush.im.android.task.Task2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class MessageDao2 {
    /**
     * Column names and statement fragments, looked up by index; the static block at the end of the
     * class fills it during class initialization, before any method can read it.
     */
    private static final String[] STRINGS;

    /**
     * Builds a single row from the two ids and hands it to the asynchronous insert; the returned
     * task carries the insert's Long result, and nothing here waits for it.
     */
    public static Task2<Long> updateIds(long serverMessageId, long messageId, String tableName) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[4], serverMessageId);
        cv.put(STRINGS[5], messageId);
        return DbOperations.insertAsync(tableName, cv);
    }

    public static Task2<Void> saveMessages(final Conversation2 conversation, final Collection<ChatMessage> chatMessages, final String tableName) {
        // The prepareUpdate call and every insert run inside one DbOperations transaction, while
        // the Conversation2 is changed in memory as each row is written.
        return DbOperations.runTransaction(new DbOperations.Transaction() {
            private static final String[] COLUMNS;

            static {
                // Decodes the string table of this transaction
                String[] encoded = {"", ""};
                // The key repeats every five positions through index % 5, so index 7, for example,
                // is XORed with key[2].
                char[] key = {6, 25, 30, 13, 78};
                String[] strings = new String[encoded.length];
                for (int n = 0; n < encoded.length; n++) {
                    char[] chars = encoded[n].toCharArray();
                    int index = 0;
                    do {
                        chars[index] ^= key[index % 5];
                        index++;
                    } while (index < chars.length);
                    strings[n] = new String(chars).intern();
                }
                COLUMNS = strings;
            }

            @Override
            public Task2<Void> execute() {
                // Runs once, before any addServerMessageId call in this transaction; an empty
                // collection leaves this as the only effect.
                conversation.prepareUpdate();
                for (ChatMessage message : chatMessages) {
                    long id = message.getServerMessageId();
                    ContentValues cv = new ContentValues();
                    cv.put(COLUMNS[0], Long.valueOf(id));
                    cv.put(COLUMNS[1], message.getCreateTime());
                    DbOperations.insertRow(tableName, cv);
                    // Each id is registered right after its row is inserted, so the conversation
                    // and the table advance message by message.
                    conversation.addServerMessageId(id);
                }
                // The task result is null, so callers get no count of inserted rows.
                return null;
            }
        });
    }

    public static void deleteMessages(String tableName) {
        // The table name is placed twice between three fixed fragments, as STRINGS[1] + table +
        // STRINGS[0] + table + STRINGS[2], and the text is executed with no bound arguments.
        DbOperations.execSql(new StringBuilder(STRINGS[1]).append(tableName).append(STRINGS[0]).append(tableName).append(STRINGS[2]).toString());
    }

    public static Set<Long> getMessageIds(String tableName) {
        Set<Long> ids = new HashSet();
        // Reads all columns of the table with no selection, passing STRINGS[3] as the fifth
        // argument.
        Cursor cursor = DbOperations.queryCursor(tableName, null, null, null, STRINGS[3], null);
        // Each branch closes a non-null cursor; a null cursor or zero rows gives an empty set,
        // never null.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    // STRINGS[4] is the column updateIds fills with the server id; repeated values
                    // collapse into one entry of the HashSet.
                    ids.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex(STRINGS[4]))));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return ids;
    }

    static {
        // Decodes the class's string table
        String[] encoded = {"", "", "", "", "", ""};
        char[] key = {45, 113, 99, 85, 90};
        String[] strings = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int index = 0;
            do {
                chars[index] ^= key[index % 5];
                index++;
            } while (index < chars.length);
            strings[n] = new String(chars).intern();
        }
        STRINGS = strings;
    }
}

/*
 * Static helpers that route every SQL read and write through the session obtained from
 * ChatDbHelper.getInstance(ImCore.AppContext).acquireSession(). Each method first asks
 * ConfigUtils.checkState with an entry of strings, often with the table name appended, and on
 * false returns a neutral value (null, 0, false, an already-completed task or nothing) without
 * touching the database. Blocking and Task2-based variants of insert, update, delete and query sit
 * side by side. runTransaction wraps caller work in begin/commit/end on DbSession.EXECUTOR.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.db.sqlite.ChatDbHelper;
import cn.jpush.im.android.db.sqlite.DbSession;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.tasks.Task2;

import java.util.concurrent.Callable;

public final class DbOperations {
    /**
     * Filled once at class load by decode; its entries serve only as the labels handed to
     * ConfigUtils.checkState.
     */
    private static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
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
            // The key depends only on the position modulo 5, so characters 0, 5, 10 and so on
            // share one key.
            switch (i % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 1;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // XOR with the same key sequence is its own inverse; interning makes equal decoded labels
        // share one instance.
        return new String(chars).intern();
    }

    /**
     * Blocking query returning a live Cursor, or null when the gate fails, so callers must handle
     * null and close the cursor themselves, as readEvent, readFirstId and hasRows do.
     */
    protected static Cursor queryCursor(String table, String[] columns, String selection,
                                        String[] selectionArgs, String groupBy, String having) {
        if (!ConfigUtils.checkState(strings[1] + table)) {
            return null;
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().query(table, columns, selection, selectionArgs, groupBy, having);
        }
    }

    /**
     * Unit of work run by runTransaction between beginTransaction and endTransaction.
     */
    public interface Transaction {
        Task2<Void> execute();
    }

    /**
     * When the gate fails this returns a completed task and execute is never called; otherwise the
     * work runs asynchronously on DbSession.EXECUTOR and the returned task completes after
     * endTransaction.
     */
    public static Task2<Void> runTransaction(final Transaction transaction) {
        if (!ConfigUtils.checkState(strings[2])) {
            return Task2.forResult(null);
        } else {
            return Task2.call(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    DbSession dbSession = ChatDbHelper.getInstance(ImCore.AppContext).acquireSession();

                    dbSession.beginTransaction();
                    try {
                        // If execute throws, setTransactionSuccessful is skipped, so the
                        // transaction is ended without being marked successful and the exception
                        // fails the returned task.
                        transaction.execute();
                        dbSession.setTransactionSuccessful();
                    } finally {
                        // endTransaction sits in finally so the session is never left inside an
                        // open transaction, whether execute succeeds or throws.
                        dbSession.endTransaction();
                    }
                    return null;
                }
            }, DbSession.EXECUTOR);
        }
    }

    /**
     * Each Task2 variant passes an already-completed task as the session method's first argument.
     * A failed gate yields 0, which callers such as saveEventAsync read as failure through a
     * result > 0 test.
     */
    protected static Task2<Long> insertAsync(String table, ContentValues values) {
        if (!ConfigUtils.checkState(strings[6] + table)) {
            return Task2.forResult(0l);
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().insertAsync(Task2.forResult(null), table, values);
        }
    }

    /**
     * Asynchronous update; a failed gate completes with false instead of running the update.
     */
    protected static Task2<Boolean> updateAsync(String table, ContentValues values,
                                              String whereClause, String[] whereArgs) {
        if (!ConfigUtils.checkState(strings[5] + table)) {
            return Task2.forResult(false);
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().updateAsync(Task2.forResult(null), table, values, whereClause, whereArgs);
        }
    }

    /**
     * Uses the same gate label as deleteRows, so one check controls both delete paths for a table.
     */
    protected static Task2<Boolean> deleteAsync(String table, String whereClause, String[] whereArgs) {
        if (!ConfigUtils.checkState(strings[8] + table)) {
            return Task2.forResult(false);
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().deleteAsync(Task2.forResult(null), table, whereClause, whereArgs);
        }
    }

    /**
     * Runs raw SQL asynchronously; the gate label is shared with queryRows and carries no table
     * name, since none is passed in.
     */
    protected static Task2<Cursor> queryAsync(String sql, String[] sqlArgs) {
        if (!ConfigUtils.checkState(strings[7])) {
            return Task2.forResult(null);
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().rawQueryAsync(Task2.forResult(null), sql, sqlArgs);
        }
    }

    /**
     * Fire-and-forget statement with no result, so a failed gate is invisible to the caller.
     */
    protected static void execSql(String sql) {
        if (!ConfigUtils.checkState(strings[0])) {
            return;
        }

        ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

        chatDbHelper.acquireSession().execSql(sql);
    }

    /**
     * Blocking insert returning what the session's insert returns, or 0 when the gate fails.
     */
    protected static long insertRow(String tableName, ContentValues values) {
        if (!ConfigUtils.checkState(strings[3] + tableName)) {
            return 0;
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().insert(tableName, values);
        }
    }

    /**
     * Blocking raw query; as with queryCursor the caller owns and must close the Cursor, and null
     * comes back when the gate fails.
     */
    protected static Cursor queryRows(String sql, String[] sqlArgs) {
        if (!ConfigUtils.checkState(strings[7])) {
            return null;
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().rawQuery(sql, sqlArgs);
        }
    }

    /**
     * The only public blocking writer here; false means either a failed gate or whatever false the
     * session's update returns.
     */
    public static boolean updateRows(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (!ConfigUtils.checkState(strings[4] + table)) {
            return false;
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().update(table, values, whereClause, whereArgs);
        }
    }

    /**
     * Blocking delete, gated by the same label as deleteAsync.
     */
    protected static boolean deleteRows(String table, String whereClause, String[] whereArgs) {
        if (!ConfigUtils.checkState(strings[8] + table)) {
            return false;
        } else {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(ImCore.AppContext);

            return chatDbHelper.acquireSession().delete(table, whereClause, whereArgs);
        }
    }
}

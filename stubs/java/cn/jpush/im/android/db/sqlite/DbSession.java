// Stand-in for the JMessage SDK database session: the open chat database, its transaction and row calls,
// synchronous or queued on one storage thread.
package cn.jpush.im.android.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cn.jpush.im.android.tasks.Task2;

public final class DbSession {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    private DbSession(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static DbSession create(SQLiteOpenHelper helper) {
        return new DbSession(helper);
    }

    private synchronized SQLiteDatabase db() {
        if (db == null || !db.isOpen()) db = helper.getWritableDatabase();
        return db;
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public synchronized boolean inTransaction() {
        return db != null && db.isOpen() && db.inTransaction();
    }

    public synchronized boolean isOpen() {
        return db != null && db.isOpen();
    }

    public synchronized void close() {
        helper.close();
        db = null;
    }

    public void execSql(String sql) {
        db().execSQL(sql);
    }

    public long insert(String table, ContentValues values) {
        return db().insert(table, null, values);
    }

    public boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db().update(table, values, whereClause, whereArgs) > 0;
    }

    public boolean delete(String table, String whereClause, String[] whereArgs) {
        return db().delete(table, whereClause, whereArgs) > 0;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having) {
        return db().query(table, columns, selection, selectionArgs, groupBy, having, null);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db().rawQuery(sql, args);
    }

    public Task2<Long> insertAsync(final Task2<?> after, final String table, final ContentValues values) {
        return Task2.call(new Callable<Long>() {
            @Override public Long call() {
                after.getResult();
                return insert(table, values);
            }
        }, EXECUTOR);
    }

    public Task2<Boolean> updateAsync(final Task2<?> after, final String table, final ContentValues values,
                                      final String whereClause, final String[] whereArgs) {
        return Task2.call(new Callable<Boolean>() {
            @Override public Boolean call() {
                after.getResult();
                return update(table, values, whereClause, whereArgs);
            }
        }, EXECUTOR);
    }

    public Task2<Boolean> deleteAsync(final Task2<?> after, final String table, final String whereClause,
                                      final String[] whereArgs) {
        return Task2.call(new Callable<Boolean>() {
            @Override public Boolean call() {
                after.getResult();
                return delete(table, whereClause, whereArgs);
            }
        }, EXECUTOR);
    }

    public Task2<Cursor> queryAsync(final Task2<?> after, final String table, final String selection,
                                    final String[] selectionArgs) {
        return Task2.call(new Callable<Cursor>() {
            @Override public Cursor call() {
                after.getResult();
                return db().query(table, null, selection, selectionArgs, null, null, null);
            }
        }, EXECUTOR);
    }

    public Task2<Cursor> rawQueryAsync(final Task2<?> after, final String sql, final String[] args) {
        return Task2.call(new Callable<Cursor>() {
            @Override public Cursor call() {
                after.getResult();
                return rawQuery(sql, args);
            }
        }, EXECUTOR);
    }
}

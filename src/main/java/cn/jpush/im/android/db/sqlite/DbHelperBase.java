/*
 * Wraps an SQLiteOpenHelper and forwards its create, upgrade, downgrade and open callbacks to
 * hooks that subclasses implement, so a subclass supplies the schema logic without extending
 * SQLiteOpenHelper itself. Sessions come from openSession, which hands the wrapped helper to
 * DbSession.create.
 */
package cn.jpush.im.android.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

abstract class DbHelperBase {

    private final SQLiteOpenHelper helper;

    public DbHelperBase(Context context, String dbName) {
        // Schema version is fixed at 9; a database stored at a lower version triggers onUpgrade2
        // and one at a higher version triggers onDowngrade2, each receiving the old and new
        // numbers.
        helper = new SQLiteOpenHelper(context, dbName, null, 9) {

            @Override
            public final void onCreate(SQLiteDatabase paramSQLiteDatabase) {
                DbHelperBase.this.onCreate2(paramSQLiteDatabase);
            }

            @Override
            public final void onDowngrade(SQLiteDatabase paramSQLiteDatabase,
                                          int paramInt1, int paramInt2) {
                DbHelperBase.this.onDowngrade2(paramSQLiteDatabase, paramInt1,
                        paramInt2);
            }

            @Override
            public final void onOpen(SQLiteDatabase paramSQLiteDatabase) {
                // The platform onOpen runs before the subclass hook.
                super.onOpen(paramSQLiteDatabase);
                DbHelperBase.this.onOpen2(paramSQLiteDatabase);
            }

            @Override
            public final void onUpgrade(SQLiteDatabase paramSQLiteDatabase,
                                        int paramInt1, int paramInt2) {
                DbHelperBase.this.onUpgrade2(paramSQLiteDatabase, paramInt1,
                        paramInt2);
            }
        };
    }

    protected final DbSession openSession() {
        return DbSession.create(helper);
    }

    /**
     * Does nothing by default; override it to act each time the database opens.
     */
    public void onOpen2(SQLiteDatabase paramSQLiteDatabase) {
    }

    public abstract void onCreate2(SQLiteDatabase paramSQLiteDatabase);

    public abstract void onUpgrade2(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2);

    public abstract void onDowngrade2(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2);
}

// Stand-in for the JMessage SDK message-table migration. Its statements name tables that the tree keeps only as
// hidden strings, so nothing is known to move: the tables stay as ChatDbHelper's own upgrade steps leave them.
package cn.jpush.im.android.db.migration;

import android.database.sqlite.SQLiteDatabase;

public class MessageTableMigrator {
    public static void upgrade(SQLiteDatabase db, int oldVersion) {
    }
}

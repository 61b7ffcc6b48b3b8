/*
 * Keeps one LiteOrm cascade database open for the process and swaps it when a different name is
 * requested, recording the last name in preferences. setContext must run before openDatabase,
 * because both the preferences and LiteOrm use that context.
 */
package com.lanvavik.zero.common.db;

import android.content.Context;
import android.text.TextUtils;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.litesuits.orm.LiteOrm;

public class DbManager {

    private static DbManager instance = new DbManager();
    private static Context mContext;

    private static LiteOrm liteOrm;

    private DbManager() {}

    public static void setContext(Context context) {
        mContext = context;
    }

    public static DbManager getInstance() {
        return instance;
    }

    public LiteOrm openDatabase(String dbName) {
        if (liteOrm == null) {
            PrefsUtil.putString(mContext, "last_db_name", dbName);
            liteOrm = LiteOrm.newCascadeInstance(mContext, dbName + ".db");
        } else {
            String lastDbName = PrefsUtil.getString(mContext, "last_db_name");
            // A new instance is made only when the stored name differs. For example, opening "a"
            // and then "b" creates b.db, while opening "a" twice reuses the first instance.
            if (TextUtils.isEmpty(lastDbName) || !lastDbName.equals(dbName)) {
                PrefsUtil.putString(mContext, "last_db_name", dbName);
                liteOrm = LiteOrm.newCascadeInstance(mContext, dbName + ".db");
            }
        }
        liteOrm.setDebugged(true);
        return liteOrm;
    }

}

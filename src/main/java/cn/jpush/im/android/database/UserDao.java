/*
 * Reads and writes rows of the local user table on top of DbOperations, mapping GroupMember
 * objects to ContentValues and back from Cursor columns whose names come from the static strings
 * table. Writes come in three shapes. Single-column setters go through updateUser, keyed by user
 * id. Full-row saves are keyed by user name plus app key: upsertUser runs synchronously, while
 * saveUser, insertUser and updateUserAsync chain Task2 continuations. After a successful write,
 * ConversationCache gets the changed values, and full-row saves also record the name, app key and
 * id triple in UserKeyMap, which updateUser later reads to resolve ids. Many entry points first
 * check ConfigUtils.isDbAvailable and return false, 0, null or an empty list when it fails.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task2;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.model.GroupMember;
import cn.jpush.im.android.storage.ConfigUtils;
import cn.jpush.im.android.storage.Logger2;
import cn.jpush.im.android.storage.StringUtils;
import cn.jpush.im.android.storage.UserKeyMap;

import java.util.ArrayList;
import java.util.List;

public final class UserDao {
    /**
     * Forty-two entries filled by the static block. ContentValues keys, query arguments and log
     * text are all taken by index, so changing the order of the table would silently swap which
     * column each call reads or writes.
     */
    private static final String[] strings;

    // builds the string table used by the queries below
    static {
        // Slots are filled strictly in order. state starts at -1, so the default branch stores
        // slot 0; each case k then stores slot k+1 and advances both counters. Case 40 writes slot
        // 41 and only then publishes the array to strings.
        String[] decoded = new String[42];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decoding;
            if (length <= 1) {
                pos = 0;
                decoding = 1;
            } else {
                pos = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int counter = pos;
                    while (true) {
                        char c = chars[pos];
                        int step = counter % 5;
                        int key;
                        if (step != 0) {
                            if (step == 1) {
                                key = 45;
                            } else if (step == 2) {
                                key = 28;
                            } else if (step == 3) {
                                key = 40;
                            } else {
                                key = 4;
                            }
                        } else {
                            key = 4;
                        }
                        chars[pos] = (char) (c ^ key);
                        counter++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = counter;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String str = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[index] = str;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            decoded[index] = str;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            decoded[index] = str;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            decoded[index] = str;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            decoded[index] = str;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            decoded[index] = str;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            decoded[index] = str;
                            encoded = "";
                            state = 7;
                            index = 8;
                            break;
                        case 7:
                            decoded[index] = str;
                            encoded = "";
                            state = 8;
                            index = 9;
                            break;
                        case 8:
                            decoded[index] = str;
                            encoded = "";
                            state = 9;
                            index = 10;
                            break;
                        case 9:
                            decoded[index] = str;
                            encoded = "";
                            state = 10;
                            index = 11;
                            break;
                        case 10:
                            decoded[index] = str;
                            encoded = "";
                            state = 11;
                            index = 12;
                            break;
                        case 11:
                            decoded[index] = str;
                            encoded = "";
                            state = 12;
                            index = 13;
                            break;
                        case 12:
                            decoded[index] = str;
                            encoded = "";
                            state = 13;
                            index = 14;
                            break;
                        case 13:
                            decoded[index] = str;
                            encoded = "";
                            state = 14;
                            index = 15;
                            break;
                        case 14:
                            decoded[index] = str;
                            encoded = "";
                            state = 15;
                            index = 16;
                            break;
                        case 15:
                            decoded[index] = str;
                            encoded = "";
                            state = 16;
                            index = 17;
                            break;
                        case 16:
                            decoded[index] = str;
                            encoded = "";
                            state = 17;
                            index = 18;
                            break;
                        case 17:
                            decoded[index] = str;
                            encoded = "";
                            state = 18;
                            index = 19;
                            break;
                        case 18:
                            decoded[index] = str;
                            encoded = "";
                            state = 19;
                            index = 20;
                            break;
                        case 19:
                            decoded[index] = str;
                            encoded = "";
                            state = 20;
                            index = 21;
                            break;
                        case 20:
                            decoded[index] = str;
                            encoded = "";
                            state = 21;
                            index = 22;
                            break;
                        case 21:
                            decoded[index] = str;
                            encoded = "";
                            state = 22;
                            index = 23;
                            break;
                        case 22:
                            decoded[index] = str;
                            encoded = "";
                            state = 23;
                            index = 24;
                            break;
                        case 23:
                            decoded[index] = str;
                            encoded = "";
                            state = 24;
                            index = 25;
                            break;
                        case 24:
                            decoded[index] = str;
                            encoded = "";
                            state = 25;
                            index = 26;
                            break;
                        case 25:
                            decoded[index] = str;
                            encoded = "";
                            state = 26;
                            index = 27;
                            break;
                        case 26:
                            decoded[index] = str;
                            encoded = "";
                            state = 27;
                            index = 28;
                            break;
                        case 27:
                            decoded[index] = str;
                            encoded = "";
                            state = 28;
                            index = 29;
                            break;
                        case 28:
                            decoded[index] = str;
                            encoded = "";
                            state = 29;
                            index = 30;
                            break;
                        case 29:
                            decoded[index] = str;
                            encoded = "";
                            state = 30;
                            index = 31;
                            break;
                        case 30:
                            decoded[index] = str;
                            encoded = "";
                            state = 31;
                            index = 32;
                            break;
                        case 31:
                            decoded[index] = str;
                            encoded = "";
                            state = 32;
                            index = 33;
                            break;
                        case 32:
                            decoded[index] = str;
                            encoded = "";
                            state = 33;
                            index = 34;
                            break;
                        case 33:
                            decoded[index] = str;
                            encoded = "";
                            state = 34;
                            index = 35;
                            break;
                        case 34:
                            decoded[index] = str;
                            encoded = "";
                            state = 35;
                            index = 36;
                            break;
                        case 35:
                            decoded[index] = str;
                            encoded = "";
                            state = 36;
                            index = 37;
                            break;
                        case 36:
                            decoded[index] = str;
                            encoded = "";
                            state = 37;
                            index = 38;
                            break;
                        case 37:
                            decoded[index] = str;
                            encoded = "";
                            state = 38;
                            index = 39;
                            break;
                        case 38:
                            decoded[index] = str;
                            encoded = "";
                            state = 39;
                            index = 40;
                            break;
                        case 39:
                            decoded[index] = str;
                            encoded = "";
                            state = 40;
                            index = 41;
                            break;
                        case 40:
                            decoded[index] = str;
                            strings = decoded;
                            break outer;
                        default:
                            decoded[index] = str;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                decoding = 1;
            }
        }
    }

    /**
     * 根据where语句，读取数据库int型列
     */
    private static int queryIntByWhere(String where, String[] args, String column) {
        // Appends strings[8] to the caller's where clause and asks for an empty projection array.
        // readInt then takes the value of column from the first row and closes the cursor. Unlike
        // most readers here, this path has no isDbAvailable check before the query.
        return readInt(DbOperations.queryCursor(strings[9], //
                new String[]{}, //
                where + strings[8], //
                args, //
                null, null), column);
    }
    /**
     * Only the first row is read. The result stays 0 when the cursor is null, empty or cannot
     * move, so callers cannot tell a stored 0 from a missing row. The cursor is closed on every
     * path, including when getInt throws, through the finally block.
     */
    private static int readInt(Cursor cursor, String column) {
        int result = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(cursor.getColumnIndex(column));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
    /**
     * Matches the column that buildValues fills from getUserID and reads the column filled from
     * getBlacklist. setBlacklist stores 1 or 0 there, and a missing user also reads as 0.
     */
    protected static int getBlacklist(long userId) {
        return queryIntByWhere(strings[0], new String[]{String.valueOf(userId)}, strings[1]);
    }
    /**
     * Same lookup as getBlacklist but for the column filled from getNoDisturb. setNoDisturb stores
     * 1 or 0 there, and a missing user reads as 0.
     */
    protected static int getNoDisturb(long userId) {
        return queryIntByWhere(strings[0], new String[]{String.valueOf(userId)}, strings[15]);
    }


    /**
     * Queries the given SQLiteDatabase directly rather than through DbOperations. It projects only
     * the id column and filters by user name alone, so when one name exists under two app keys,
     * the first row the cursor returns decides the id. Returns 0 when the db check fails or
     * nothing matches.
     */
    protected static long getUserIdByName(SQLiteDatabase db, String name) {
        if (!ConfigUtils.isDbAvailable(strings[41])) {
            return 0;
        }
        final Cursor cursor = db.query(strings[9], //
                new String[]{strings[0]}, //
                StringUtils.joinWithSpaces(new String[]{strings[22]}), //
                new String[]{name}, //
                null, null, null);
        return readUserId(cursor);
    }
    /**
     * Always writes the eleven profile columns; the three flags decide whether blacklist,
     * no-disturb and the friend, notename and notetext trio are added. A key left out means an
     * update keeps the stored value for that column. The friend flag is stored as 1 or 0, matching
     * how readUser reads it back.
     */
    private static ContentValues buildValues(GroupMember member,
                                             final boolean saveBlacklist, final boolean saveNoDisturb, final boolean saveNotename) {
        final ContentValues values = new ContentValues();
        values.put(strings[0], member.getUserID());
        values.put(strings[22], member.getUserName());
        values.put(strings[21], member.getNickname());
        values.put(strings[18], member.getSignature());
        values.put(strings[13], member.getGenderValue());
        values.put(strings[24], member.getAvatarPath());
        values.put(strings[12], member.getRegion());
        values.put(strings[19], member.getAvatar());
        values.put(strings[25], member.getAppKey());
        values.put(strings[20], member.getStar());
        values.put(strings[7], member.getAddress());

        if (saveBlacklist) {
            values.put(strings[1], member.getBlacklist());
        }

        if (saveNoDisturb) {
            values.put(strings[15], member.getNoDisturb());
        }

        if (saveNotename) {
            values.put(strings[14], member.isFriend() ? 1 : 0);
            values.put(strings[10], member.getNotename());
            values.put(strings[23], member.getNoteText());
        }

        return values;
    }
    /**
     * Stores friendFlag as given, with no range check. readUser and onUserSaved-driven reads treat
     * only a stored 1 as a friend, so any other number reads as not a friend.
     */
    protected static Task2<Boolean> setFriendFlag(final long userId, int friendFlag) {
        final ContentValues values = new ContentValues();
        values.put(strings[14], friendFlag);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setGender(final long userId, UserInfo.Gender gender) {
        String g = "";
        switch (gender) {
            case male:
                g = "";
                break;
            case female:
                g = "";
                break;
            default:
                break;
        }
        final ContentValues values = new ContentValues();
        values.put(strings[13], g);
        return updateUser(values, userId);
    }
    /**
     * Only the nickname column is sent. notifyUserChanged can then use this nickname as the draft
     * text when the stored note name is empty.
     */
    protected static Task2<Boolean> setNickname(final long userId, String nickname) {
        final ContentValues values = new ContentValues();
        values.put(strings[21], nickname);
        return updateUser(values, userId);
    }

    /**
     * Stored as 1 or 0, the same encoding getBlacklist and readUser read back.
     */
    protected static Task2<Boolean> setBlacklist(final long userId, boolean blacklist) {
        final ContentValues values = new ContentValues();
        values.put(strings[1], (blacklist ? 1 : 0));
        return updateUser(values, userId);
    }
    /**
     * 更新数据库
     */
    private static Task2<Boolean> updateUser(final ContentValues values, final long userId) {
        // Shared path for every single-column setter; rows are matched on the id column with
        // userId as the only argument. When the db is unavailable it returns a finished false task
        // without touching storage.
        if (!ConfigUtils.isDbAvailable(strings[35])) {
            return Task2.forResult(false);
        }
        final Task2<Boolean> task = DbOperations.updateAsync(strings[9], //
                values, //
                StringUtils.joinWithSpaces(new String[]{strings[0]}), //
                new String[]{String.valueOf(userId)});
        // Cache and draft refresh run only after the update reports success, so a failed write
        // leaves ConversationCache unchanged.
        return task.continueWith(new Continuation() {
            @Override
            public Object then(final Task2 task) throws Exception {
                final boolean success = (Boolean) task.getResult();
                if (success) {
                    // Name and app key come from the in-memory UserKeyMap, not from the row just
                    // written. The cache calls below are keyed by whatever that map holds for this
                    // id, which onUserSaved fills after full-row saves.
                    final String userName = UserKeyMap.getUserName(userId);
                    final String appKey = UserKeyMap.getAppKey(userId);
                    ConversationCache.getInstance().updateSingleInfo(userName, appKey, values);
                    // Unlike onUserSaved, this path does not touch the avatar entry or UserKeyMap.
                    // It only refreshes single-conversation info and the draft derived from the
                    // note name.
                    notifyUserChanged(userId, userName, appKey, values);
                }
                return success;
            }
        });
    }
    /**
     * 添加用户到用户管理表
     */
    public static Task2<Boolean> saveUser(final GroupMember user) {
        // A null user is logged and yields a finished false task, so callers of the chain always
        // get a Boolean.
        if (user == null) {
            Logger2.error(strings[5], strings[28]);
            return Task2.forResult(false);
        }
        normalizeGender(user);
        final String userName = user.getUserName();
        final String appKey = user.getAppKey();

        final Task2<Boolean> task;
        // When the db is unavailable the existence check resolves to false. The chain below then
        // still reaches insertUser rather than stopping.
        if (!ConfigUtils.isDbAvailable(strings[27])) {
            task = Task2.forResult(false);
        } else {
            // The existence query is strings[26] followed by a name-and-app-key condition bound to
            // userName and appKey. readFlag reads the strings[17] column and treats any value
            // above 0 as present.
            final StringBuilder sb = new StringBuilder(strings[26])
                    .append(StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}));
            task = DbOperations.queryAsync(sb.toString(), new String[]{userName, appKey}) //
                    .continueWith(new Continuation() {
                        @Override
                        public Object then(Task2 of) throws Exception {
                            final Cursor cursor = (Cursor) of.getResult();
                            boolean exist = readFlag(cursor);
                            return exist;
                        }
                    });
        }

        return task.continueWithTask(new Continuation() {
            @Override
            public Object then(Task2 task3)
                    throws Exception {
                boolean exist = (Boolean) task3.getResult();
                // An existing row gets only the eleven profile columns, with notification on.
                // Locally kept blacklist, no-disturb and note values are therefore left as stored.
                if (exist) {
                    return updateUserAsync(user, true, false, false, false);
                } else {
                    // A new user goes through insertUser, which writes every column. The returned
                    // Long row id maps to true only when above 0, so an id of 0 or a negative id
                    // gives false.
                    return insertUser(user).continueWith(
                            new Continuation() {
                                @Override
                                public Object then(Task2 of) throws Exception {
                                    long id = (Long) of.getResult();
                                    final boolean result = id > 0;
                                    return result;
                                }
                            });
                }
            }
        });
    }
    /**
     * Selects all columns (null projection) for rows whose id column equals userId. The result is
     * null when no row matches or the db is unavailable.
     */
    protected static GroupMember getUserById(final long userId) {
        return getUserByWhere(StringUtils.joinWithSpaces(new String[]{strings[0]}), new String[]{String.valueOf(userId)});
    }
    /**
     * Both name and app key must match; a user stored under another app key is not returned.
     */
    protected static GroupMember getUserByNameAndAppKey(final String userName, final String appKey) {
        return getUserByWhere(StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}), //
                new String[]{userName, appKey});
    }
    /**
     * Shared by the id lookup and the name plus app key lookup. A null projection asks for every
     * column, which readUser needs because it reads each one by name.
     */
    private static GroupMember getUserByWhere(String where, String[] args) {
        if (!ConfigUtils.isDbAvailable(strings[27])) {
            return null;
        }
        return readFirstUser(DbOperations.queryCursor(strings[9], //
                null, //
                where, //
                args, //
                null, null));
    }
    /**
     * Returns null for a null or empty list, which getUsersByIds turns into an early empty result.
     * Otherwise the text starts with strings[34] and each id is appended in list order, written
     * directly into the SQL rather than bound.
     */
    private static String joinIds(List<Long> ids) {
        String result = null;
        if (ids != null && ids.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(strings[34]);

            int size = ids.size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    sb.append(ids.get(i)).append("");
                } else {
                    sb.append(ids.get(i)).append("");
                }
            }

            result = sb.toString();
        }
        return result;
    }
    /**
     * Returns null when the db is unavailable, but an empty list when the db is available and
     * holds no rows. The selection strings[30] takes no arguments.
     */
    public static List<UserInfo> getAllUsers() {
        if (!ConfigUtils.isDbAvailable(strings[29])) {
            return null;
        }
        return readUserList(DbOperations.queryCursor(strings[9], //
                null, //
                strings[30], //
                null, //
                null, null));
    }
    /**
     * 根据id集合获取用户集合
     */
    protected static List<GroupMember> getUsersByIds(final List<Long> ids, int limit) {
        // Returns an empty mutable list when the db is unavailable or ids is empty. ids must not
        // be null, because addAll on missIds runs before joinIds gets to its null check.
        final List<GroupMember> users = new ArrayList<GroupMember>();
        if (!ConfigUtils.isDbAvailable(strings[4])) {
            return users;
        }

        // missIds starts as a copy of the requested ids. fillUsers removes one occurrence per
        // matched row, so each requested occurrence admits one row at most.
        final List<Long> missIds = new ArrayList<Long>();
        missIds.addAll(ids);

        String cond = joinIds(ids);
        String sql = null;
        if (TextUtils.isEmpty(cond)) {
            Logger2.debug(strings[5], strings[6]);
        } else {
            sql = new StringBuilder(strings[2]).append(cond).toString();
            // -1 means no limit. Any other value, including 0, appends strings[3] and the number;
            // for example, limit 20 appends strings[3] followed by 20.
            if (-1 != limit) {
                sql = sql + strings[3] + limit;
            }
        }
        if (sql == null) {
            return users;
        }

        // Raw query with no bind arguments, since joinIds has already written the ids into the SQL
        // text.
        final Cursor cursor = DbOperations.queryRows(sql, (String[]) null);
        fillUsers(cursor, users, missIds);
        return users;
    }
    /**
     * A row is kept only if its id was still in missIds. With ids [5, 5] and one matching row, the
     * result holds one user and missIds keeps one 5. Result order follows the cursor, not the ids
     * list, and the cursor is always closed.
     */
    private static List<GroupMember> fillUsers(Cursor cursor, List<GroupMember> users,
                                               List<Long> missIds) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    final GroupMember user = readUser(cursor);
                    if (missIds.remove(user.getUserID())) {
                        users.add(user);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }

        return users;
    }
    /**
     * 保存或更新用户到用户表
     */
    public static boolean upsertUser(final GroupMember user, final boolean notify, final boolean saveBlacklist,
                                     final boolean saveNoDisturb, final boolean saveNotename) {
        // Synchronous counterpart of saveUser, called by UserBatchSave for each member. A null
        // member is logged and returns false without any database work.
        if (user == null) {
            Logger2.error(strings[5], strings[40]);
            return false;
        }

        boolean result = false;
        normalizeGender(user);
        // Existence is checked by name plus app key, and the update branch matches on the same
        // pair. The member's user id is written as an ordinary column, never used as the key here.
        if (hasUser(user.getUserName(), user.getAppKey())) {
            // Only this update branch honours the three save flags and notify. Notifications fire
            // only when the update reports success.
            if (ConfigUtils.isDbAvailable(strings[35]) && user != null) {
                final ContentValues values = buildValues(user, saveBlacklist, saveNoDisturb, saveNotename);
                result = DbOperations.update(strings[9], values,
                        StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}),
                        new String[]{user.getUserName(), user.getAppKey()});
                if (result && notify) {
                    onUserSaved(user, values);
                }
            }
        } else {
            // Insert always writes all columns and calls onUserSaved on success, ignoring notify.
            // When the db is unavailable, hasUser returns false, so control also arrives here.
            final ContentValues values = buildValues(user, true, true, true);
            long id = DbOperations.insert(strings[9], values);
            if (id > 0) {
                onUserSaved(user, values);
            }
            result = id > 0;
        }

        return result;
    }
    /**
     * Reads the strings[17] column on every row and keeps the last value. A null or empty cursor
     * gives 0, hence false. The value is logged before the comparison, and the cursor is closed on
     * every path.
     */
    private static boolean readFlag(final Cursor cursor) {
        int flag = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    flag = cursor.getInt(cursor.getColumnIndex(strings[17]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger2.debug(strings[5], strings[16] + flag);
        return flag > 0;
    }
    protected static Task2<Boolean> setNoteName(final long userId, String noteName) {
        final ContentValues values = new ContentValues();
        values.put(strings[10], noteName);
        return updateUser(values, userId);
    }


    /**
     * Stored as 1 or 0, which getNoDisturb and readUser read back unchanged.
     */
    protected static Task2<Boolean> setNoDisturb(final long userId, boolean noDisturb) {
        final ContentValues values = new ContentValues();
        values.put(strings[15], (noDisturb ? 1 : 0));
        return updateUser(values, userId);
    }
    /**
     * Writes every column through buildValues with all three flags on. When the new id is above 0
     * it runs onUserSaved, then returns the antecedent task itself, so callers receive the Long
     * row id rather than a Boolean.
     */
    protected static Task2<Long> insertUser(final GroupMember user) {
        final ContentValues values = buildValues(user, true, true, true);
        return DbOperations.insertAsync(strings[9], values).continueWithTask(
                new Continuation() {
                    @Override
                    public Object then(Task2 task)
                            throws Exception {
                        final long id = (Long) task.getResult();
                        if (id > 0) {
                            onUserSaved(user, values);
                        }
                        return task;
                    }
                });
    }
    /**
     * Keyed on name plus app key like upsertUser. The db check comes before the null check, and
     * both give a finished false task. notify only controls whether onUserSaved runs after a
     * successful update, not whether the update happens.
     */
    protected static Task2<Boolean> updateUserAsync(final GroupMember user, final boolean notify, final boolean saveBlacklist, //
                                                    final boolean saveNoDisturb, final boolean saveNotename) {
        if (!ConfigUtils.isDbAvailable(strings[35])) {
            return Task2.forResult(false);
        }
        if (user == null) {
            return Task2.forResult(false);
        }
        final ContentValues values = buildValues(user, saveBlacklist, saveNoDisturb, saveNotename);
        final Task2<Boolean> task = DbOperations.updateAsync(strings[9], //
                values, //
                StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}), //
                new String[]{user.getUserName(), user.getAppKey()});
        return task.continueWith(new Continuation() {
            @Override
            public Object then(Task2 task) throws Exception {
                final boolean success = (Boolean) task.getResult();
                if (success) {
                    if (notify) {
                        onUserSaved(user, values);
                    }
                }
                return success;
            }
        });
    }

    /**
     * Builds a GroupMember from the current cursor row without moving the cursor; callers run the
     * moveToNext loop and close it. The friend flag is true only for a stored 1. A null cursor
     * returns null.
     */
    private static GroupMember readUser(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        final GroupMember user = new GroupMember();
        user.setUserID(cursor.getLong(cursor.getColumnIndex(strings[0])));
        user.setUserName(cursor.getString(cursor.getColumnIndex(strings[22])));
        user.setNickname(cursor.getString(cursor.getColumnIndex(strings[21])));
        user.setNotename(cursor.getString(cursor.getColumnIndex(strings[10])));
        user.setNoteText(cursor.getString(cursor.getColumnIndex(strings[23])));
        user.setSignature(cursor.getString(cursor.getColumnIndex(strings[18])));
        user.setAvatarPath(cursor.getString(cursor.getColumnIndex(strings[24])));
        user.setRegion(cursor.getString(cursor.getColumnIndex(strings[12])));
        user.setAddress(cursor.getString(cursor.getColumnIndex(strings[7])));
        user.setStar(cursor.getInt(cursor.getColumnIndex(strings[20])));
        user.setBlacklist(cursor.getInt(cursor.getColumnIndex(strings[1])));
        user.setNoDisturbFlag(cursor.getInt(cursor.getColumnIndex(strings[15])));

        final String gender = cursor.getString(cursor.getColumnIndex(strings[13]));
        user.setIsFriend(cursor.getInt(cursor.getColumnIndex(strings[14])) == 1);
        if (gender.equals("")) {
            user.setGender(UserInfo.Gender.unknown);
        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.male);
        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.female);
        }
        user.setGenderValue(gender);
        user.setAvatar(cursor.getString(cursor.getColumnIndex(strings[19])));
        // An empty or null app key is replaced in the returned object with
        // JCoreInterface.getAppKey(). When the db is available and the name is known, the same key
        // is also written to every row with that user name.
        final String appkey = cursor.getString(cursor.getColumnIndex(strings[25]));
        if (TextUtils.isEmpty(appkey)) {
            // fall back to the current app key
            user.setAppKey(JCoreInterface.getAppKey());
            // write it back to the db
            String userName = user.getUserName();
            if (ConfigUtils.isDbAvailable(strings[33])) {
                if (userName != null) {
                    ContentValues value = new ContentValues();
                    value.put(strings[25], JCoreInterface.getAppKey());
                    // The asynchronous write-back is not awaited, and its result is not checked.
                    // The returned user already carries the filled-in key either way.
                    DbOperations.updateAsync(strings[9], value, StringUtils.joinWithSpaces(new String[]{strings[22]}), new String[]{userName});
                    return user;
                }
                else {
                    Logger2.warn(strings[5], strings[32]);
                }
            }
            Task2.forResult(false);
        } else {
            user.setAppKey(appkey);
        }

        return user;
    }
    /**
     * Starts from the empty string, which is returned for a null or empty cursor. A stored SQL
     * NULL yields null from getString instead, and callers that use TextUtils.isEmpty treat both
     * the same.
     */
    private static String readString(Cursor cursor, String column) {
        String result = "";
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex(column));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
    /**
     * Same query shape as queryIntByWhere: strings[8] is appended to the where clause and there is
     * no availability check. Only the first row's value of column is returned.
     */
    private static String readStringByWhere(String where, String[] args, String column) {
        return readString(DbOperations.queryCursor(strings[9], //
                new String[]{}, //
                where + strings[8], //
                args, //
                null, null), column);
    }
    /**
     * Returns the empty string when the user is missing, and null when the stored note name is
     * NULL.
     */
    protected static String getNotename(long userId) {
        return readStringByWhere(strings[0],
                new String[]{String.valueOf(userId)}, strings[10]);
    }
    protected static String getNoteText(long userId) {
        return readStringByWhere(strings[0],
                new String[]{String.valueOf(userId)}, strings[23]);
    }
    /**
     * Decides the single-conversation draft text. A non-empty note name in values wins; failing
     * that, a non-empty nickname is used only if the stored note name is empty; otherwise nothing
     * is pushed. Example: values holding only nickname A, with stored note name B, leaves the
     * draft unchanged. The stored note name is read after the write, so it already reflects
     * values.
     */
    private static void notifyUserChanged(final long userId, final String userName, final String appKey,
                                          final ContentValues values) {
        final String idNotename = readStringByWhere(strings[0], //
                new String[]{String.valueOf(userId)}, //
                strings[10]);
        final String nickname = values.getAsString(strings[21]);
        final String notename = values.getAsString(strings[10]);

        String newNotename = null;
        boolean notenameChanged = false;
        if (!TextUtils.isEmpty(notename)) {
            // case 1. set new note name
            Logger2.debug(strings[5], strings[38]);
            newNotename = notename;
            notenameChanged = true;
        } else if (TextUtils.isEmpty(idNotename) && !TextUtils.isEmpty(nickname)) {
            // case 2. stored note name is empty, use the nickname
            Logger2.debug(strings[5], strings[36]);
            newNotename = nickname;
            notenameChanged = true;
        }

        // updateDraft is called only when one of the two cases above chose a text; a change to any
        // other column never touches the draft.
        if (notenameChanged) {
            Logger2.debug(strings[5], strings[37] + newNotename);
            ConversationCache.getInstance().updateDraft(ConversationType.single, userName, appKey, newNotename);
        }
    }
    /**
     * Post-write hook for full-row saves. It runs the note-name logic, passes the avatar file's
     * absolute path to ConversationCache.updateName when a file is set, refreshes
     * single-conversation info, and then stores the name, app key and id in UserKeyMap. updateUser
     * later depends on that map entry to resolve ids.
     */
    private static void onUserSaved(final GroupMember user, final ContentValues values) {
        final String userName = user.getUserName();
        final String appKey = user.getAppKey();
        final long userId = user.getUserID();

        notifyUserChanged(userId, userName, appKey, values);

        if (user.getAvatarFile() != null) {
            Logger2.debug(strings[5], strings[11] + user.getAvatarFile());
            ConversationCache.getInstance().updateName(ConversationType.single, userName, appKey,
                    user.getAvatarFile().getAbsolutePath());
        }
        ConversationCache.getInstance().updateSingleInfo(userName, appKey, values);
        // Done last, after the cache updates. The id comes from the member object, so a member
        // saved with id 0 maps its name and key to 0.
        UserKeyMap.put(userName, appKey, userId);
    }


    /**
     * Like every setter below, this writes one column through updateUser. The user must already be
     * in UserKeyMap for the cache refresh to reach the right conversation.
     */
    protected static Task2<Boolean> setAvatar(final long userId, final String value) {
        final ContentValues values = new ContentValues();
        values.put(strings[19], value);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setAvatarPath(final long userId, final String value) {
        final ContentValues values = new ContentValues();
        values.put(strings[24], value);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setNoteText(final long userId, final String noteText) {
        final ContentValues values = new ContentValues();
        values.put(strings[23], noteText);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setRegion(final long userId, String value) {
        final ContentValues values = new ContentValues();
        values.put(strings[12], value);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setAddress(final long userId, String value) {
        final ContentValues values = new ContentValues();
        values.put(strings[7], value);
        return updateUser(values, userId);
    }
    protected static Task2<Boolean> setSignature(final long userId, String value) {
        final ContentValues values = new ContentValues();
        values.put(strings[18], value);
        return updateUser(values, userId);
    }

    /**
     * Returns 0 both for a non-friend and for a missing user, matching the 1-or-0 encoding of
     * buildValues.
     */
    protected static int getFriendFlag(final long userId) {
        return queryIntByWhere(strings[0],
                new String[]{String.valueOf(userId)}, strings[14]);
    }
    /**
     * Synchronous form of saveUser's existence query, using the same strings[26] text and
     * name-and-app-key binding. It returns false when the db is unavailable, which sends
     * upsertUser to its insert branch.
     */
    protected static boolean hasUser(final String userName, final String appKey) {
        if (!ConfigUtils.isDbAvailable(strings[27])) {
            return false;
        }

        final StringBuilder sb = new StringBuilder(strings[26])
                .append(StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}));
        final Cursor cursor = DbOperations.queryRows(sb.toString(), new String[]{userName, appKey});

        return readFlag(cursor);
    }
    /**
     * Returns null when the db is unavailable. Otherwise it always returns a two-element array:
     * element 0 from the name column, element 1 from the app key column, both null when no row
     * matches.
     */
    protected static String[] getUserNameAndAppKey(final long userId) {
        if (!ConfigUtils.isDbAvailable(strings[39])) {
            return null;
        }
        final Cursor cursor = DbOperations.queryCursor(strings[9], //
                new String[]{}, //
                StringUtils.joinWithSpaces(new String[]{strings[0]}), //
                new String[]{String.valueOf(userId)}, //
                null, null);

        return readUserNameAndAppKey(cursor);
    }

    /**
     * 0 means either an unavailable db or no row with this name and app key.
     */
    protected static long getUserIdByKeys(final String userName, final String appKey) {
        if (!ConfigUtils.isDbAvailable(strings[31])) {
            return 0;
        }
        final Cursor cursor = DbOperations.queryCursor(strings[9], new String[]{}, //
                StringUtils.joinWithSpaces(new String[]{strings[22], strings[25]}), //
                new String[]{userName, appKey}, //
                null, null);
        return readUserId(cursor);
    }
    /**
     * Reads the id column from the first row only. The result is 0 for a null or empty cursor, and
     * the cursor is closed on every path.
     */
    private static long readUserId(final Cursor cursor) {
        long result = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getLong(cursor.getColumnIndex(strings[0]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Both elements stay null unless a first row is read. Callers can check element 0 to detect a
     * missing user.
     */
    private static String[] readUserNameAndAppKey(final Cursor cursor) {
        String[] result = new String[2];
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    result[0] = cursor.getString(cursor.getColumnIndex(strings[22]));
                    result[1] = cursor.getString(cursor.getColumnIndex(strings[25]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Maps the stored gender string onto the enum before a save. getGenderValue must not be null,
     * since equals is called on it directly.
     */
    private static void normalizeGender(final GroupMember user) {
        final String gender = user.getGenderValue();
        if (gender.equals("")) {
            user.setGender(UserInfo.Gender.unknown);
        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.male);
        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.female);
        }
    }

    /**
     * Builds one GroupMember per row with no de-duplication, unlike fillUsers. The list is empty
     * rather than null for a null or empty cursor.
     */
    private static List<UserInfo> readUserList(Cursor cursor) {
        List<UserInfo> result = new ArrayList<UserInfo>();
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    final GroupMember user = readUser(cursor);
                    result.add(user);
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Walks every row and overwrites the result each time, so with several matches it returns the
     * user built from the last row in cursor order. It returns null when there are no rows.
     */
    private static GroupMember readFirstUser(final Cursor cursor) {
        GroupMember result = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    result = readUser(cursor);
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}

/*
 * Keeps a process-wide map from user id to UserInfoItem in front of UserDao. Readers check the map
 * first, fall back to the database and store what they find. Writers update the database first and
 * then patch the cached object in place, but only if one is already cached. Only getUser,
 * getUserByName and getUsers add entries, and clearCache empties the map. The bulk clear methods
 * reset one column in the table and the matching field on every cached item.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.model.UserInfoItem;
import cn.jpush.im.android.storage.IdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserInfoCache {
    /**
     * Table name, column names and where clauses for the bulk clear methods; index 0 is the first
     * updateRows argument in each of them.
     */
    private static final String[] STRINGS;
    private static UserInfoCache instance;
    /**
     * A ConcurrentHashMap shared by all callers; the check-then-load in getUser is not atomic, so
     * two threads that miss on the same id may both load it, and the later put wins.
     */
    private static Map<Long, UserInfoItem> cache;

    /**
     * Passes the caller's database straight to UserDao and skips the cache.
     */
    public static long queryUserId(SQLiteDatabase db, String userName) {
        return UserDao.getUserIdByName(db, userName);
    }

    /**
     * Read-through lookup: a miss queries the database once and caches the result, but a null from
     * the database is not cached, so an unknown id queries again on every call.
     */
    public static UserInfoItem getUser(long userId) {
        UserInfoItem userInfoItem = getCached(userId);
        if (userInfoItem == null) {
            userInfoItem = UserDao.getUserById(userId);
            if (userInfoItem != null) {
                putCache(userInfoItem);
            }
        }
        return userInfoItem;
    }

    public static UserInfoItem getUserByName(String userName, String appKey) {
        // IdUtils derives the id from name and app key; after that the lookup follows the same
        // path as getUser.
        long userId = IdUtils.getUserId(userName, appKey);
        UserInfoItem userInfoItem = getCached(userId);
        if (userInfoItem == null) {
            userInfoItem = UserDao.getUserById(userId);
            if (userInfoItem != null) {
                putCache(userInfoItem);
            }
        }
        return userInfoItem;
    }

    /**
     * A static synchronized method already locks UserInfoCache.class, the same monitor as the
     * inner block, so the instance is created at most once; it holds no state of its own.
     */
    public static synchronized UserInfoCache getInstance() {
        UserInfoCache userInfoCache;
        synchronized (UserInfoCache.class) {
            if (instance == null) {
                instance = new UserInfoCache();
            }
            userInfoCache = instance;
        }
        return userInfoCache;
    }

    public static List<UserInfo> getUsers(List<Long> userIds, int limit) {
        if (userIds == null) {
            return null;
        }
        List users = new ArrayList();
        List missingIds = new ArrayList();
        // Each id goes either to the result or to the missing list; a cached id listed twice is
        // added twice.
        for (long userId : userIds) {
            UserInfo cached = getCached(userId);
            if (cached == null) {
                missingIds.add(Long.valueOf(userId));
            } else {
                users.add(cached);
            }
        }
        // Only the missing ids reach the database, under the caller's limit, and the loaded users
        // are cached before they are merged.
        List usersByIds = UserDao.getUsersByIds(missingIds, limit);
        if (usersByIds != null) {
            cacheUsers(usersByIds);
            users.addAll(usersByIds);
        }
        // Sorting by position in userIds restores request order. For ids [30, 10, 20] with 10
        // cached, the list [10, 30, 20] becomes [30, 10, 20].
        Collections.sort(users, new UserIdComparator(userIds));
        // A negative limit, or one above the size, returns the whole list; otherwise the first
        // limit entries, so limit 2 gives [30, 10] and limit 0 an empty view.
        return (limit < 0 || limit > users.size()) ? users : users.subList(0, limit);
    }

    public static boolean updateGender(long userId, UserInfo.Gender gender) {
        // The database is written first, then the cached copy if present; the method returns true
        // whatever the DAO did, because its result is not checked.
        UserDao.setGender(userId, gender);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setGender(gender);
        }
        return true;
    }

    public static boolean updateNickname(long userId, String nickname) {
        UserDao.setNickname(userId, nickname);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setNickname(nickname);
        }
        return true;
    }

    public static boolean updateBlacklist(long userId, boolean inBlacklist) {
        UserDao.setBlacklist(userId, inBlacklist);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            // The cached item stores the flag as 1 or 0.
            cached.setBlacklist(inBlacklist ? 1 : 0);
        }
        return true;
    }

    public static boolean updateUser(UserInfoItem userInfoItem) {
        // Null returns false without touching the database or the cache.
        if (userInfoItem == null) {
            return false;
        }
        UserDao.updateUser(userInfoItem);
        UserInfoItem cached = getCached(userInfoItem.getUserID());
        if (cached != null) {
            // Merges into the cached copy with all three flags false.
            cached.updateFrom(userInfoItem, false, false, false);
        }
        return true;
    }

    private static boolean cacheUsers(List<UserInfoItem> list) {
        if (list == null) {
            return false;
        }
        for (UserInfoItem userInfoItem : list) {
            // Replaces any existing entry for the same id.
            cache.put(Long.valueOf(userInfoItem.getUserID()), userInfoItem);
        }
        return true;
    }

    public static boolean updateUsers(List<UserInfoItem> list, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        if (list == null) {
            return false;
        }
        // Gets all four flags, while the cache loop below passes only the last three, so firstFlag
        // affects only the database write.
        DbOperations.runTransaction(new UserDao.UpdateUsersTransaction(list, firstFlag, secondFlag, thirdFlag, fourthFlag));
        for (UserInfoItem userInfoItem : list) {
            UserInfoItem cached = getCached(userInfoItem.getUserID());
            if (cached != null) {
                cached.updateFrom(userInfoItem, secondFlag, thirdFlag, fourthFlag);
            }
        }
        return true;
    }

    public static int getUnreadCount(long userId) {
        // Returns what UserDao.getBlacklist gives for the id, without consulting the cache.
        return UserDao.getBlacklist(userId);
    }

    public static long getUserIdByName(String userName, String appKey) {
        return UserDao.getUserIdByKeys(userName, appKey);
    }

    public static List<UserInfo> getAllUsers() {
        return UserDao.getAllUsers();
    }

    public static boolean updateNotename(long userId, String notename) {
        UserDao.setNoteName(userId, notename);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setNotename(notename);
        }
        return true;
    }

    public static boolean updateStarFlag(long userId, boolean enabled) {
        UserDao.setNoDisturb(userId, enabled);
        UserInfoItem cached = getCached(userId);
        if (cached != null) {
            cached.setNoDisturbStatus(enabled ? 1 : 0);
        }
        return true;
    }

    public static boolean saveUser(UserInfoItem userInfoItem) {
        if (userInfoItem == null) {
            return false;
        }
        // Saves with flags true, false, false, false; if that fails, false is returned and the
        // cache is left unchanged.
        boolean saved = UserDao.saveUser(userInfoItem, true, false, false, false);
        if (!saved) {
            return saved;
        }
        UserInfoItem cached = getCached(userInfoItem.getUserID());
        // A missing entry is not created here; only an existing one is merged.
        if (cached == null) {
            return saved;
        }
        cached.updateFrom(userInfoItem, false, false, false);
        return saved;
    }

    public static int getFriendCount(long userId) {
        return UserDao.getNoDisturb(userId);
    }

    public static boolean clearBlacklist() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STRINGS[4], Integer.valueOf(0));
        // Sets column STRINGS[4] to 0 for rows matching STRINGS[3], then zeroes the blacklist
        // field of every cached item so memory matches the table.
        DbOperations.updateRows(STRINGS[0], contentValues, STRINGS[3], null);
        for (UserInfo info : cache.values()) {
            if (info != null) {
                info.setBlacklist(0);
            }
        }
        return true;
    }

    public static boolean updateNoteText(long userId, String noteText) {
        UserDao.setNoteText(userId, noteText);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setNoteText(noteText);
        }
        return true;
    }

    public static boolean updateDisturb(long userId, boolean enabled) {
        // The database gets 1 or 0, while the cached item gets the boolean itself.
        UserDao.setFriendFlag(userId, enabled ? 1 : 0);
        UserInfoItem cached = getCached(userId);
        if (cached != null) {
            cached.setFriendFlag(enabled);
        }
        return true;
    }

    private static boolean putCache(UserInfoItem userInfoItem) {
        if (userInfoItem == null) {
            return false;
        }
        cache.put(Long.valueOf(userInfoItem.getUserID()), userInfoItem);
        return true;
    }

    public static int getRelationCount(long userId) {
        return UserDao.getFriendFlag(userId);
    }

    public static boolean clearDisturb() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STRINGS[6], Integer.valueOf(0));
        // Same pattern as clearBlacklist, using column STRINGS[6] and clause STRINGS[5].
        DbOperations.updateRows(STRINGS[0], contentValues, STRINGS[5], null);
        for (UserInfoItem item : cache.values()) {
            if (item != null) {
                item.setNoDisturbStatus(0);
            }
        }
        return true;
    }

    public static boolean updateSignature(long userId, String signature) {
        UserDao.setSignature(userId, signature);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setSignature(signature);
        }
        return true;
    }

    public static String getSignature(long userId) {
        return UserDao.getNotename(userId);
    }

    public static boolean clearFlags() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STRINGS[1], Integer.valueOf(0));
        // Same pattern, using column STRINGS[1] and clause STRINGS[2], and resetting the friend
        // flag in memory.
        DbOperations.updateRows(STRINGS[0], contentValues, STRINGS[2], null);
        for (UserInfoItem item : cache.values()) {
            if (item != null) {
                item.setFriendFlag(false);
            }
        }
        return true;
    }

    public static boolean updateAlias(long userId, String avatarPath) {
        UserDao.setAvatarPath(userId, avatarPath);
        UserInfoItem cached = getCached(userId);
        if (cached != null) {
            cached.setAvatarPath(avatarPath);
        }
        return true;
    }

    public static String getRegion(long userId) {
        return UserDao.getNoteText(userId);
    }

    public static void clearCache() {
        // Drops only the memory state; the next read of each id reloads it from the database.
        cache.clear();
    }

    public static boolean updateRegion(long userId, String region) {
        UserDao.setRegion(userId, region);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setRegion(region);
        }
        return true;
    }

    public static boolean updateAddress(long userId, String address) {
        UserDao.setAddress(userId, address);
        UserInfo cached = getCached(userId);
        if (cached != null) {
            cached.setAddress(address);
        }
        return true;
    }

    public static String[] getTags(long userId) {
        return UserDao.getUserNameAndAppKey(userId);
    }

    private static UserInfoItem getCached(long userId) {
        // Returns null on a miss; every caller checks for that before using the result.
        return cache.get(Long.valueOf(userId));
    }

    public static boolean updateExtra(long userId, String avatar) {
        UserDao.setAvatar(userId, avatar);
        UserInfoItem cached = getCached(userId);
        if (cached != null) {
            cached.setAvatar(avatar);
        }
        return true;
    }

    static {
        // Decodes the class's string table
        String[] encoded = {"", "", "", "", "", "", ""};
        // Same five-position repeating XOR as the message tables, with this class's own key.
        char[] key = {66, 6, 35, 38, 22};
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
        // Set in class initialization, so no static method sees a null map.
        cache = new ConcurrentHashMap<>();
        instance = null;
    }

    private UserInfoCache() {
    }

    // Orders users by the position of their id in the requested id list
    public static final class UserIdComparator implements Comparator {
        private List<Long> userIds;

        public UserIdComparator(List<Long> userIds) {
            this.userIds = userIds;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            UserInfo userInfoItem = (UserInfo) obj;
            UserInfo userInfoItem2 = (UserInfo) obj2;
            // indexOf returns -1 for an id missing from the list, so such users sort before all
            // listed ones; a repeated id uses its first position.
            int indexOf = this.userIds.indexOf(Long.valueOf(userInfoItem.getUserID()));
            int indexOf2 = this.userIds.indexOf(Long.valueOf(userInfoItem2.getUserID()));
            if (indexOf > indexOf2) {
                return 1;
            }
            if (indexOf < indexOf2) {
                return -1;
            }
            // Items with equal positions compare as 0, and Collections.sort is stable, so two
            // entries for the same id keep their order.
            return 0;
        }
    }
}

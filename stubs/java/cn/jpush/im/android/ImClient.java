// Stand-in for the JMessage SDK client state: the id of the logged-in account (0 when none).
package cn.jpush.im.android;

public class ImClient {
    private static long userId;

    /** Set by JMessageClient on login (the account's id) and logout (0). */
    public static void setUserId(long id) {
        userId = id;
    }

    public static long getUserId() {
        return userId;
    }

    /** Seed of locally made unique ids: the logged-in account's id. */
    public static long getIdSeed() {
        return userId;
    }
}

/*
 * Gives named entries fixed int values: three compile-time constants, plus spoon, which the static
 * block sets.
 */
package app.res2;

public final class StringRes2 {

    /**
     * 音视频通话
     */
    public static final int avchat_connecting = 2131623937;
    public static final int avchat_no_response = 2131623938;
    public static final int avchat_peer_busy = 2131623939;
    public static final int avchat_peer_reject = 2131623940;
    public static final int avchat_ring = 2131623941;

    /**
     * 信息
     */
    public static final int msg = 2131623942;

    public static final int spoon;

    static {
        // This gives 2131623943, the value right after msg.
        spoon = 2131623943;
    }
}

/*
 * Holds six consecutive string resource identifiers; the five avchat_ values are assigned in the
 * static block, so they are not compile-time constants.
 */
package com.lanvavik.zero.common;

public final class StringIds {
    public static final int avchat_connecting;
    public static final int avchat_no_response;
    public static final int avchat_peer_busy;
    public static final int avchat_peer_reject;
    public static final int avchat_ring;

    public static final int msg = 2131623942;

    static {
        avchat_connecting = 2131623937;
        avchat_no_response = 2131623938;
        avchat_peer_busy = 2131623939;
        avchat_peer_reject = 2131623940;
        avchat_ring = 2131623941;
    }
}

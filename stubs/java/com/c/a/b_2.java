// Stand-in for an obfuscated analytics agent (event and page statistics): no analytics service here, every call is a no-op.
package com.c.a;

import android.content.Context;

public class b_2 {

    /** Records an event. */
    public static void a(Context context, String eventId) {
    }

    /** Page start. */
    public static void a(String page) {
    }

    /** Page end. */
    public static void b(String page) {
    }
}

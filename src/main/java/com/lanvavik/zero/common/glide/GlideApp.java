/*
 * Static with(...) methods return GlideRequests; each downcasts the e_2 result, so any other
 * result class throws ClassCastException.
 */
package com.lanvavik.zero.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) b.d.a.e_2.b(context);
    }

    /**
     * An argument typed FragmentActivity resolves to this overload at compile time rather than the
     * Context one.
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) b.d.a.e_2.a(activity);
    }
}

// Stand-in for FlycoTabLayout (not served by Maven Central): tab selection callbacks. Callers implement
// either the named pair or the short names of the app's embedded copy (b = select, a = reselect);
// each pair defaults to the other, so an implementer overrides one pair.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /**
     * In the library both methods are abstract; here each has a default.
     */
    default void onTabSelect(int position) {
        b(position);
    }

    default void onTabReselect(int position) {
        a(position);
    }

    default void b(int position) {
        onTabSelect(position);
    }

    default void a(int position) {
        onTabReselect(position);
    }
}

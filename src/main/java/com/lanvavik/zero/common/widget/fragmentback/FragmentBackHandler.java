/*
 * Contract that BackHandlerHelper checks on each visible fragment it visits.
 */
package com.lanvavik.zero.common.widget.fragmentback;

/**
 * A fragment that may consume the back press: return true when it did.
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}

/*
 * Walks a FragmentManager's fragments from the end of its list to the start. It recurses into each
 * fragment's child manager before asking the fragment itself, and it stops at the first fragment
 * that consumes the back press.
 */
package com.lanvavik.zero.common.widget.fragmentback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the shown fragments (newest first, children before their parent) that
 * implement FragmentBackHandler; true when one consumed it.
 */
public class BackHandlerHelper {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // Null slots and fragments that are not added, hidden or not user-visible are skipped,
            // so they never see the press.
            if (child == null || !child.isAdded() || !child.isVisible() || !child.getUserVisibleHint()) {
                continue;
            }
            // The child's own children get the press first; the fragment itself is asked only when
            // none of them took it.
            if (handleBackPress(child)
                    || (child instanceof FragmentBackHandler && ((FragmentBackHandler) child).onBackPressed())) {
                return true;
            }
        }
        return false;
    }
}

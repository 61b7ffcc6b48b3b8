/*
 * Removes a global layout listener from a content view when one given fragment is destroyed, then
 * unregisters itself from that fragment's manager.
 */
package com.lanvavik.zero.common.util

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.ViewTreeObserver

internal class KeyboardFragmentCallbacks(
        private val contentView: View,
        private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
        private val targetFragment: Fragment
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // The callbacks report every fragment of the manager, so all others are ignored.
        if (targetFragment == f) {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            targetFragment.fragmentManager!!.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}

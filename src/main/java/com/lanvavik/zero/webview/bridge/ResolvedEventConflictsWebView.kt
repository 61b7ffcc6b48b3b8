/*
 * Lets this web view keep a drag gesture that starts inside it even when an ancestor can scroll,
 * and hands the gesture back once the page reaches its edge. On each ACTION_DOWN it stores the
 * nearest scrollable ancestor and asks it not to intercept touches. onOverScrolled lifts that
 * request when scrolling is clamped, so the ancestor can take over.
 */
package com.lanvavik.zero.webview.bridge

import android.content.Context
import android.support.v4.widget.ListViewCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

class ResolvedEventConflictsWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BridgeWebView(context, attrs, defStyleAttr) {

    private var scrollableParent: ViewGroup? = null

    // 向上查找最近的一个可以滚动的父容器
    private fun canParentViewScroll(view: View): ViewGroup? {
        val parent = view.parent ?: return null

        // A ListView is tested with ListViewCompat.canScrollList; if it cannot scroll its list,
        // the generic ViewGroup checks below still apply to it.
        if (parent is ListView && (ListViewCompat.canScrollList(parent, 1) || ListViewCompat.canScrollList(parent, -1))) {
            return parent as ViewGroup
        } else if (parent is ViewGroup && (parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1) ||
                        parent.canScrollVertically(1) || parent.canScrollVertically(-1))) {
            return parent
        }

        // Recurses upward; a parent that is not a ViewGroup, such as the root, ends the search
        // with null.
        return if (parent is ViewGroup) canParentViewScroll(parent as View) else null
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedX || clampedY) {
            scrollableParent?.requestDisallowInterceptTouchEvent(false)
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            scrollableParent = canParentViewScroll(this)
            scrollableParent?.requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(event)
    }

}

/*
 * Lets the refresh gesture start only when a chosen descendant, set in code or by the
 * scrollUpChildId attribute, cannot scroll further up; with no such child the default check
 * applies.
 */
package com.lanvavik.zero.common.widget

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.AttributeSet
import android.view.View
import com.lanvavik.zero.common.R

class ScrollChildSwipeRefreshLayout : SwipeRefreshLayout {

    private val scrollUpChildId: Int
    var scrollUpChild : View? = null

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollChildSwipeRefreshLayout)
        scrollUpChildId = a.getResourceId(R.styleable.ScrollChildSwipeRefreshLayout_scrollUpChildId, 0)
        a.recycle()
    }

    override fun canChildScrollUp(): Boolean {
        if (scrollUpChild != null) {
            // -1 asks about upward scrolling; true means the child is below its top and takes the
            // pull.
            return scrollUpChild!!.canScrollVertically(-1)
        }
        return super.canChildScrollUp()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the children are inflated, so the id can match; no match leaves null.
        scrollUpChild = findViewById(scrollUpChildId)
    }

}

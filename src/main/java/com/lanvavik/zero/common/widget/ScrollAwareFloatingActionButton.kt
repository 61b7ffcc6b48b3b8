/*
 * Floating action button that supplies its own scroll-aware behavior to CoordinatorLayout, so it
 * hides and shows with vertical scrolling without a layout_behavior attribute.
 */
package com.lanvavik.zero.common.widget

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.util.AttributeSet

class ScrollAwareFloatingActionButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FloatingActionButton(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    override fun getBehavior(): CoordinatorLayout.Behavior<FloatingActionButton> {
        return ScrollAwareFabBehavior()
    }

}

/*
 * Forwards a click to IndexFragment.onClick, always passing the fragment's floatBtn view rather
 * than the clicked view, so any view can trigger the floating-button action.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import app.resource.ViewIds
import com.lanvavik.zero.common.widget.ScrollAwareFloatingActionButton

/**
 * 处理 FloatingActionButton 点击事件
 */
internal class FabClickListener(val fragment: IndexFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.onClick(
            fragment
                .requireView()
                .findViewById<ScrollAwareFloatingActionButton>(ViewIds.floatBtn)
        )
    }
}

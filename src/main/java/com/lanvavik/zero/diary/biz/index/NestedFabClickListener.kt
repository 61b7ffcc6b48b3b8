/*
 * Positive button of the exit dialog. It calls IndexFragment.onClick with the floatBtn view, the
 * same path FabClickListener uses, so save-and-leave runs the floating-button handler.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import app.resource.ViewIds
import com.lanvavik.zero.common.widget.ScrollAwareFloatingActionButton

/**
 * 保存并离开：与点击悬浮按钮的处理相同
 */
internal class NestedFabClickListener(val exitTipListener: ExitTipClickListener) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        exitTipListener.fragment.run {
            onClick(
                exitTipListener.fragment
                    .requireView()
                    .findViewById<ScrollAwareFloatingActionButton>(ViewIds.floatBtn)
            )
        }
    }
}

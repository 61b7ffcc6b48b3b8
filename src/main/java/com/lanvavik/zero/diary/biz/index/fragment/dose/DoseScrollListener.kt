/*
 * Scroll listener that hides the soft keyboard when the user starts dragging editList. Settling
 * and idle states are ignored, so the hide call happens at the start of each drag only.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.support.v7.widget.RecyclerView
import app.resource.ViewIds
import com.lanvavik.zero.common.util.KeyboardUtil

/**
 * 编辑列表开始拖动时隐藏软键盘
 */
internal class DoseScrollListener(val fragment: DoseFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardUtil.hideKeyboard(
                DoseFragment.contextOf(fragment),
                fragment.requireView().findViewById(ViewIds.editList)
            )
        }
    }
}

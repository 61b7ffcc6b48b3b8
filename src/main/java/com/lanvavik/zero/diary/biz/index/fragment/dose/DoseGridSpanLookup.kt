/*
 * Span lookup that gives the last item a span of 2 and the second-to-last item a row-filling span
 * when the remainder is below 2.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.support.v7.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

//网格跨度处理，最后两项另占跨度
internal class DoseGridSpanLookup(val spanCount: Int) : BaseQuickAdapter.SpanSizeLookup {

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // Example with spanCount 3 and 7 items: position 5 gets 3 - 6 % 3 = 3, position 6 gets 2,
        // and the rest get 1.
        if (gridLayoutManager.itemCount == position + 2) {
            val itemCount = gridLayoutManager.itemCount - 1
            val spanCount = spanCount
            val remainder = itemCount % spanCount
            if (remainder < 2) {
                return spanCount - remainder
            }
        } else if (gridLayoutManager.itemCount == position + 1) {
            return 2
        }
        return 1
    }
}

/*
 * Negative button of the exit dialog. It discards the selected tab's edits, refreshes that page
 * and the tabs, then reports success to the save callback, so the fragment leaves edit mode as it
 * does after a save.
 */
package com.lanvavik.zero.diary.biz.index

import android.support.design.widget.TabLayout
import android.view.View
import app.resource.ViewIds

/**
 * 立即离开：放弃当前页的修改
 */
internal class LeaveNowClickListener(val exitTipListener: ExitTipClickListener) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        exitTipListener.fragment.run {
            val tabLayout =
                requireView().findViewById<TabLayout>(ViewIds.tabLayout)
            val position = tabLayout.selectedTabPosition
            (IndexFragment.fragmentListOf(this)[position] as IEditable).discard()
            IndexFragment.requireAdapter(this).notifyFragmentByPosition(position)
            IndexFragment.refreshTabs(this)
            IndexFragment.respCallerOf(this).onSaveResult(true)
        }
    }
}

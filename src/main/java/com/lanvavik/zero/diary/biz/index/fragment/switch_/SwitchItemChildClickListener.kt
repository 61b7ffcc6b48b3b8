/*
 * Routes clicks on the child views of a switch row, either deleting the row or opening a date
 * picker on one of its three time fields.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.view.View
import android.widget.TextView
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.common.util.DatePickers
import com.lanvavik.zero.diary.entity.SwitchEntity

class SwitchItemChildClickListener internal constructor(private val fragment: SwitchFragment) : OnItemChildClickListener() {

    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val switch = adapter.getItem(position) as SwitchEntity
        when (view.id) {
            ViewIds.tv_del -> {
                // A row with no id was never saved, so it is only removed locally. A saved row is
                // deleted on the server and removed once DeleteSwitchSubscriber calls back with
                // its position.
                if (switch.id == null) {
                    fragment.getAdapter().remove(position)
                } else {
                    fragment.getPresenter().deleteSwitching(switch.id!!, position)
                }
            }
            // The picker is bound to the clicked TextView, and all three time fields pass the same
            // third argument.
            ViewIds.tv_on_start -> DatePickers.createPicker(fragment.requireContext(), (view as TextView), 1)
            ViewIds.tv_off_start ->  DatePickers.createPicker(fragment.requireContext(), (view as TextView), 1)
            ViewIds.tv_off_end -> DatePickers.createPicker(fragment.requireContext(), (view as TextView), 1)
        }
    }

}

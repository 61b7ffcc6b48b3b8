/*
 * Applies a tapped unit. It checks that position in the unit adapter, writes the unit text to the
 * label and keeps the entity in the label's tag for saving. It then clears the label's selected
 * state and hides the list so the toggle starts closed.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvavik.zero.diary.R

class UnitItemClickListener(private val activity: AddMedActivity): OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.mUnitAdapter.setCheckedPosition(position)
        val item = activity.mUnitAdapter.getItem(position)
        activity.findViewById<TextView>(R.id.tv_unit).apply {
            this.text = item?.unit
            this.tag = item
            this.isSelected = false
        }
        activity.findViewById<RecyclerView>(R.id.unitList).visibility = View.GONE
    }

}

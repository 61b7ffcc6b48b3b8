/*
 * Applies a tapped dosage. It marks the dosage as checked in the adapter, shows its text on the
 * dosage label and stores the entity as the label's tag for saving. It then deselects the label
 * and hides the list, closing the picker.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvavik.zero.diary.R

class DosageItemClickListener(private val activity: AddMedActivity): OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.mDosageAdapter.setCheckedPosition(position)
        val item = activity.mDosageAdapter.getItem(position)
        activity.findViewById<TextView>(R.id.tv_dosage).apply {
            this.text = item?.dosage
            this.tag = item
            this.isSelected = false
        }
        activity.findViewById<RecyclerView>(R.id.dosageList).visibility = View.GONE
    }

}

/*
 * Lists dosage options and highlights one. A row is selected when its position equals the checked
 * position. That position starts at 0, so the first row is highlighted before any tap.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.diary.R
import com.lanvavik.zero.diary.entity.MedicineDosage

class MedDosageAdapter: BaseQuickAdapter<MedicineDosage, BaseViewHolder>(R.layout.d_adapter_med){

    private var mCheckedPosition = 0

    override fun convert(helper: BaseViewHolder, item: MedicineDosage) {
        (helper.getView<View>(R.id.tv_name) as TextView).apply {
            this.text = item.dosage
            this.isSelected = helper.adapterPosition == mCheckedPosition
        }
    }

    fun setCheckedPosition(position: Int){
        mCheckedPosition = position
        // Rebinding every row clears the previous highlight.
        notifyDataSetChanged()
    }

}

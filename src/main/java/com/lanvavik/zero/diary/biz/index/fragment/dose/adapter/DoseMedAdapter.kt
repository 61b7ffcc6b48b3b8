/*
 * Shows each MedicineEntity as a single name label in d_adapter_med; MedItemClickListener casts to
 * this adapter to read the tapped entity back.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.widget.TextView
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.diary.entity.MedicineEntity

class DoseMedAdapter : BaseQuickAdapter<MedicineEntity, BaseViewHolder>(R.layout.d_adapter_med) {

    override fun convert(helper: BaseViewHolder, item: MedicineEntity) {
        helper.getView<TextView>(R.id.tv_name).text = item.medName
    }
}

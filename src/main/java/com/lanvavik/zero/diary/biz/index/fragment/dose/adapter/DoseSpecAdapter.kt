/*
 * Shows each MedicineSpec as a name label, reusing d_adapter_med; MedItemClickListener fills it
 * with the chosen medicine's specs.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.widget.TextView
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.diary.entity.MedicineSpec

class DoseSpecAdapter : BaseQuickAdapter<MedicineSpec, BaseViewHolder>(R.layout.d_adapter_med) {
    override fun convert(helper: BaseViewHolder, item: MedicineSpec) {
        helper.getView<TextView>(R.id.tv_name).text = item.medSpec
    }
}

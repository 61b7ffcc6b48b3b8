/*
 * Shows a saved dose as its name with spec, the total quantity followed by its unit, and the daily
 * count followed by 次. totalQuantity must not be null, because the !! throws on null.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.diary.entity.DoseEntity

class DoseReadAdapter : BaseQuickAdapter<DoseEntity, BaseViewHolder>(R.layout.d_adapter_dose_read) {

    override fun convert(helper: BaseViewHolder, item: DoseEntity) {
        helper.setText(R.id.tv_name, "${item.medName} ${item.medSpec}")
                .setText(R.id.tv_total, "${MoneyUtils.getDoubleString(item.totalQuantity!!, 2)}${item.medUnit}")
                .setText(R.id.tv_times, "${item.takenTimes}次")
    }
}

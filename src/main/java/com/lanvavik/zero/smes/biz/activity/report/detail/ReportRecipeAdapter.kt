/*
 * Binds one prescription per row: name, spec with dose per unit, daily dose, daily count, a
 * computed total dose and the record date.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import app.resource2.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.smes.entity.PrescriptionEntity

class ReportRecipeAdapter(layoutResId: Int) : BaseQuickAdapter<PrescriptionEntity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: PrescriptionEntity?) {
        // The item and its daily dose must both be non-null, or the !! throws.
        val dailyDoes = item!!.dailyDoes!!
        val dailyTime = item.dailyTimes.toDouble()
        val spec = item.spec.toDouble()
        // The total is daily dose times daily count times spec. For example, 0.5 × 3 × 10 gives
        // 15.0, shown to 3 decimals and followed by the dose text.
        val total = dailyDoes * dailyTime * spec

        helper?.setText(ViewIds.tv_med_name, item.medName)
                ?.setText(ViewIds.tv_spec, "${item.spec}${item.dose}/${item.unit}")
                ?.setText(ViewIds.tv_daily_does, "${MoneyUtils.formatDecimal(dailyDoes, 3)}${item.unit}")
                ?.setText(ViewIds.tv_daily_time, "${item.dailyTimes}次")
                ?.setText(ViewIds.tv_total_does, "${MoneyUtils.formatDecimal(total, 3)}${item.dose}")
                ?.setText(ViewIds.tv_start_time, if (item.recordAt == 0L) "-" else DateUtil.formatDate(item.recordAt!!))
    }

}

/*
 * Binds each PrescriptionEntity to one prescription row, showing its name, spec with dose unit,
 * daily dose, times per day, total dose and record date. The total dose is computed once as
 * dailyDoes × dailyTimes × spec and becomes the receiver of run, so the row code refers to it as
 * this.
 */
package com.lanvavik.zero.spoon2.biz.report.adapter

import app.zero.spoon2.module.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils

class ReportRecipeAdapter : BaseQuickAdapter<PrescriptionEntity, BaseViewHolder>(R.layout.sp_adapter_report_recipe_item) {

    /**
     * A null entity or a null dailyDoes throws at the !! before any text is set, while a null
     * holder only makes every setText call a no-op.
     */
    override fun convert(holder: BaseViewHolder?, entity: PrescriptionEntity?) {
        (entity?.dailyDoes!! * entity.dailyTimes * entity.spec).run {

            holder?.setText(R.id.tv_med_name, entity.medName)
            holder?.setText(R.id.tv_spec, "${entity.spec.toString()}${entity.does}/${entity.unit}")
            holder?.setText(R.id.tv_daily_does, "${MoneyUtils.formatDecimal(entity.dailyDoes, 3)}${entity.unit}")
            holder?.setText(R.id.tv_daily_time, "${entity.dailyTimes}次")
            // Here this is the product computed above: for example, dailyDoes 0.5, 3 times a day
            // and spec 2 give 3, formatted with 3 as the formatDecimal digits argument and
            // followed by the does unit.
            holder?.setText(R.id.tv_total_does, "${MoneyUtils.formatDecimal(this, 3)}${entity.does}")

            // A recordAt of 0 counts as unset and is shown as "-" rather than formatted as a date.
            val recordAt = if (entity.recordAt == 0L) {
                "-"
            } else {
                DateUtil.formatDate(entity.recordAt)
            }

            holder?.setText(R.id.tv_start_time, recordAt)
        }
    }
}

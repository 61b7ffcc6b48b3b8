/*
 * Binds one drug record to a chart row. It works out an HH:mm time, writes it to both time labels,
 * and makes both drug icons open the edit dialog inherited from DrugCheckController.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.TimeHelper
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext
import com.netease.nim.uikit.R

/**
 * 绘制药物
 */
internal class DrugAdapter(presenter: SpoonDataPresenter, spoonContext: SpoonContext) : BaseDrugAdapter(presenter, spoonContext) {

    override fun getLayoutId(): Int = R.layout.adapter_chart_drug_item

    override fun bind(holder:RecyclerView.ViewHolder, data: Drug) {
        // The formatted time is stored back in data.localTime, so later binds of the same record
        // skip the conversion. V2 devices format producedAt; others parse useDrugTime first.
        val localTime = when {
            !TextUtils.isEmpty(data.localTime) -> data.localTime
            spoonContext.isV2Device() -> TimeHelper.millisToHHmm(data.producedAt).apply {
                data.localTime = this
            }
            else -> TimeHelper.millisToHHmm(DateParser.toMillis(data.useDrugTime)).apply {
                data.localTime = this
            }
        }
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_time_1).text = localTime
            findViewById<TextView>(R.id.tv_time_2).text = localTime
            // setOnClickListener replaces any listener left on a recycled row, so the dialog edits
            // the record bound last.
            findViewById<ImageView>(R.id.iv_drug_1).setOnClickListener {
                showEditDialog(data)
            }
            findViewById<ImageView>(R.id.iv_drug_2).setOnClickListener {
                showEditDialog(data)
            }
        }
    }
}

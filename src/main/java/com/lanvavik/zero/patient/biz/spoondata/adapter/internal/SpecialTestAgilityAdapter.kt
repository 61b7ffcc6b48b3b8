/*
 * Binds one agility reading to a single-bar chart row. The bar height follows cornerSpeed, and
 * tapping the area above shows the rounded speed in a bubble popup. The time always comes from
 * dateTime, with no device check.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.util.TimeHelper
import com.netease.nim.uikit.R
import kotlin.math.roundToInt

/**
 * 动作敏捷
 */
internal class SpecialTestAgilityAdapter(val context: Context) : ItemBinder<Tremor> {

    override fun getLayoutId(): Int = R.layout.adapter_chart_special_slow_item

    override fun bind(holder: RecyclerView.ViewHolder, data: Tremor) {
        // The converted time is written back to data.localTime so later binds reuse it.
        val localTime = if (!TextUtils.isEmpty(data.localTime))
            data.localTime
        else
            TimeHelper.millisToHHmm(DateParser.toMillis(data.dateTime)).apply {
                data.localTime = this
            }
        holder.itemView.apply {
            findViewById<View>(R.id.tv_time_1).run { (this as TextView).text = localTime }
            findViewById<View>(R.id.tv_time_2).run { (this as TextView).text = localTime }
            findViewById<TextView>(R.id.tv_data_1).apply {
                layoutParams.apply {
                    // cornerSpeed maps linearly onto 0 to 90dp between 800 and 2600 and is clamped
                    // at both ends. For example, 1700 gives (1700 - 800) / 1800 = 0.5 of 90dp.
                    height = data.cornerSpeed.run {
                        when {
                            this >= 2600 -> DensityUtil.dp2px(this@SpecialTestAgilityAdapter.context, 90f)
                            this <= 800 -> 0
                            else -> ((data.cornerSpeed - 800) / 1800 * DensityUtil.dp2px(this@SpecialTestAgilityAdapter.context, 90f)).roundToInt()
                        }
                    }
                    layoutParams = this
                }
            }
            findViewById<View>(R.id.view_top).run {
                // The text is the chart_agility label, a colon, and cornerSpeed rounded to an
                // integer, so 1699.6 shows as 1700.
                attachClickListener(this,
                        "${this@SpecialTestAgilityAdapter.context.getString(R.string.chart_agility)}:${data.cornerSpeed.roundToInt()}",
                        DensityUtil.dp2px(this@SpecialTestAgilityAdapter.context, 4f)
                )
            }
        }
    }

    private fun attachClickListener(view: View, text: String, offset: Int) {
        view.setOnClickListener { BubblePopupHelper.showBubblePopup(context, it, text, offset) }
    }
}

/*
 * Binds an invalid test reading. It shows only the first time label, using a cached HH:mm time
 * taken from dateTime, and hides the second label and the fl_wrong frame.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.TimeHelper
import com.netease.nim.uikit.R

/**
 * 无效数据
 */
internal class SpecialTestDataErrorAdapter(private val context: Context) : ItemBinder<Tremor> {

    override fun getLayoutId(): Int = R.layout.adapter_chart_wrong_item

    override fun bind(holder: RecyclerView.ViewHolder, data: Tremor) {
        val localTime = if (!TextUtils.isEmpty(data.localTime))
            data.localTime
        else
            TimeHelper.millisToHHmm(DateParser.toMillis(data.dateTime)).apply {
                data.localTime = this
            }
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_time_1).text = localTime
            // Both views are set to GONE on every bind, so a recycled row of this layout shows
            // neither.
            findViewById<FrameLayout>(R.id.fl_wrong).visibility = View.GONE
            findViewById<TextView>(R.id.tv_time_2).visibility = View.GONE
        }
    }
}

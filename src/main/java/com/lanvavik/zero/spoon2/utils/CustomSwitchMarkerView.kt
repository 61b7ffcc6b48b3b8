/*
 * Shows on/off-period details for the highlighted chart point. refreshContent maps the entry's x
 * value to a date label with the axis formatter and picks the first record whose formatted
 * recordAt matches. It fills four lines from that record: the onOffNum and hasUnusualNum counts,
 * the on duration, and the off duration in hours.
 */
package com.lanvavik.zero.spoon2.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvavik.zero.spoon2.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.spoon2.entity.EfficacySwitchEntity

class CustomSwitchMarkerView(
    context: Context,
    private val xAxisValueFormatter: IAxisValueFormatter,
    private val data: List<EfficacySwitchEntity>?,
    layoutResource: Int
) : MarkerView(context, layoutResource) {

    private val llContent: LinearLayout? = findViewById(R.id.ll_marker)

    private val tvSwitchCount: TextView? = findViewById(R.id.tv_switch_count)
    private val tvMovement: TextView? = findViewById(R.id.tv_movement)
    private val tvOn: TextView? = findViewById(R.id.tv_on)
    private val tvOff: TextView? = findViewById(R.id.tv_off)

    /**
     * Centres the marker on the point and raises it by 1.2 of its height.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        val recordAt = entry?.let {
            xAxisValueFormatter.getFormattedValue(it.x, null)
        }
        val value = data?.map {
            DateUtil.formatDate(it.recordAt)
        }
        val p = value?.indexOf(recordAt)!!

        val switchData = data?.get(p)

        // Only onSecond decides visibility, so a day with off time but zero on time still hides
        // every line.
        if (switchData?.onSecond == 0) {
            llContent?.visibility = View.GONE
        } else {
            llContent?.visibility = View.VISIBLE
            tvSwitchCount?.text = StringBuilder().apply {
                append("开关期:")
                append(switchData?.onOffNum)
                append("次")
            }.toString()

            tvMovement?.text = StringBuilder().apply {
                append("伴有异动:")
                append(switchData?.hasUnusualNum)
                append("次")
            }.toString()

            tvOn?.text = StringBuilder().apply {
                append("开期时长")
                // The on duration is the plotted y value as is, while the off duration below is
                // computed from offSecond.
                append(entry?.y)
                append("h")
            }.toString()

            tvOff?.text = StringBuilder().apply {
                append("关期时长")
                // seconds to hours, one decimal place
                append(MoneyUtils.divide(switchData?.offSecond!!, 3600, 1))
                append("h")
            }.toString()
        }
        // Called after the texts are set so that the base MarkerView lays out the new content.
        super.refreshContent(entry, highlight)
    }

}

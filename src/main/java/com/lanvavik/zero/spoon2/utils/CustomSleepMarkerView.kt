/*
 * Shows sleep details for the highlighted chart point. refreshContent converts the entry's x value
 * to a date label through the axis formatter and takes the first record in data whose formatted
 * recordAt matches. A zero sleepSecond hides the content row; otherwise the code writes the
 * duration and three flag lines.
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
import com.lanvavik.zero.spoon2.entity.EfficacySleepEntity

class CustomSleepMarkerView(
    context: Context,
    private val xAxisValueFormatter: IAxisValueFormatter,
    private val data: List<EfficacySleepEntity>?,
    layoutResource: Int
) : MarkerView(context, layoutResource) {

    private val llContent: LinearLayout? = findViewById(R.id.ll_marker)

    private val tvDuration: TextView? = findViewById(R.id.tv_sleep_duration)
    private val tvMovement: TextView? = findViewById(R.id.tv_movement)
    private val tvDreamTalk: TextView? = findViewById(R.id.tv_dream_talk)
    private val tvDream: TextView? = findViewById(R.id.tv_dream)

    /**
     * Places the marker centred over the point and 1.2 of its height above it.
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

        val sleepData = data?.get(p)
        if (sleepData?.sleepSecond == 0) {
            llContent?.visibility = View.GONE
        } else {
            llContent?.visibility = View.VISIBLE
            // Duration comes from the entry's y value rather than from sleepSecond, so it shows
            // exactly the plotted number.
            tvDuration?.text =
                context.getString(R.string.sp_sleep_duration_placeholder, entry?.y)

            // A flag equal to 1 selects the first fixed label and any other value selects the
            // second; the same rule applies to all three flags.
            tvMovement?.text = context.getString(
                R.string.sp_sleep_ADHD_placeholder,
                if (sleepData?.hasMovement == 1) "有" else "无"
            )

            tvDreamTalk?.text = context.getString(
                R.string.sp_sleep_somniloquy_placeholder,
                if (sleepData?.hasDreamTalk == 1) "有" else "无"
            )

            tvDream?.text = context.getString(
                R.string.sp_sleep_daydream_placeholder,
                if (sleepData?.hasDream == 1) "有" else "无"
            )
        }
        // Called last so that the base class measures the view again with the new texts.
        super.refreshContent(entry, highlight)
    }

}

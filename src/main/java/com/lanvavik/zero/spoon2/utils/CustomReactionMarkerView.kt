/*
 * Shows the drug reactions recorded for the highlighted chart point. refreshContent turns the
 * entry's x value into a date label with the supplied axis formatter and finds the record in data
 * whose formatted recordAt equals that label. It then maps that record's isADRList codes to
 * localized reaction names and joins them with slashes.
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
import com.lanvavik.zero.spoon2.entity.EfficacyDiaryDosesEntity

class CustomReactionMarkerView(
    context: Context,
    private val xAxisValueFormatter: IAxisValueFormatter,
    private val data: List<EfficacyDiaryDosesEntity>?,
    layoutResource: Int
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView? = findViewById(R.id.tv_marker)

    private val llContent: LinearLayout? = findViewById(R.id.ll_marker)

    /**
     * Centres the marker horizontally and lifts it 1.2 of its height above the point; a width of
     * 200 and a height of 50 give (-100, -60).
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val recordAt = e?.let {
            xAxisValueFormatter.getFormattedValue(it.x, null)
        }
        val value = data?.map {
            DateUtil.formatDate(it.recordAt)
        }
        // The first match wins, so when two records format to the same date, the earlier one is
        // always shown.
        val p = value?.indexOf(recordAt)!!
        // Codes outside 0 to 5 become empty strings but still get a separator.
        val mutableList = data?.get(p)?.isADRList?.map {
            when (it.code) {
                "1" -> {
                    context.getString(R.string.sp_drug_reaction_dizziness)
                }
                "2" -> {
                    context.getString(R.string.sp_drug_reaction_nausea)
                }
                "3" -> {
                    context.getString(R.string.sp_drug_reaction_panic)
                }
                "4" -> {
                    context.getString(R.string.sp_drug_reaction_vomit)
                }
                "5" -> {
                    context.getString(R.string.sp_drug_reaction_diarrhea)
                }
                "0" -> {
                    context.getString(R.string.sp_drug_reaction_other)
                }
                else -> {
                    ""
                }
            }
        }
        val sb = StringBuffer()
        for (i in 0 until mutableList!!.size) {
            sb.append(mutableList[i])
            sb.append("/")
        }
        // The buffer is empty only when isADRList is empty, because every item appends at least a
        // slash.
        if (sb.isNotEmpty()) {
            llContent?.visibility = View.VISIBLE
            // drop the trailing separator
            tvContent?.text = sb.toString().dropLast(1)
        } else {
            llContent?.visibility = View.GONE
        }
        // Runs after the text changes so that the base MarkerView measures and lays out the
        // updated content.
        super.refreshContent(e, highlight)
    }

}

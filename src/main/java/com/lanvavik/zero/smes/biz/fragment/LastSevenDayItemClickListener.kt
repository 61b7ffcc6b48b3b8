/*
 * Handles a tap in the horizontal date strip. It sets the fragment's title from the tapped entry's
 * month, makes that entry the only checked one, and redraws the strip. When statistics are loaded,
 * it then highlights the same position in the score, effect and time charts.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View
import app.resource2.ViewIds
import app.resource2.chart.ChartConfigurator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.LineChart
import com.lanvavik.zero.smes.entity.CalendarInfoEntity
import com.lanvavik.zero.smes.widget.MarkableOversizeBarChart

/**
 * @ Description 睡眠监测最近7天日显示界面横向日期选择导航器回调监听
 */
internal class LastSevenDayItemClickListener(private val fragment: LastSevenDayFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        fragment.calendarTitle = (fragment.mCalendarAdapter.data[position] as CalendarInfoEntity).month
        // Every flag is cleared before the tapped one is set, so exactly one entry stays checked.
        fragment.mCalendarAdapter.data.forEach {
            (it as CalendarInfoEntity).check = false
        }
        (fragment.mCalendarAdapter.data[position] as CalendarInfoEntity).check = true
        fragment.mCalendarAdapter.notifyDataSetChanged()
        // Charts are highlighted only when smesStatEntity is non-null; view!! throws if the
        // fragment has no view at that moment.
        fragment.smesStatEntity?.let {
            ChartConfigurator.highlightPosition(
                    position,
                    fragment.view!!.findViewById<LineChart>(ViewIds.sleep_score_chart),
                    fragment.view!!.findViewById<LineChart>(ViewIds.sleep_effect_chart),
                    fragment.view!!.findViewById<MarkableOversizeBarChart>(ViewIds.sleep_time_chart)
            )
        }
    }
}

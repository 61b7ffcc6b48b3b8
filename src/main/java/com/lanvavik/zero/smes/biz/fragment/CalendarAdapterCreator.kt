/*
 * Supplies a new CalendarAdapter bound to the calendar item layout each time it is invoked.
 */
package com.lanvavik.zero.smes.biz.fragment

import app.resource2.ResLayout
import com.lanvavik.zero.smes.biz.adapter.CalendarAdapter

/**
 * @ Description 创建横向日期选择导航器适配器
 */
internal object CalendarAdapterCreator : Function0<CalendarAdapter> {
    override fun invoke(): CalendarAdapter = CalendarAdapter(ResLayout.se_layout_calendar)
}

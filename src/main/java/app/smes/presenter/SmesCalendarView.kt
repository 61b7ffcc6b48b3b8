/*
 * Is the screen contract that receives day statistics, possibly null, and the month's dot map.
 */
package app.smes.presenter

import com.lanvavik.zero.smes.entity.SmesDayEntity
import com.haibin.calendarview.Calendar

interface SmesCalendarView {

    fun showDay(day: SmesDayEntity?)

    fun setCalendarDotScheme(map: Map<String, Calendar>)
}

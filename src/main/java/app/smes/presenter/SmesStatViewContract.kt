/*
 * Declares the same two callbacks as SmesStatView: statistics that may be null, and a day-keyed
 * dot map.
 */
package app.smes.presenter

import com.lanvavik.zero.smes.entity.SmesStatEntity
import com.haibin.calendarview.Calendar

interface SmesStatViewContract {
    fun showSmesStatData(day: SmesStatEntity?)
    fun setCalendarDotScheme(map: Map<String, Calendar>)
}

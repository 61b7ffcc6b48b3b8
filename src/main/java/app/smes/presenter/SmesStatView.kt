/*
 * Is the screen contract fed by SmesStatPresenterImpl's statistics and dot subscribers.
 */
package app.smes.presenter

import com.lanvavik.zero.smes.entity.SmesStatEntity
import com.haibin.calendarview.Calendar

interface SmesStatView {
    fun showSmesStatData(day: SmesStatEntity?)
    fun setCalendarDotScheme(map: Map<String, Calendar>)
}

/*
 * Callbacks through which the presenter gives the calendar screen its month marks, a page of plans
 * with its index, or a load-more failure.
 */
package com.lanvavik.zero.follow.biz.calendar

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.haibin.calendarview.Calendar

interface FollowPlanCalendarView {

    fun setCalendarScheme(resp: Map<String, Calendar>)

    fun addData(list: List<FollowPlanEntity>?, page: Int)

    /**
     * A page after the first failed.
     */
    fun loadMoreError()

}

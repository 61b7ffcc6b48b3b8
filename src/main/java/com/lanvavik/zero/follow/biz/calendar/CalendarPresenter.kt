/*
 * Turns calendar selections into millisecond ranges and fetches follow-up plans for them.
 * loadSchemeDates covers the previous and the chosen month, and loadPlanPage covers one day in
 * pages of ten. Both call the API on the io scheduler and deliver results on the main thread.
 * viewOf gives this package's subscribers the presenter's view.
 */
package com.lanvavik.zero.follow.biz.calendar

import app.follow.api.FollowApiProvider
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.haibin.calendarview.Calendar as c_2
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

class CalendarPresenter(view: FollowPlanCalendarView) :
    BasePresenter<FollowPlanCalendarView>(view), FollowPlanCalendarPresenter {

    /**
     * 根据日历选择年月获取前后一个月内的日期计划
     */
    override fun loadSchemeDates(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1, 0, 0, 0)
        // set() with six fields keeps the current milliseconds from getInstance, so they are
        // cleared here to give an exact midnight.
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.MONTH, -1)
        val startTime = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 2)
        val endTime = calendar.timeInMillis
        val body = JSONObject()
        body["startedAt"] = startTime
        body["endedAt"] = endTime
        FollowApiProvider.getFollowApi()!!.getPlanCalendar(body)
            .subscribeOn(Schedulers.io())
            .map(SchemeMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SchemeSubscriber(this, mContext))
    }

    /**
     * 根据日历点击日期获取日期对应的计划数据
     */
    override fun loadPlanPage(pageNo: Int, calendar: c_2) {
        var startTime: Long
        val curr = Calendar.getInstance()
        run {
            // 年、月（从1开始）、日
            curr.set(calendar.i(), calendar.d() - 1, calendar.b(), 0, 0, 0)
            curr.set(Calendar.MILLISECOND, 0)
            startTime = curr.timeInMillis
        }
        // Adding a day instead of setting the day number handles month ends, so the last day of a
        // month ends at the next month's first midnight.
        curr.add(Calendar.DATE, 1)
        val endTime = curr.timeInMillis

        val body = JSONObject()
        body["pageNo"] = pageNo
        body["pageSize"] = 10
        body["startedAt"] = startTime
        body["endedAt"] = endTime
        // Page 1 goes to PlanPageSubscriber and every later page goes to PlanPageErrorSubscriber.
        FollowApiProvider.getFollowApi()!!.getDayPlans(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                if (pageNo == 1) PlanPageSubscriber(this, pageNo, mContext) else
                    PlanPageErrorSubscriber(this, pageNo, mContext)
            )
    }

    companion object {
        internal fun viewOf(presenter: CalendarPresenter) = presenter.mView
    }
}

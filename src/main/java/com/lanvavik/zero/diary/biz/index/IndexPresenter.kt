/*
 * Presenter that fetches the days with records around a month and passes the resulting scheme map
 * to the calendar view. SchemeMapper converts the response off the main thread, and
 * SchemeMapSubscriber delivers the result through viewOf.
 */
package com.lanvavik.zero.diary.biz.index

import app.diary.api.DiaryApiHolder
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

/**
 * 日记首页的 Presenter，负责加载日历上有记录的日期
 */
class IndexPresenter(view: CalendarSchemeView) : BasePresenter<CalendarSchemeView>(view),
    DiaryIndexView {

    /**
     * 加载 month 月份及上一月份中有记录的日期，patientId 为 -1 时不传病人编号
     */
    override fun loadMonth(year: Int, month: Int, patientId: Int) {
        val now = Calendar.getInstance()
        // Calendar months are 0-based, hence month - 1. For month 3, the -1 and +2 shifts give a
        // start at the first of month 2 and an end at the first of month 4.
        now.set(year, month - 1, 1, 0, 0, 0)
        now.set(Calendar.MILLISECOND, 0)
        now.add(Calendar.MONTH, -1)
        val startTimeStamp = now.timeInMillis
        now.add(Calendar.MONTH, 2)
        val endTimeStamp = now.timeInMillis
        val params = JSONObject()
        params["startedAt"] = startTimeStamp
        params["endedAt"] = endTimeStamp
        if (patientId != -1) params["patientId"] = patientId
        // The !! throws if DiaryApiHolder has no service set yet.
        DiaryApiHolder.service!!
            .getCalendar(params)
            .subscribeOn(Schedulers.io())
            .map(SchemeMapper)
            //订阅放到主线程
            .observeOn(AndroidSchedulers.mainThread())
            //订阅返回给主线程的结果
            .subscribe(SchemeMapSubscriber(this, mContext))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: IndexPresenter) = presenter.mView
    }
}

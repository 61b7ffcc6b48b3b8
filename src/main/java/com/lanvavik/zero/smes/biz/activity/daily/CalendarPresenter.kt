package com.lanvavik.zero.smes.biz.activity.daily

import com.lanvavik.zero.common.base.Presenter

interface CalendarPresenter : Presenter {
    /**
     * month is 1-based (January = 1); results are delivered through CalendarDotSchemeView.
     */
    fun loadMonthDots(patientId: Int, year: Int, month: Int)
}

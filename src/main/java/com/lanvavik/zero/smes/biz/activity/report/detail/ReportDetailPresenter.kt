/*
 * Declares the presenter contract for the report detail screen. Loaders take a report id or a
 * start and end time, and sendAdvice pairs advice text with a report id.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import com.lanvavik.zero.common.base.Presenter

interface ReportDetailPresenter : Presenter {
    fun loadDetail()
    fun loadSmesStatData(selectedAdapterPosition: Int, startTime: Long, endTime: Long)
    fun sendAdvice(content: String, reportId: Int)
    fun loadFeelingPie(feelingType: String, startAt: Long, endAt: Long)
    fun loadAdvices(reportId: Int)
    fun loadPrescriptions(reportId: Int)
    fun loadPatientProfile(reportId: Int)
}

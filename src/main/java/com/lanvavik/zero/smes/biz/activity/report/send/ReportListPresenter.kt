/*
 * Contract for loading reports, optionally limited by a start and an end time.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import com.lanvavik.zero.common.base.Presenter

interface ReportListPresenter : Presenter {

    fun loadReports(startTime: Long?, endTime: Long?)
}

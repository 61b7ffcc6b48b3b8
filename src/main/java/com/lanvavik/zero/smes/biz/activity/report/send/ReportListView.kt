package com.lanvavik.zero.smes.biz.activity.report.send

import com.lanvavik.zero.smes.entity.ReportEntity

interface ReportListView {

    /**
     * Receives the whole list at once, sorted newest push first.
     */
    fun showReports(reports: List<ReportEntity>)

    /**
     * Called when the report request fails, so the refresh indicator stops.
     */
    fun stopRefresh()
}

/*
 * Receives the report list, which may be null, once a query finishes.
 */
package com.lanvavik.zero.smes.biz.activity.report

import com.lanvavik.zero.smes.entity.ReportEntity

interface ReportView {

    fun showReports(reports: MutableList<ReportEntity>?)

}

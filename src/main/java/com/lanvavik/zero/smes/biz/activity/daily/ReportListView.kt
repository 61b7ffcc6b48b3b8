/*
 * Receives a report list, possibly null, for display.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import com.lanvavik.zero.smes.entity.ReportEntity

interface ReportListView {
    fun showReports(data: List<ReportEntity>?)
}

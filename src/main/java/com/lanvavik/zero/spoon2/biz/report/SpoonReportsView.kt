/*
 * View contract that receives the loaded report list, which may be null.
 */
package com.lanvavik.zero.spoon2.biz.report

import com.lanvavik.zero.spoon2.entity.ReportEntity

interface SpoonReportsView {

    fun showReports(reports: MutableList<ReportEntity>?)

}

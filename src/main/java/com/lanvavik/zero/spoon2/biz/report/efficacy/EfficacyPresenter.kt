/*
 * Presenter operations the efficacy screen calls: loading its data sections, saving advice and
 * sending the report.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import com.lanvavik.zero.common.base.Presenter

interface EfficacyPresenter : Presenter {

    fun loadReportMed(id: Int)

    fun loadOtherData(id: Int)

    fun saveAdvice(advice: String, id: Int)

    fun loadAdviceData(position: Int, key: String)

    fun loadChartData(week: Int)

    fun sendReport()

}

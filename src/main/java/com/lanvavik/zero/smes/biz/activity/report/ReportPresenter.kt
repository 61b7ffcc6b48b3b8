/*
 * Declares the two actions the report screen asks of its presenter: loading reports within
 * optional time bounds, and submitting a suggestion.
 */
package com.lanvavik.zero.smes.biz.activity.report

import com.lanvavik.zero.common.base.Presenter

interface ReportPresenter : Presenter {

    fun queryReports(startTime: Long?, endTime: Long?)

    fun submitSuggestion(content: String, id: Int)

}

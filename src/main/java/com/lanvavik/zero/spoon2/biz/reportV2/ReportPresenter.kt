/*
 * Presenter contract for the report screen: loading data and choosing, saving and submitting
 * advice.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import com.lanvavik.zero.common.base.Presenter

interface ReportPresenter : Presenter{

    fun fetchData()

    fun selectAdvice(requestCode: Int)

    fun saveAdvice(res: Int, str: String)

    fun submitAdvice(s: String, reportId: Int)

}

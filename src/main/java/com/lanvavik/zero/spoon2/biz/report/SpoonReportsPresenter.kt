/*
 * Presenter contract for fetching an order's reports by send type and read type.
 */
package com.lanvavik.zero.spoon2.biz.report

import com.lanvavik.zero.common.base.Presenter

interface SpoonReportsPresenter:Presenter {

    fun loadReports(orderNum:String,sendType:Int,readType:Int)

}

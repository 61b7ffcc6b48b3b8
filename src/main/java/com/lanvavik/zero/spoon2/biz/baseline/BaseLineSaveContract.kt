/*
 * Declares the presenter call that submits one baseline record to the server.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import com.lanvavik.zero.common.base.Presenter

interface BaseLineSaveContract:Presenter {

    fun saveBaseLine(cupId:String,endAt:Long,startAt:Long,timeState:Int)
}

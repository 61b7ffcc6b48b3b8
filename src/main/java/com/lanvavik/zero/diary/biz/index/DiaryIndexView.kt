/*
 * Presenter contract whose one call loads a given year and month for a patient id.
 */
package com.lanvavik.zero.diary.biz.index

import com.lanvavik.zero.common.base.Presenter

interface DiaryIndexView : Presenter {
    fun loadMonth(year: Int, month: Int, patientId: Int)
}

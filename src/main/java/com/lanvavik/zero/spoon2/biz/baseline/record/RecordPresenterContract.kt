/*
 * Presenter contract with the single call that starts loading baseline records.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import com.lanvavik.zero.common.base.Presenter

interface RecordPresenterContract:Presenter {
    fun loadRecords()
}

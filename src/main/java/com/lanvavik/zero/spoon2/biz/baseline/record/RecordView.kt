/*
 * View side that receives the loaded baseline list, which may be null.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import com.lanvavik.zero.spoon2.entity.BaseLineEntity

interface RecordView {
    fun showRecords(records: List<BaseLineEntity>?)
}

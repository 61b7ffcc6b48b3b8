/*
 * Orders reports by push time, newest first, for sorting the report stream.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import com.lanvavik.zero.smes.entity.ReportEntity
import java.util.Calendar
import java.util.Date
import rx.functions.Func2

class ReportTimeComparator : Func2<ReportEntity, ReportEntity, Int> {

    override fun call(r1: ReportEntity?, r2: ReportEntity?): Int {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()

        // This throws if either report or its pushAt is null.
        cal1.time = Date(r1?.pushAt!!)
        cal2.time = Date(r2?.pushAt!!)

        // The arguments are swapped, so a report pushed at 2000 sorts before one pushed at 1000.
        return cal2.time.compareTo(cal1.time)
    }
}

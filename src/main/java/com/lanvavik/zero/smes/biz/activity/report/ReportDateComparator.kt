/*
 * Orders ReportEntity items newest first by reversing the pushAt comparison; each argument is
 * cast, so other element types throw.
 */
package com.lanvavik.zero.smes.biz.activity.report

import com.lanvavik.zero.smes.entity.ReportEntity

class ReportDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ReportEntity).pushAt, (o1 as ReportEntity).pushAt)
    }
}

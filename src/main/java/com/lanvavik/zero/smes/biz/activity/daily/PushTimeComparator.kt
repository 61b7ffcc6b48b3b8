/*
 * Orders reports for ReportListSubscriber's in-place sort.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import com.lanvavik.zero.smes.entity.ReportEntity

/**
 * 根据发送时间倒序排序
 */
class PushTimeComparator : Comparator<ReportEntity> {
    override fun compare(o1: ReportEntity, o2: ReportEntity): Int {
        // Swapping the arguments inverts compareValues, which ranks null lowest, so null times
        // would sort last.
        return compareValues(o2.pushAt, o1.pushAt)
    }
}

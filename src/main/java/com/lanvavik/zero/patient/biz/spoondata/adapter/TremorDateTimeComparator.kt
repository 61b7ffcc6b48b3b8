/*
 * Orders items by dateTime, each cast to Tremor; SpoonDataAdapter sorts its tremor list with it
 * before merging.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import com.lanvavik.zero.common.entity.spoon.Tremor
import java.util.Comparator

class TremorDateTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Tremor).dateTime, (o2 as Tremor).dateTime)
    }
}

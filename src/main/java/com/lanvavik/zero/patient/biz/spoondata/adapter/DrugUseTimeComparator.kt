/*
 * Orders items by useDrugTime, each cast to Drug; SpoonDataAdapter sorts its drug list with it
 * before merging.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import com.lanvavik.zero.common.entity.spoon.Drug
import java.util.Comparator

class DrugUseTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Drug).useDrugTime, (o2 as Drug).useDrugTime)
    }

}

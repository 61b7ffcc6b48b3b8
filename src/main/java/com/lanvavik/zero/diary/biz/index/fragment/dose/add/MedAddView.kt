/*
 * Callbacks through which the presenter delivers loaded choices and the saved medicine.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSpecResult

interface MedAddView {

    fun showList(result: MedicineSpecResult)

    fun addSuccess(entity: MedicineEntity?)

}

/*
 * Presenter-side contract for the dose page. It extends Presenter with loading doses for a date,
 * showing and deleting doses, and reading or changing the medicine list.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.diary.entity.DoseEntity
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.haibin.calendarview.Calendar

/**
 * 用药记录页交互
 */
interface DoseFragmentView : Presenter {

    fun loadDoses(date: Calendar, type: Int)

    fun loadDosesForDate(date: Calendar)

    fun showDoses(
        doses: List<DoseEntity>,
        date: Calendar,
        enableReaction: Boolean,
        enabledEdit: Boolean,
        reactions: List<Int>,
        type: Int,
        extra: Int,
        desc: String
    )

    fun deleteDose(doseId: Long)

    /**
     * DoseItemChildClickListener calls this for edit rows that already have an id, passing the
     * adapter position.
     */
    fun deleteDoseAt(doseId: Long, position: Int)

    fun getMedicines(): List<MedicineEntity>?

    fun updateMedicineSpec(spec: String, position: Int)

    fun addMedicine(medicine: MedicineEntity)
}

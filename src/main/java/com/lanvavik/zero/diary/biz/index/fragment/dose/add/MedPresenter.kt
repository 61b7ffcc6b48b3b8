/*
 * Presenter contract for the add-medicine screen: loadSpecs fetches choices, and saveMedicine
 * takes the validated name, spec, unit and dosage.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.diary.entity.MedicineDosage
import com.lanvavik.zero.diary.entity.MedicineUnit

interface MedPresenter : Presenter{

    fun loadSpecs()

    fun saveMedicine(name: String, spec: Double, medUnit: MedicineUnit, medSpec: MedicineDosage)

}

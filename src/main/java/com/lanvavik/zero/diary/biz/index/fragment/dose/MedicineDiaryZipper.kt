/*
 * Joins the two loadDoses responses: it stores a mutable copy of the medicines in the presenter,
 * then emits only the diary body.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.diary.entity.DiaryEntity
import com.lanvavik.zero.diary.entity.MedicineEntity

import rx.functions.Func2

class MedicineDiaryZipper(private val entityPresenter: DosePresenter) :
        Func2<ApiResponse<List<MedicineEntity>>, ApiResponse<DiaryEntity>, DiaryEntity?> {
    override fun call(medicineEntityApiResponse: ApiResponse<List<MedicineEntity>>,
                      doseApiResponse: ApiResponse<DiaryEntity>): DiaryEntity? {
        // Runs before DiaryEntitySubscriber gets the diary, so getMedicines is set by the time
        // doses are shown; a null body stores null.
        entityPresenter.setMedicineList(medicineEntityApiResponse.t?.toMutableList())
        return doseApiResponse.t
    }
}

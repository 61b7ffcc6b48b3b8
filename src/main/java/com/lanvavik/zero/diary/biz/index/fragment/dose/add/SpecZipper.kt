/*
 * Combines the units response and the dosages response into one MedicineSpecResult for the
 * Observable.zip in DoseAddPresenter.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.diary.entity.MedicineDosage
import com.lanvavik.zero.diary.entity.MedicineSpecResult
import com.lanvavik.zero.diary.entity.MedicineUnit
import rx.functions.Func2

internal object SpecZipper : Func2<ApiResponse<List<MedicineUnit>>, ApiResponse<List<MedicineDosage>>,
        MedicineSpecResult> {

    override fun call(resp1: ApiResponse<List<MedicineUnit>>,
                      resp2: ApiResponse<List<MedicineDosage>>): MedicineSpecResult {
        // Only each response's t payload is kept; any other fields of the two ApiResponse objects
        // are dropped.
        return MedicineSpecResult(resp1.t, resp2.t)
    }
}

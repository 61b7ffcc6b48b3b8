/*
 * Joins the two parallel replies of loadTremors into one Tremors object for the view.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Func2

internal object TremorsZipFunc : Func2<ApiResponse<List<Tremor>>, ApiResponse<List<Drug>>, Tremors> {

    /**
     * Only the payload t of each response is copied, drugs into drugList and tremors into
     * tremorList. The status of neither response is read here.
     */
    override fun call(tremorResponse: ApiResponse<List<Tremor>>, drugResponse: ApiResponse<List<Drug>>): Tremors {
        val tremors = Tremors()
        tremors.drugList = drugResponse.t
        tremors.tremorList = tremorResponse.t
        return tremors
    }

}

/*
 * Combines the two zipped save responses into the single value that CreateDosesSubscriber
 * receives.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.entity.IdListEntity
import com.lanvavik.zero.common.http.ApiResponse

import rx.functions.Func2

// Keeps the add-dose response; the result of the effect update is ignored
object IdListZipper : Func2<ApiResponse<IdListEntity>, ApiResponse<Any>, ApiResponse<IdListEntity>> {

    private fun selectFirst(first: ApiResponse<IdListEntity>?, second: ApiResponse<Any>?): ApiResponse<IdListEntity>? {
        return first
    }

    /**
     * Called once both calls have emitted; a null addResponse is passed on as null.
     */
    override fun call(addResponse: ApiResponse<IdListEntity>?, effectResponse: ApiResponse<Any>?): ApiResponse<IdListEntity>? {
        selectFirst(addResponse, effectResponse)
        return addResponse
    }
}

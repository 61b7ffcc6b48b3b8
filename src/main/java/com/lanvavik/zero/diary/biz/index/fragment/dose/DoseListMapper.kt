/*
 * Maps a dose-history response to the list DoseListSubscriber shows, or to null when the body or
 * its doses are null.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.diary.entity.DiaryEntity
import com.lanvavik.zero.diary.entity.DoseEntity

import rx.functions.Func1

object DoseListMapper : Func1<ApiResponse<DiaryEntity>, List<DoseEntity>?> {
    override fun call(response: ApiResponse<DiaryEntity>): List<DoseEntity>? {
        // Turns past doses into unsaved history entries without their images
        return response.t?.diaryDoses?.apply {
            this.forEach { dose ->
                dose.id = null
                dose.isHistory = true
                dose.siteImgs?.forEach {
                    it.imgIds = null
                    it.imgURLs = null
                }
            }
        }
    }
}

/*
 * Ends the upload chain that EmptyFragment starts, on the main thread, passing the context and
 * message string on to ProgressSubscriber.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.content.Context
import com.lanvavik.zero.common.entity.FileEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

/**
 * Passes the uploaded files on to the fragment's subject.
 */
class UploadSubscriber(
        private val fragment: EmptyFragment,
        context: Context?,
        s: String
) : ProgressSubscriber<ApiResponse<List<FileEntity>>>(context, s) {

    override fun onNext(resp: ApiResponse<List<FileEntity>>) {
        // This subject is MedPartPhotoView's mSubject, so the list ends in AddPhotosAction.
        fragment.subject.onNext(resp.t)
    }
}

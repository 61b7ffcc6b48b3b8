/*
 * Appends each uploaded file list from MedPartPhotoView's subject to that view's adapter, on the
 * main thread.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import com.lanvavik.zero.common.entity.FileEntity
import rx.functions.Action1

internal class AddPhotosAction(
        private val photoView: MedPartPhotoView
) : Action1<List<FileEntity>> {

    override fun call(list: List<FileEntity>) {
        photoView.mAdapter.addData(list)
    }
}

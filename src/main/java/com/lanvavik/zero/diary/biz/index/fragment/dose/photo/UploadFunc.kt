/*
 * Sends the multipart body from BuildMultipartFunc to the upload endpoint and returns the response
 * stream, which flatMap in EmptyFragment joins into the chain; DiaryApiHolder.service must be set.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import app.diary.api.DiaryApiHolder
import com.lanvavik.zero.common.entity.FileEntity
import com.lanvavik.zero.common.http.ApiResponse
import okhttp3.MultipartBody
import rx.Observable
import rx.functions.Func1

internal object UploadFunc : Func1<MultipartBody, Observable<ApiResponse<List<FileEntity>>>> {

    override fun call(it: MultipartBody): Observable<ApiResponse<List<FileEntity>>> {
        return DiaryApiHolder.service!!.uploadFile(it)
    }
}

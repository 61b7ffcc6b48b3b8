/*
 * Turns the compressed photo files into one multipart form body for upload, or into an error when
 * compression returned null.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import app.module.diary.base.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanvavik.zero.common.util.DigestUtil
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.functions.Func1
import java.io.File

internal class BuildMultipartFunc(
        private val fragment: EmptyFragment) : Func1<List<File>?, Observable<MultipartBody>> {

    override fun call(files: List<File>?): Observable<MultipartBody> {
        // CompressFunc returns null on IOException, and this becomes an error that ends the upload
        // chain; the message is null if the fragment has no context.
        if (files == null) {
            return Observable.error(
                    Exception(fragment.context?.getString(R.string.image_compression_failed)))
        }
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val jsonArray = JsonArray()
        var i = 0
        for (file in files) {
            multipartBuilder.addFormDataPart(
                    "fileUpload",
                    file.name,
                    RequestBody.create(MediaType.parse("image/*"), file))
            val json = JsonObject()
            json.addProperty("fileName", file.name)
            json.addProperty("md5", DigestUtil.fileMd5(file))
            // Pre-increment makes index 1-based: with two files the first gets 1 and the second 2,
            // matching their order among the fileUpload parts.
            json.addProperty("index", ++i)
            jsonArray.add(json)
        }
        // The meta part comes after all file parts and holds the name, md5 and index of every
        // file.
        multipartBuilder.addFormDataPart("meta", jsonArray.toString())
        return Observable.just(multipartBuilder.build())
    }
}

/*
 * Compresses the picked image paths into files for the upload chain.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import media.image.compress.ImageCompressor
import rx.functions.Func1
import java.io.File
import java.io.IOException

internal class CompressFunc(
        private val fragment: EmptyFragment) : Func1<List<String>, List<File>?> {

    override fun call(list: List<String>): List<File>? {
        return try {
            ImageCompressor.with(fragment.context)
                    .load(list).get()
        } catch (e: IOException) {
            null
        }
    }
}

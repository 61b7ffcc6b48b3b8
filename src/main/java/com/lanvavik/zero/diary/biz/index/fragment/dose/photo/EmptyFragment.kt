/*
 * Runs the pick-and-upload flow for one MedPartPhotoView: openPicker starts the picker for at most
 * maxCount images, onActivityResult takes the chosen paths, and uploadPhotos compresses, packs and
 * uploads them. The uploaded files are pushed into subject, which MedPartPhotoView hands in, so
 * they reach that view's adapter.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import app.module.diary.base.R
import com.lanvavik.zero.common.entity.FileEntity
import com.imnjh.imagepicker.n
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Takes constructor arguments, which the lint check flags; their defaults give the no-arg
 * constructor the fragment manager uses to restore it. It has no layout and serves to start the
 * picker and receive its result.
 */
@SuppressLint("ValidFragment")
class EmptyFragment(val subject: PublishSubject<List<FileEntity>> = PublishSubject.create(),
                    private val maxCount: Int = 5) : Fragment() {

    companion object {

        private const val REQUEST_CODE_PHOTO = 100
    }

    private fun uploadPhotos(list: List<String>) {
        // Compression, multipart building and the upload all run on the io scheduler; only
        // UploadSubscriber runs on the main thread.
        Observable.just(list)
                .map(CompressFunc(this))
                .flatMap(BuildMultipartFunc(this))
                .flatMap(UploadFunc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadSubscriber(
                        this, activity, getString(R.string.upload_ing)))
    }

    /**
     * 拍照、从相册选择图片
     */
    fun openPicker() {
        n.a(this).b(maxCount).e(3).c(1).d(R.string.confirm).a(true).a(REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  intent: Intent?) {
        // Either of two result codes counts as success; any other request code or result code is
        // ignored.
        if (REQUEST_CODE_PHOTO == requestCode &&
                (Activity.RESULT_OK == resultCode || 200 == resultCode)) {
            if (intent == null) return
            // The selected paths arrive as strings in this extra, and the whole list goes into a
            // single upload.
            val selected = intent.getStringArrayListExtra("EXTRA_RESULT_SELECTION")
            uploadPhotos(selected)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

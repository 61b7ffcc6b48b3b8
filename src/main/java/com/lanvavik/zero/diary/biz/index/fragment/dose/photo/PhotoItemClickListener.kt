/*
 * Handles taps in the photo grid: tapping a photo opens GalleryActivity on all photos at that
 * position, and tapping its delete icon removes it from the adapter.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.content.Intent
import android.view.View
import app.module.diary.base.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.common.gallery.GalleryActivity

class PhotoItemClickListener(
        private val photoView: MedPartPhotoView
) : OnItemChildClickListener() {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataList = photoView.mAdapter.data
        val fileList = ArrayList<String>()
        for (file in dataList) {
            // Every item needs a fileUrl here, since !! throws on null.
            fileList.add(file.fileUrl!!)
        }
        val intent = Intent(photoView.mContext, GalleryActivity::class.java)
        intent.putStringArrayListExtra("paths", fileList)
        // position indexes the same list sent as paths, so the gallery opens at the tapped photo.
        intent.putExtra("currentPosition", position)
        photoView.mContext.startActivity(intent)
    }

    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                        position: Int) {

        when (view.id) {
            R.id.iv_del -> photoView.mAdapter.remove(position)
        }
    }
}

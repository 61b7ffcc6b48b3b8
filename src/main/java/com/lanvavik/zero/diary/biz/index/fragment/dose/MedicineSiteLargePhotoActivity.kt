/*
 * GalleryActivity subclass opened through start, which puts the image paths under the "paths"
 * extra. A null context starts nothing.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context
import android.content.Intent
import com.lanvavik.zero.common.gallery.GalleryActivity

/**
 * 用药部位大图：图库页面显示所给照片
 */
class MedicineSiteLargePhotoActivity : GalleryActivity() {
    companion object {
        fun start(context: Context?, paths: ArrayList<String>) {
            context?.startActivity(Intent(context, MedicineSiteLargePhotoActivity::class.java).putStringArrayListExtra("paths", paths))
        }
    }
}

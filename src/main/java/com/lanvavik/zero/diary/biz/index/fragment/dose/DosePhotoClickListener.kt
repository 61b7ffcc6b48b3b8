/*
 * Item click handler that opens GalleryActivity with every photo path from the fragment's photo
 * adapter, passing the tapped index as "currentPosition".
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvavik.zero.common.gallery.GalleryActivity
import java.util.ArrayList

/**
 * 照片点击事件，打开图库预览
 */
internal class DosePhotoClickListener(val fragment: DoseFragment) : OnItemClickListener() {

    override fun onSimpleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        Intent(DoseFragment.contextOf(fragment), GalleryActivity::class.java).run {
            putStringArrayListExtra(
                "paths",
                ArrayList(DoseFragment.photoAdapterOf(fragment).data)
            )
            putExtra("currentPosition", position)
            DoseFragment.contextOf(fragment).startActivity(this)
        }
    }
}

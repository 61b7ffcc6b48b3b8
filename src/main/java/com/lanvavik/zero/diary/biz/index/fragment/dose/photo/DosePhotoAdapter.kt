/*
 * Shows each photo of a dose part as a grid cell, loading its fileUrl through GlideImageLoader.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.view.View
import android.widget.ImageView
import app.module.diary.base.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.entity.FileEntity
import com.lanvavik.zero.common.glide.GlideImageLoader

class DosePhotoAdapter : BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.d_adapter_med_photo) {

    override fun convert(helper: BaseViewHolder, item: FileEntity) {
        GlideImageLoader.getInstance().loadImage(mContext,
                helper.getView<View>(R.id.image) as ImageView, item.fileUrl)
        // The delete icon reports child clicks, which PhotoItemClickListener handles by removing
        // the item; it is visible only for items whose id is not null.
        helper.addOnClickListener(R.id.iv_del)
                .setVisible(R.id.iv_del, item.id != null)
    }
}

package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.widget.ImageView
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.glide.GlideImageLoader

/**
 * This is a read-only photo list. Each item is an image location passed to Glide, the delete
 * icon is always hidden, and a tap on the image opens it large.
 */
class DosePhotoReadAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.d_adapter_med_photo) {
    override fun convert(helper: BaseViewHolder, item: String) {
        GlideImageLoader.getInstance().loadImage(mContext, helper.getView<ImageView>(R.id.image), item)
        helper.setVisible(R.id.iv_del, false)
        helper.addOnClickListener(R.id.image)
    }
}

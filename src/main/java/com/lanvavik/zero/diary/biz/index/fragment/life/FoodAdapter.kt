/*
 * Shows each LifeFoodEntity as a grid cell with its name, a selected state on the name view and an
 * icon chosen by the item's isCheck flag. FoodClickListener applies this same mapping when it
 * toggles a cell in place.
 */
package com.lanvavik.zero.diary.biz.index.fragment.life

import android.widget.ImageView
import android.widget.TextView
import app.resource.LayoutRes2 as LayoutRes
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.glide.GlideImageLoader
import com.lanvavik.zero.diary.entity.LifeFoodEntity

class FoodAdapter : BaseQuickAdapter<LifeFoodEntity, BaseViewHolder>(LayoutRes.d_adapter_food_item) {

    override fun convert(helper: BaseViewHolder, item: LifeFoodEntity) {
        helper.setText(ViewIds.tv_name, item.name)

        val iv = helper.getView(ViewIds.icon) as ImageView
        val tvName = helper.getView(ViewIds.tv_name) as TextView
        tvName.isSelected = item.isCheck
        // Checked items show selImgUrl and unchecked ones show imgUrl. A rebind after scrolling
        // redraws from isCheck, so the entity's flag, not the view, holds the selection.
        GlideImageLoader.getInstance().loadImage(mContext, iv, if (item.isCheck) item.selImgUrl else item.imgUrl)
    }
}

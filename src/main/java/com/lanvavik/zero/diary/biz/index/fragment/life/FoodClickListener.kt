/*
 * Toggles a food item's checked state when its grid cell is tapped, but only while LifeFragment is
 * in edit mode. The enabled state of the weight field acts as that gate: edit() turns it on and
 * onSaveSuccess turns it off.
 */
package com.lanvavik.zero.diary.biz.index.fragment.life

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvavik.zero.common.glide.GlideImageLoader
import com.lanvavik.zero.diary.entity.LifeFoodEntity

class FoodClickListener(private val fragment: LifeFragment) : OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Food items can only be toggled while the page is editable
        val etWeight = fragment.requireView().findViewById<EditText>(ViewIds.et_weight)
        if (!etWeight.isEnabled) {
            return
        }
        val item = adapter.getItem(position) as LifeFoodEntity
        // The entity is flipped first so that a later save() or rebind reads the new state. The
        // two views below are then patched directly to match FoodAdapter.convert instead of
        // rebinding the row.
        item.isCheck = !item.isCheck
        val iv = adapter.getViewByPosition(position, ViewIds.icon) as ImageView
        GlideImageLoader.getInstance().loadImage(LifeFragment.contextOf(fragment), iv, if (item.isCheck) item.selImgUrl else item.imgUrl)
        val tvName = adapter.getViewByPosition(position, ViewIds.tv_name) as TextView
        tvName.isSelected = item.isCheck
    }
}

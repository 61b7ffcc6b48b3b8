/*
 * Save-result callback for IndexFragment. On a successful save it restores the floating button's
 * edit icon and blue-grey tint, flips the fragment's read-only flag and hides the mask view. A
 * failed save changes nothing.
 */
package com.lanvavik.zero.diary.biz.index

import android.content.res.ColorStateList
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.view.View
import app.resource.ColorResources
import app.resource.DrawableRes2
import app.resource.ViewIds
import com.lanvavik.zero.common.widget.ScrollAwareFloatingActionButton

/**
 * 子页面编辑模式回调
 */
internal class EditModeCallback(val fragment: IndexFragment) : SaveCallback {

    override fun onSaveResult(success: Boolean) {
        if (success) {//保存成功
            fragment.requireView()
                .findViewById<ScrollAwareFloatingActionButton>(ViewIds.floatBtn)
                .setImageResource(DrawableRes2.d_icon_edit)
            (fragment.requireView()
                .findViewById<FloatingActionButton>(ViewIds.floatBtn))
                .backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(IndexFragment.contextOf(fragment), ColorResources.blue_grey)
            )
            // This toggles the flag rather than setting it, so each successful save flips the
            // read-only state once.
            IndexFragment.setReadOnly(fragment, !IndexFragment.isReadOnly(fragment))
            fragment.requireView().findViewById<View>(ViewIds.maskView).visibility = View.GONE
        }
    }
}

/*
 * Removes the whole photo row from its parent when the row's delete button is clicked.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.view.View

internal class RemoveClickListener(
        private val photoView: MedPartPhotoView
) : View.OnClickListener {

    override fun onClick(v: View) {
        (photoView.mParentViewGroup).removeView(photoView)
    }
}

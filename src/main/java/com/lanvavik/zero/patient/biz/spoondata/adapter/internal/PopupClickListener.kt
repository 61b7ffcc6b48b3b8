/*
 * Click listener that shows a bubble popup above the clicked view, using the adapter's context and
 * this listener's fixed text and offset.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.view.View

internal class PopupClickListener(
        private val adapter: SpecialTestAgilityAdapter,
        private val text: String,
        private val offset: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        BubblePopupHelper.showBubblePopup(adapter.context, view, text, offset)
    }

}

/*
 * Shows a one-off bubble popup holding a text, placed just above an anchor view. Each call
 * inflates a fresh popup layout, sets its text, sets the bubble's leg, then positions the popup
 * from the anchor's screen coordinates.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanvavik.zero.common.widget.BubblePopupWindow
import com.lanvavik.zero.common.widget.BubbleRelativeLayout
import com.netease.nim.uikit.R

object BubblePopupHelper {

    fun showBubblePopup(context: Context, anchor: View, content: String, offset: Int) {
        val bubblePopupWindow = BubblePopupWindow(context)
        val bubbleView = LayoutInflater.from(context).inflate(R.layout.layout_popup_view, null)

        bubbleView.findViewById<TextView>(R.id.tv_content).text = content

        bubblePopupWindow.setBubbleView(bubbleView)
        // The leg points down and sits at half the popup's measured width, at the bubble's middle.
        bubblePopupWindow.bubbleView.setBubbleParams(
                BubbleRelativeLayout.BubbleLegOrientation.BOTTOM, bubblePopupWindow.measuredWidth / 2)

        val location = IntArray(2)
        // Worked example: anchor x 300, popup width 200 and offset 20 give x 220, and y is the
        // anchor's top minus the popup height.
        anchor.getLocationOnScreen(location)

        // Centre the bubble horizontally over the anchor, shifted by offset, and place it above
        bubblePopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] - bubblePopupWindow.measuredWidth / 2 + offset,
                location[1] - bubblePopupWindow.measureHeight)
    }

}

/*
 * Shows a text bubble above an anchor view when clicked. The bubble's content is inflated from a
 * popup layout and filled with the stored text, and the popup is placed relative to the anchor's
 * position on screen, shifted sideways by a fixed offset.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.common.widget.BubblePopupWindow;
import com.lanvavik.zero.common.widget.BubbleRelativeLayout;
import com.netease.nim.uikit.R;

class BubbleTextClickListener implements View.OnClickListener {

  final ChartBarAdapterV2 adapter;
  final String text;
  final View anchorView;
  final int offset;

  BubbleTextClickListener(ChartBarAdapterV2 adapter, String text, View anchorView, int offset) {
    this.adapter = adapter;
    this.text = text;
    this.anchorView = anchorView;
    this.offset = offset;
  }

  @Override public void onClick(final View v) {
    BubblePopupWindow popupWindow = new BubblePopupWindow(adapter.context);
    View content = LayoutInflater.from(adapter.context).inflate(R.layout.layout_popup_view, null);
    TextView contentText = (TextView) content.findViewById(R.id.tv_content);
    contentText.setText(text);
    popupWindow.setBubbleView(content);
    BubbleRelativeLayout bubbleRelativeLayout = popupWindow.getBubbleView();
    // The bubble's leg points down from the bubble and sits at half the popup's measured width,
    // which centres it under the bubble.
    bubbleRelativeLayout.setBubbleParams(BubbleRelativeLayout.BubbleLegOrientation.BOTTOM,
        popupWindow.getMeasuredWidth() / 2);
    int[] location = new int[2];
    anchorView.getLocationOnScreen(location);
    // The popup sits above the anchor, centred on the anchor's left edge plus offset. For example,
    // with the anchor at screen x=300 and y=500, a popup 200 wide and 80 high, and offset 10, it
    // is drawn at (300-100+10, 500-80) = (210, 420).
    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
        location[0] - popupWindow.getMeasuredWidth() / 2 + offset,
        location[1] - popupWindow.getMeasureHeight());
  }
}

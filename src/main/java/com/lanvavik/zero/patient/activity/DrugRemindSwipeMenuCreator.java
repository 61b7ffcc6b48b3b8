/*
 * Builds the right-side swipe menu for rows in DrugRemindActivity's list. It makes one
 * SwipeMenuItem configured with the red colour, the delete string, white, a fixed width and
 * MATCH_PARENT, and hands that item to rightMenu.
 */
package com.lanvavik.zero.patient.activity;

import android.graphics.Color;
import android.view.ViewGroup;

import com.lanvavik.zero.common.util.DensityUtil;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

class DrugRemindSwipeMenuCreator implements com.yanzhenjie.recyclerview.swipe.l {
    final DrugRemindActivity activity;

    DrugRemindSwipeMenuCreator(DrugRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.yanzhenjie.recyclerview.swipe.j leftMenu, com.yanzhenjie.recyclerview.swipe.j rightMenu, int viewType) {
        // The width is 60dp, converted to pixels for the current screen through DensityUtil.
        int width = DensityUtil.dp2px(activity.getActivity(), 60.0F);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getActivity())
                .a(R.color.red)
                .c(R.string.delete)
                .d(Color.WHITE)
                .e(width)
                .b(ViewGroup.LayoutParams.MATCH_PARENT);
        // The same item is added for every viewType, and leftMenu is never given an item.
        rightMenu.a(deleteItem);
    }
}

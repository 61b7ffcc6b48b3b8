/*
 * Supplies the swipe menu for each health reminder row: only rightMenu gets an item, built from
 * the red color and delete string resources.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.util.DensityUtil;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.j;
import com.yanzhenjie.recyclerview.swipe.l;

class HealthRemindSwipeMenuCreator implements l {
    final HealthRemindActivity this$0;

    HealthRemindSwipeMenuCreator(HealthRemindActivity healthRemindActivity) {
        this.this$0 = healthRemindActivity;
    }

    public void a(j leftMenu, j rightMenu, int p2) {
        // Converts 60 dp to pixels for the current screen density, for example 120 px at density
        // 2.
        int width = DensityUtil.dp2px(this.this$0.getActivity(), 60.0f);
        rightMenu.a(new SwipeMenuItem(this.this$0.getActivity()).a(R.color.red).c(R.string.delete).d(-1).e(width).b(-1));
    }
}

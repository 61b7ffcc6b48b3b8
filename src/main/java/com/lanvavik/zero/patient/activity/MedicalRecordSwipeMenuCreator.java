/*
 * Fills each medical record row's swipe menu. The left menu stays empty, and the right menu gets
 * one SwipeMenuItem. That item is built from R.color.red, R.string.delete, two -1 values and a 60
 * dp size. DensityUtil.dip2px converts the size to pixels, so it scales with screen density.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.util.DensityUtil;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

class MedicalRecordSwipeMenuCreator implements SwipeMenuCreator {
    final MedicalRecordActivity activity;

    MedicalRecordSwipeMenuCreator(MedicalRecordActivity medicalRecordActivity) {
        this.activity = medicalRecordActivity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        rightMenu.addMenuItem(new SwipeMenuItem(this.activity.getActivity()).a(R.color.red).c(R.string.delete).d(-1).e(DensityUtil.dip2px(this.activity.getActivity(), 60.0f)).b(-1));
    }
}

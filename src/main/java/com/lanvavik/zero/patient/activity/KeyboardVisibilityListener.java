/*
 * Watches layout passes of the search screen and shows the llMsc panel while the soft keyboard
 * appears to be open, hiding it otherwise.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvavik.zero.common.util.DensityUtil;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ComprehensiveSearchActivity comprehensiveSearchActivity;

    KeyboardVisibilityListener(ComprehensiveSearchActivity comprehensiveSearchActivity) {
        this.comprehensiveSearchActivity = comprehensiveSearchActivity;
    }

    @Override
    public void onGlobalLayout() {
        // The root view's height minus the content view's height is the space taken by something
        // else, read here as the keyboard; e.g. 1920 - 1100 = 820 px.
        int heightDiff = comprehensiveSearchActivity.viewRoot.getRootView().getHeight() - comprehensiveSearchActivity.viewRoot.getHeight();
        // The threshold is 200 dp converted to pixels, so a small gap such as a status bar does
        // not count as the keyboard.
        if (heightDiff > DensityUtil.dip2px(comprehensiveSearchActivity.getActivity(), 200.0F)) {
            //键盘弹出状态
            comprehensiveSearchActivity.llMsc.setVisibility(View.VISIBLE);
        } else {
            //键盘隐藏状态
            comprehensiveSearchActivity.llMsc.setVisibility(View.GONE);
        }
    }
}

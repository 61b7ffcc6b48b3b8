/*
 * Forwards a debounced click on the toolbar back button to RYDiaRecordActivity.onBackButtonClick.
 * RYDiaRecordActivity_ViewBinding creates it and attaches it to that view, and the debouncing base
 * swallows clicks that come in quick succession.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final RYDiaRecordActivity_ViewBinding binding;
    final RYDiaRecordActivity target;

    BackButtonClickListener(RYDiaRecordActivity_ViewBinding binding, RYDiaRecordActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onBackButtonClick();
    }
}

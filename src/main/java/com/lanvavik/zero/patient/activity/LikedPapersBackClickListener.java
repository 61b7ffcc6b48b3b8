/*
 * Click listener from LikedPapersActivity_ViewBinding that calls the activity's onBack when the
 * bound view is clicked. The clicked view is not used, and the debouncing base class calls
 * doClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikedPapersBackClickListener extends DebouncingOnClickListener {
    final LikedPapersActivity_ViewBinding binding;
    final LikedPapersActivity target;

    LikedPapersBackClickListener(LikedPapersActivity_ViewBinding likedPapersActivity_ViewBinding, LikedPapersActivity likedPapersActivity) {
        this.binding = likedPapersActivity_ViewBinding;
        this.target = likedPapersActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onBack();
    }
}

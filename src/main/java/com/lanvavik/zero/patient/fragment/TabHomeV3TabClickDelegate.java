package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards each accepted click to TabHomeV3Fragment's
 * onViewClickListener after ButterKnife's DebouncingOnClickListener filters out rapid repeats.
 */
class TabHomeV3TabClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3TabClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged for the fragment's shared handler to act on.
        target.onViewClickListener(view);
    }

}

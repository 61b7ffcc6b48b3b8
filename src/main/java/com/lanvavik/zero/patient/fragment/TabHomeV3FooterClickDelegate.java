/*
 * Debounced click listener that sends each accepted click to TabHomeV3Fragment's
 * onViewClickListener; ButterKnife's DebouncingOnClickListener drops rapid repeats first.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3FooterClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3FooterClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is handed on as is, so the fragment receives the same View that was
        // clicked.
        target.onViewClickListener(view);
    }

}

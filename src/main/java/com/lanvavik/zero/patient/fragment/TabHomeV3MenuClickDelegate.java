/*
 * Debounced click listener that passes each click accepted by ButterKnife's
 * DebouncingOnClickListener on to TabHomeV3Fragment's onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3MenuClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3MenuClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps never reach this method, and the view that was clicked is passed
        // through as is.
        target.onViewClickListener(view);
    }

}

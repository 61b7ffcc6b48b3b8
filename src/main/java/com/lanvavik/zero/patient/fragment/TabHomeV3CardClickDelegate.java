/*
 * Debounced click listener that forwards each click accepted by ButterKnife's
 * DebouncingOnClickListener to TabHomeV3Fragment's onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3CardClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3CardClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class before this point, so the fragment
        // handles one call per accepted click.
        target.onViewClickListener(view);
    }

}

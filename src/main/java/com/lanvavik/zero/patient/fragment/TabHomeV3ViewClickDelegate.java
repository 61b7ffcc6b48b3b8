/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * TabHomeV3Fragment's onViewClickListener, through ButterKnife's DebouncingOnClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3ViewClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3ViewClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the same View that was clicked, after the base class has dropped
        // rapid repeat taps.
        target.onViewClickListener(view);
    }

}

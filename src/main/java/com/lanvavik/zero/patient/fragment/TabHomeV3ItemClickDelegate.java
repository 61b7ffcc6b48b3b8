/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * TabHomeV3Fragment's onViewClickListener, using ButterKnife's DebouncingOnClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3ItemClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3ItemClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the clicked View unchanged and decides there what the click does.
        target.onViewClickListener(view);
    }

}

/*
 * Debounced click listener that passes each click accepted by ButterKnife's
 * DebouncingOnClickListener on to TabHomeV3Fragment's onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3HeaderClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3HeaderClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // doClick runs only for clicks the debouncing base accepts, and it passes the clicked view
        // on unchanged.
        target.onViewClickListener(view);
    }

}

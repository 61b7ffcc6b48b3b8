/*
 * Debounced click listener that passes each click accepted by ButterKnife's
 * DebouncingOnClickListener on to TabHomeV3Fragment's onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeV3TouchClickDelegate extends DebouncingOnClickListener {

    final TabHomeV3Fragment_ViewBinding binding;
    final TabHomeV3Fragment target;

    TabHomeV3TouchClickDelegate(TabHomeV3Fragment_ViewBinding binding, TabHomeV3Fragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // doClick is reached only for accepted clicks, and it passes the clicked View on as is.
        target.onViewClickListener(view);
    }

}

/*
 * Sends clicks on the search screen's back view to IMSearchActivity.onBack. ButterKnife's
 * debouncing base class ignores quick repeat taps.
 */
package com.lanvavik.zero.im.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {
    final IMSearchActivity_ViewBinding binding;
    final IMSearchActivity target;

    SearchBackClickListener(IMSearchActivity_ViewBinding binding, IMSearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBack();
    }
}

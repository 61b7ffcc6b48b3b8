/*
 * Hands each debounced click on to the search fragment's onMore with the same source view, and
 * holds the binding next to the target.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComprehensiveMoreTapListener extends DebouncingOnClickListener {
    final SearchComprehensiveFragment_ViewBinding binding;
    final SearchComprehensiveFragment target;

    ComprehensiveMoreTapListener(SearchComprehensiveFragment_ViewBinding binding, final SearchComprehensiveFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Clicks dropped by the debouncing base class never get here, so onMore sees at most one of a
     * quick burst.
     */
    @Override
    public void doClick(View source) {
        target.onMore(source);
    }
}

/*
 * Forwards a debounced click on a bound view of the scanner screen to the screen's shared click
 * handler, passing along the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScannerClickListener extends DebouncingOnClickListener {
    final ScannerActivity_ViewBinding binding;
    final ScannerActivity target;

    ScannerClickListener(ScannerActivity_ViewBinding binding, ScannerActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

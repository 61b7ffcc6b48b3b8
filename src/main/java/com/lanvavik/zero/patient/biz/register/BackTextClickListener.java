/*
 * Turns a debounced tap into a call to RegisterActivityV2.onBackClick; the tapped view is not
 * passed on.
 */
package com.lanvavik.zero.patient.biz.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackTextClickListener extends DebouncingOnClickListener {
    final RegisterActivityV2_ViewBinding viewBinding;
    final RegisterActivityV2 target;

    BackTextClickListener(RegisterActivityV2_ViewBinding registerActivityV2_viewBinding, RegisterActivityV2 registerActivityV2) {
        this.viewBinding = registerActivityV2_viewBinding;
        this.target = registerActivityV2;
    }

    @Override
    public void doClick(View view) {
        // The view is dropped here, since onBackClick takes no argument.
        this.target.onBackClick();
    }
}

/*
 * Forwards the clicks that DebouncingOnClickListener lets through to doClick on to
 * LoginActivityV2.onClick, which dispatches on the view id.
 */
package com.lanvavik.zero.patient.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TargetClickListener extends DebouncingOnClickListener {
    final LoginActivityV2_ViewBinding binding;
    final LoginActivityV2 target;

    TargetClickListener(LoginActivityV2_ViewBinding binding,
                                    LoginActivityV2 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}

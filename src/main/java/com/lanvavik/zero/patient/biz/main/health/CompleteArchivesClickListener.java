/*
 * Forwards a debounced click on the complete-archives button to TabHealthFragment.onClick. The
 * view binding attaches it when it binds views and detaches it in unbind.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteArchivesClickListener extends DebouncingOnClickListener {
    final TabHealthFragment_ViewBinding binding;
    final TabHealthFragment target;

    CompleteArchivesClickListener(TabHealthFragment_ViewBinding binding, TabHealthFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}

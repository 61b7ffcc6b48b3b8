/*
 * A debounced click listener that calls onNext on the InfoTagActivity for each click it lets
 * through; the clicked view is not passed on, and the binding it holds is not used by the click.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoTagNextClickListener extends DebouncingOnClickListener {
    final InfoTagActivity_ViewBinding binding;
    final InfoTagActivity target;

    InfoTagNextClickListener(InfoTagActivity_ViewBinding binding, InfoTagActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onNext();
    }
}

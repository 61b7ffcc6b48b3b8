/*
 * Hooks one custom reminder screen view to RemindCustomActivity.onViewClickListener. The handler
 * receives the tapped view, which is the only thing separating this view from the others that
 * share the handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to onViewClickListener; taps arriving before the main thread handles
 * the first are ignored.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class RemindCustomFourthClickListener extends DebouncingOnClickListener {

    private final RemindCustomActivity_ViewBinding binding;
    private final RemindCustomActivity target;

    RemindCustomFourthClickListener(RemindCustomActivity_ViewBinding binding,
        RemindCustomActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

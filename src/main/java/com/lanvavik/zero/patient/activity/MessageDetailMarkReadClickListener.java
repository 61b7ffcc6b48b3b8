/*
 * Connects another MessageDetailActivity view, bound through MessageDetailActivity_ViewBinding, to
 * the same OnClick handler as the other detail listeners.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to OnClick; the base class drops repeat taps made before the main thread
 * handles the first.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class MessageDetailMarkReadClickListener extends DebouncingOnClickListener {

    private final MessageDetailActivity_ViewBinding binding;
    private final MessageDetailActivity target;

    MessageDetailMarkReadClickListener(MessageDetailActivity_ViewBinding binding,
        MessageDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    // The view passed on is how OnClick knows this control fired, since every detail listener
    // calls the same method.
    @Override
    public void doClick(View view) {
        target.OnClick(view);
    }
}

/*
 * Ties a MessageDetailActivity view bound by its ViewBinding to OnClick, handing over the tapped
 * view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to OnClick; repeat taps before the main thread handles the first are
 * dropped.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class MessageDetailSelectAllClickListener extends DebouncingOnClickListener {

    private final MessageDetailActivity_ViewBinding binding;
    private final MessageDetailActivity target;

    MessageDetailSelectAllClickListener(MessageDetailActivity_ViewBinding binding,
        MessageDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    // Runs after the base class has cleared the shared debounce flag, which a task posted to the
    // view sets again.
    @Override
    public void doClick(View view) {
        target.OnClick(view);
    }
}

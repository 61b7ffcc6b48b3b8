/*
 * Links a MessageDetailActivity view bound by MessageDetailActivity_ViewBinding to the activity's
 * shared OnClick handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so repeat clicks before the debounce resets are dropped. Forwards the clicked view to
 * target.OnClick.
 */
class MessageDetailBackClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity_ViewBinding binding;
    final MessageDetailActivity target;

    MessageDetailBackClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * OnClick tells this view from the other detail-screen controls by the view it receives.
     */
    @Override
    public void doClick(View view) { target.OnClick(view); }
}

/*
 * Reports a message row click to the adapter's mListener with the clicked view and the holder's
 * position read at click time.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class MessageItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.ViewHolder holder;

    MessageItemClickListener(MessageAdapter adapter, MessageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}

/*
 * Reports every check change of a row's CompoundButton to the adapter's mListener with the row's
 * current position, for both checking and unchecking.
 */
package com.lanvavik.zero.patient.adapter;

import android.widget.CompoundButton;

import com.orhanobut.logger.Logger;

class MessageEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MessageEditAdapter adapter;
    final MessageEditAdapter.ViewHolder holder;

    MessageEditCheckListener(MessageEditAdapter adapter, MessageEditAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(compoundButton, holder.getAdapterPosition());
            // Only the checked case is logged; unchecking still reaches the listener above.
            if (isChecked) {
                Logger.d("position " + holder.getAdapterPosition() + "is checked");
            }
        }
    }
}

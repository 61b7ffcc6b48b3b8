/*
 * Passes a click on an expert row on to the adapter's item listener, along with the clicked view
 * and the holder's current position.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ExpertsClickListener implements View.OnClickListener {
    final ExpertsAdapter adapter;
    final ExpertsAdapter.ViewHolder holder;

    ExpertsClickListener(ExpertsAdapter adapter, ExpertsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding is still used; with none
        // set, the click is dropped.
        if (adapter.onItemClickedListener != null) {
            adapter.onItemClickedListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}

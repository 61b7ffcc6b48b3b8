/*
 * Records which row of a DoctorSelectorAdapter was tapped, passes the tap to the adapter's
 * optional listener, then redraws the whole list so the new choice shows.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class DoctorSelectorClickListener implements View.OnClickListener {
    final DoctorSelectorAdapter<?> selectorAdapter;
    final DoctorSelectorAdapter.ViewHolder holder;

    DoctorSelectorClickListener(DoctorSelectorAdapter<?> selectorAdapter, DoctorSelectorAdapter.ViewHolder vh) {
        this.selectorAdapter = selectorAdapter;
        this.holder = vh;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects where the row is now and not where it
        // was first bound.
        selectorAdapter.choosedItem = holder.getAdapterPosition();
        if (selectorAdapter.onItemClickedListener != null) {
            selectorAdapter.onItemClickedListener.onItemClick(view, selectorAdapter.choosedItem);
        }
        selectorAdapter.notifyDataSetChanged();
    }
}

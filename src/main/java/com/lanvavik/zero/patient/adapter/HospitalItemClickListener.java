/*
 * Reports a hospital row click, then makes that row the adapter's selectItem and rebinds every
 * row.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class HospitalItemClickListener implements View.OnClickListener {
    final HospitalAdapter adapter;
    final HospitalAdapter.ViewHolder holder;

    HospitalItemClickListener(HospitalAdapter adapter, HospitalAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickedListener != null) {
            adapter.onItemClickedListener.onItemClick(holder.itemView,
                    holder.getAdapterPosition());
            // The selection only changes when a listener is set; with none, the click has no
            // effect at all.
            adapter.selectItem = holder.getAdapterPosition();
            adapter.notifyDataSetChanged();
        }
    }
}

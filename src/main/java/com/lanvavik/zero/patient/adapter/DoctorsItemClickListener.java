/*
 * Relays a click on a doctor row to the adapter's item listener. Nothing happens while no listener
 * is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class DoctorsItemClickListener implements View.OnClickListener {
    final DoctorsAdapter adapter;
    final DoctorsAdapter.ViewHolder holder;

    DoctorsItemClickListener(DoctorsAdapter adapter, DoctorsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickedListener != null) {
            // The position is read at click time, not at bind time, so it follows later moves. It
            // is RecyclerView.NO_POSITION (-1) while a layout is pending.
            adapter.onItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
        }
    }
}

/*
 * Forwards a click on a ServiceItemAdapter row to the adapter's onItemClickedListener, with the
 * holder's adapter position. One instance is made per adapter and holder pair. Because
 * RecyclerView returns NO_POSITION (-1) while a row is being removed, the listener can receive -1.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ServiceItemLookClickListener implements View.OnClickListener {
    final ServiceItemAdapter adapter;
    final ServiceItemAdapter.ViewHolder holder;

    ServiceItemLookClickListener(ServiceItemAdapter adapter, ServiceItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position is read at click time, so it follows rows that have moved. With no listener
        // set, clicks do nothing.
        if (adapter.onItemClickedListener != null)
            adapter.onItemClickedListener.onItemClick(view, holder.getAdapterPosition());
    }
}

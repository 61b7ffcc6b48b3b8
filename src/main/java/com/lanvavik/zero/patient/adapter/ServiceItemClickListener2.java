package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ServiceItemClickListener2 implements View.OnClickListener {
    final ServiceItemAdapter adapter;
    final ServiceItemAdapter.ViewHolder holder;

    ServiceItemClickListener2(ServiceItemAdapter adapter, ServiceItemAdapter.ViewHolder holder) {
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

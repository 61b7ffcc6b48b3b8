/*
 * Reports a home card click to the adapter's mListener with the clicked view and the holder's
 * position read at click time; nothing happens without a listener.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HomeCardItemClickListener implements View.OnClickListener {
    final HomeCardAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HomeCardItemClickListener(HomeCardAdapter adapter, RecyclerView.ViewHolder holder) {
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

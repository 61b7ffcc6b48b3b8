/*
 * Sends a tap on a reminder row to the adapter's listener. It passes the row's itemView rather
 * than the tapped view, along with the current adapter position.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class RemindItemClickListener implements View.OnClickListener {

  final RemindAdapter adapter;
  final RemindAdapter.ViewHolder holder;

  RemindItemClickListener(RemindAdapter adapter, RemindAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mOnItemClickedListener != null) {
      adapter.mOnItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }
  }
}

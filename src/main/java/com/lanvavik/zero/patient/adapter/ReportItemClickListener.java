/*
 * Forwards a report row click to the adapter's listener. It passes the holder's itemView and the
 * adapter position read at click time, and skips the call if no listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ReportItemClickListener implements View.OnClickListener {

  final ReportAdapter adapter;
  final ReportAdapter.ViewHolder holder;

  ReportItemClickListener(ReportAdapter adapter, ReportAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.onItemClickedListener != null) {
      adapter.onItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }
  }
}

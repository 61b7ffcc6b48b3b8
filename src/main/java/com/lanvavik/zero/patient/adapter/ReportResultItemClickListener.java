/*
 * Forwards a click on a report result row to the adapter's listener. It passes the holder's
 * itemView and the position read when the click happens, and skips the call if the listener is
 * null.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ReportResultItemClickListener implements View.OnClickListener {

  final ReportResultAdapter adapter;
  final ReportResultAdapter.ViewHolder holder;

  ReportResultItemClickListener(ReportResultAdapter adapter, ReportResultAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.onItemClickedListener != null) {
      adapter.onItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }
  }
}

/*
 * Passes a click on a self-diagnosis record row to the adapter's listener. It sends the holder's
 * itemView and its current adapter position, and only if a listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class SelfDiagRecordItemClickListener implements View.OnClickListener {

  final SelfDiagRecordAdapter adapter;
  final SelfDiagRecordAdapter.ViewHolder holder;

  SelfDiagRecordItemClickListener(SelfDiagRecordAdapter adapter,
      SelfDiagRecordAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mOnItemClickedListener != null) {
      adapter.mOnItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }
  }
}

/*
 * Passes a click on a scale diagnosis row to the adapter's listener. It sends the holder's
 * itemView and its current adapter position, and does nothing when no listener is registered.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class ScaleDiagnosisItemClickListener implements View.OnClickListener {

  final ScaleDiagnosisAdapter adapter;
  final ScaleDiagnosisAdapter.ViewHolder holder;

  ScaleDiagnosisItemClickListener(ScaleDiagnosisAdapter adapter,
      ScaleDiagnosisAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mOnItemClickedListener != null) {
      adapter.mOnItemClickedListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }
  }
}

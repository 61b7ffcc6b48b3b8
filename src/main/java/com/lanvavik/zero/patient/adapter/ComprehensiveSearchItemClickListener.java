/*
 * Forwards a click on a search result row to the adapter's item listener. The position is read
 * when the click happens, so it tracks moves in the list.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ComprehensiveSearchItemClickListener implements View.OnClickListener {

  final ComprehensiveSearchAdapter adapter;
  final RecyclerView.ViewHolder holder;

  ComprehensiveSearchItemClickListener(ComprehensiveSearchAdapter adapter,
      RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(v, holder.getAdapterPosition());
    }
  }
}

/*
 * Forwards a click on a search history row to the same adapter listener. It sends the holder's
 * adapter position read at click time, and only if a listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class SearchHistoryRowClickListener implements View.OnClickListener {

  final SearchHistoryAdapter adapter;
  final SearchHistoryAdapter.ViewHolder holder;

  SearchHistoryRowClickListener(SearchHistoryAdapter adapter,
      SearchHistoryAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(v, holder.getAdapterPosition());
    }
  }
}

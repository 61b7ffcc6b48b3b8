/*
 * Forwards a click on a search suggestion to the adapter's listener. It sends the position read at
 * click time, and nothing happens if no listener is registered.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class SearchSuggestItemClickListener implements View.OnClickListener {

  final SearchSuggestAdapter adapter;
  final SearchSuggestAdapter.ViewHolder holder;

  SearchSuggestItemClickListener(SearchSuggestAdapter adapter,
      SearchSuggestAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(v, holder.getAdapterPosition());
    }
  }
}

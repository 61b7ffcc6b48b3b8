/*
 * Debounced click handler for the doctor "more" view on the combined search screen. It forwards
 * the clicked view to the fragment's onMore, which chooses the tab by the view's id.
 */
package com.lanvavik.zero.im.search.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchAllDoctorMoreListener extends DebouncingOnClickListener {
  final SearchAllFragment_ViewBinding binding;

  final SearchAllFragment target;

  SearchAllDoctorMoreListener(SearchAllFragment_ViewBinding binding, SearchAllFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onMore(view);
  }
}

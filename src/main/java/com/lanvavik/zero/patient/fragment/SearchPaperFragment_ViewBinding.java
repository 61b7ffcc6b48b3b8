/*
 * Looks up SearchPaperFragment's three views in the source view on construction and nulls them on
 * unbind, which throws if it is called twice.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

/**
 * Binds the result list, the no-data text and the refresh container of frag_search_non_adapter.
 */
public class SearchPaperFragment_ViewBinding implements Unbinder {
  private SearchPaperFragment target;

  @UiThread
  public SearchPaperFragment_ViewBinding(SearchPaperFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class raises IllegalStateException with the quoted field name,
    // stopping binding before the fragment can use a null view.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails fast on the null check.
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
    target.swipeContainer = null;
  }
}

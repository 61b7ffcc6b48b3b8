/*
 * Binds SearchAllFragment's views from its inflated root and attaches debounced listeners to both
 * "more" views, which call onMore. unbind releases those views and listeners. The constructor
 * needs the inflated layout, and unbind may be called only once for each binding.
 */
package com.lanvavik.zero.im.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.im.module.ViewId;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View viewTvDoctorMore;

  private View viewTvMessageMore;

  @UiThread
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, ViewId.tv_doctor_more, "field 'tvDoctorMore' and method 'onMore'");
    // castView also checks that the found view is a TextView before assigning it.
    target.tvDoctorMore = Utils.castView(view, ViewId.tv_doctor_more, "field 'tvDoctorMore'", TextView.class);
    viewTvDoctorMore = view;
    view.setOnClickListener(new SearchAllDoctorMoreListener(this, target));
    target.rvSearchSuggest = Utils.findRequiredViewAsType(source, ViewId.rv_search_suggest, "field 'rvSearchSuggest'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewId.tv_message_more, "field 'tvMessageMore' and method 'onMore'");
    target.tvMessageMore = Utils.castView(view, ViewId.tv_message_more, "field 'tvMessageMore'", TextView.class);
    viewTvMessageMore = view;
    view.setOnClickListener(new SearchAllMessageMoreListener(this, target));
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, ViewId.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.llSearchInit = Utils.findRequiredViewAsType(source, ViewId.ll_search_init, "field 'llSearchInit'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, ViewId.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // A second unbind fails here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorMore = null;
    target.rvSearchSuggest = null;
    target.tvMessageMore = null;
    target.rvSearchHistory = null;
    target.llSearchInit = null;
    target.tvType = null;

    // Removing the listeners drops their references to the fragment and to this binding.
    viewTvDoctorMore.setOnClickListener(null);
    viewTvDoctorMore = null;
    viewTvMessageMore.setOnClickListener(null);
    viewTvMessageMore = null;
  }
}

/*
 * Binds the fragment's RecyclerView from its inflated root and clears it on unbind. A second
 * unbind throws, because the first one clears the target reference.
 */
package com.lanvavik.zero.im.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.im.module.ViewId;

public class SearchIMFragment_ViewBinding implements Unbinder {
  private SearchIMFragment target;

  @UiThread
  public SearchIMFragment_ViewBinding(SearchIMFragment target, View source) {
    this.target = target;

    // Throws if rv_data is missing from the layout or is not a RecyclerView.
    target.rvData = Utils.findRequiredViewAsType(source, ViewId.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchIMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}

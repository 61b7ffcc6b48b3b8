/*
 * Connects the activity's annotated fields to views found under the given root view, and hooks the
 * toolbar's left icon to onBack. unbind undoes this by clearing the activity's view fields and the
 * click listener, and it may run only once.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class CloudPatientListActivity_ViewBinding implements Unbinder {
  private CloudPatientListActivity target;

  private View toolbarLeftView;

  @UiThread
  public CloudPatientListActivity_ViewBinding(CloudPatientListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewIds.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The left icon is also kept in toolbarLeftView, because unbind must remove its listener after
    // the activity's field has been cleared.
    View view = Utils.findRequiredView(source, ViewIds.toolbar_left, "field 'toolbarLeft' and method 'onBack'");
    target.toolbarLeft = Utils.castView(view, ViewIds.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, ViewIds.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPatientListActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.mRefresh = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}

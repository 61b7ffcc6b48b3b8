/*
 * Binds RYDiaRecordActivity's views from a root view, wires the back button, and undoes all of it
 * in unbind. The two record lists and the back button are required and fail if absent, while the
 * toolbar title is optional and may stay null. The back view is kept so unbind can remove its
 * click listener.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RYDiaRecordActivity_ViewBinding implements Unbinder {
  private RYDiaRecordActivity target;

  private View toolbarLeftView;

  @UiThread
  public RYDiaRecordActivity_ViewBinding(final RYDiaRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, ViewIds.rv_data, "field 'rvData'", RecyclerView.class);
    target.rcTitle = Utils.findRequiredViewAsType(source, ViewIds.rc_title, "field 'rcTitle'", RecyclerView.class);
    // One lookup serves both the back-button click listener and the toolbarLeft field.
    view = Utils.findRequiredView(source, ViewIds.toolbar_left, "method 'onBackButtonClick'");
    target.toolbarLeft = Utils.castView(view, ViewIds.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new BackButtonClickListener(this, target));
    target.toolbarTitle = Utils.findOptionalViewAsType(source, ViewIds.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RYDiaRecordActivity target = this.target;
    // unbind may run only once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.rcTitle = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}

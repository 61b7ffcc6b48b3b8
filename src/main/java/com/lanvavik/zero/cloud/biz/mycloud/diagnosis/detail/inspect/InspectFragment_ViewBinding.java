/*
 * Binds InspectFragment's RecyclerView field from a root view for ButterKnife, and releases it on
 * unbind.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InspectFragment_ViewBinding implements Unbinder {
  private InspectFragment target;

  @UiThread
  public InspectFragment_ViewBinding(InspectFragment target, View source) {
    this.target = target;

    // Throws if rv_data is missing or is not a RecyclerView.
    target.rvData = Utils.findRequiredViewAsType(source, ViewIds.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectFragment target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}

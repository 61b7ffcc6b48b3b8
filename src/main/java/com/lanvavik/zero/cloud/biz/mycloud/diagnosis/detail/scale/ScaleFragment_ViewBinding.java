/*
 * Connects ScaleFragment's rvData field to the rv_data view in the inflated layout, and clears it
 * again on unbind.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScaleFragment_ViewBinding implements Unbinder {
  private ScaleFragment target;

  @UiThread
  public ScaleFragment_ViewBinding(ScaleFragment target, View source) {
    this.target = target;

    // Throws if rv_data is missing from source or is not a RecyclerView, so the layout must
    // contain it.
    target.rvData = Utils.findRequiredViewAsType(source, ViewIds.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleFragment target = this.target;
    // Clearing target means a second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}

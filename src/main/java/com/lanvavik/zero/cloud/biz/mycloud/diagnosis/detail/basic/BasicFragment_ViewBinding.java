/*
 * Connects BasicFragment's three text fields to views under a given root, and clears them again on
 * unbind, following the ButterKnife Unbinder contract.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasicFragment_ViewBinding implements Unbinder {
  private BasicFragment target;

  @UiThread
  public BasicFragment_ViewBinding(BasicFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or is not a
    // TextView, so the layout must hold all three ids.
    target.tvType = Utils.findRequiredViewAsType(source, ViewIds.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, ViewIds.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvRemark = null;
  }
}

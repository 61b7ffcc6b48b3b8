/*
 * Connects a WalletDetailAdapter.ViewHolder's five view fields to views looked up by id inside the
 * item layout, and clears those fields again on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WalletDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletDetailAdapter.ViewHolder target;

  @UiThread
  public WalletDetailAdapter$ViewHolder_ViewBinding(WalletDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws with the field name
    // in the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.ivArrow = null;
  }
}

/*
 * Binds WithdrawProgressActivity's six views from the inflated layout. It also attaches debouncing
 * listeners to the toolbar's left and right views, which call onViewClickListener. unbind clears
 * every bound field and listener, then hands off to the base binding, and it throws if called
 * again.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WithdrawProgressActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Cleared first in unbind; null marks the binding as already released.
   */
  private WithdrawProgressActivity target;

  private View toolbarLeftClickView;

  private View toolbarRightClickView;

  @UiThread
  public WithdrawProgressActivity_ViewBinding(WithdrawProgressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and the error
    // message names the field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvWithdraw = Utils.findRequiredViewAsType(source, R.id.rv_withdraw, "field 'rvWithdraw'", RecyclerView.class);
    // The toolbar views serve only as click targets here; this class sets no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.ivArrow = null;
    target.rvWithdraw = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}

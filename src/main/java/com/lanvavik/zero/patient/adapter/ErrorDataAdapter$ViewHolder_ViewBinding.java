/*
 * Binds the error row's time text and nested reason list to ErrorDataAdapter.ViewHolder by id,
 * then clears them on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ErrorDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorDataAdapter.ViewHolder target;

  /**
   * Each lookup throws if its view is missing or of another type, and names the field in the
   * message.
   */
  @UiThread
  public ErrorDataAdapter$ViewHolder_ViewBinding(ErrorDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This id must match the one on the holder's annotation.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.rv_error, "field 'tvReason'", RecyclerView.class);
  }

  /**
   * Runs once: target is cleared before the fields, so repeating the call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ErrorDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvReason = null;
  }
}

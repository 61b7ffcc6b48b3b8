/*
 * Fills a RemindClockAdapter.ViewHolder's time label and switch from a row view and nulls them
 * again on unbind. A binding object can be cleared only once.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RemindClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemindClockAdapter.ViewHolder target;

  @UiThread
  public RemindClockAdapter$ViewHolder_ViewBinding(RemindClockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view under tv_switch must be a SwitchCompat, or this lookup throws.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindClockAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so any later unbind trips the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvSwitch = null;
  }
}

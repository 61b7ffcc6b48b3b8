/*
 * Finds the name label, the switch label and the clock area of a reminder row by id and stores
 * them in a RemindAdapter.ViewHolder's fields. Unbind nulls those fields again and may run only
 * once per binding object.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemindAdapter.ViewHolder target;

  @UiThread
  public RemindAdapter$ViewHolder_ViewBinding(RemindAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout and the field types must stay in step. The quoted field name appears only in that
    // error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.rlClock = Utils.findRequiredViewAsType(source, R.id.rl_clock, "field 'rlClock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so any second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSwitch = null;
    target.rlClock = null;
  }
}

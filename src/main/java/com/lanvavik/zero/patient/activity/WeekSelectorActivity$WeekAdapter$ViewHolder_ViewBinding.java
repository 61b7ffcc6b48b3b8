/*
 * Fills a week selector row holder with its day label and checkbox from the row view, and clears
 * both on unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WeekSelectorActivity$WeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekSelectorActivity.WeekAdapter.ViewHolder target;

  @UiThread
  public WeekSelectorActivity$WeekAdapter$ViewHolder_ViewBinding(WeekSelectorActivity.WeekAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are made in the row view passed in, so each holder gets its own row's views.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses that override unbind must call this one; calling it twice throws because target
    // is already null.
    WeekSelectorActivity.WeekAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.cbSelect = null;
  }
}

/*
 * Looks up the four text views of a ChartBarAdapter.ViewHolder in its row and clears them on
 * unbind. A missing or wrongly typed id fails at bind time, and a second unbind throws because
 * target is set to null first.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ChartBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChartBarAdapter.ViewHolder target;

  @UiThread
  public ChartBarAdapter$ViewHolder_ViewBinding(ChartBarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFre = Utils.findRequiredViewAsType(source, R.id.tv_fre, "field 'tvFre'", TextView.class);
    target.tvShake = Utils.findRequiredViewAsType(source, R.id.tv_shake, "field 'tvShake'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields marks the binding as used, so a repeat call fails
    // at the check above.
    this.target = null;

    target.tvFre = null;
    target.tvShake = null;
    target.tvName = null;
    target.tvSpace = null;
  }
}

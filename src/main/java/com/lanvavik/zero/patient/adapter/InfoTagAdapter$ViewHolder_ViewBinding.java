/*
 * Binds an InfoTagAdapter.ViewHolder to its row. The constructor finds the icon, the choose label
 * and the name view by ID in source, and unbind sets all three back to null.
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

public class InfoTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoTagAdapter.ViewHolder target;

  @UiThread
  public InfoTagAdapter$ViewHolder_ViewBinding(InfoTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from source or the view's class differs.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", TextView.class);
    target.diseaseName = Utils.findRequiredViewAsType(source, R.id.disease_name, "field 'diseaseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes any second unbind fail.
    InfoTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivChoose = null;
    target.diseaseName = null;
  }
}

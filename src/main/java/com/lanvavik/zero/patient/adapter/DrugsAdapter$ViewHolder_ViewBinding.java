/*
 * Binds the drug row's name text and delete icon to DrugsAdapter.ViewHolder by id, and clears both
 * on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class DrugsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugsAdapter.ViewHolder target;

  /**
   * Both views are required; a missing id or a wrong view type makes the lookup throw.
   */
  @UiThread
  public DrugsAdapter$ViewHolder_ViewBinding(DrugsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DrugsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugName = null;
    target.ivDel = null;
  }
}

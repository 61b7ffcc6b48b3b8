/*
 * Attaches the hospital-name TextView from a row's layout to a HospitalAdapter.ViewHolder, and
 * unbind clears it again.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HospitalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalAdapter.ViewHolder target;

  @UiThread
  public HospitalAdapter$ViewHolder_ViewBinding(HospitalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks this ID or the view found is not a TextView.
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds, since the target is nulled before its field.
    HospitalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalName = null;
  }
}

/*
 * Binds the expert row's avatar, name, position, hospital and specialty views to
 * ExpertsAdapter.ViewHolder by id, and clears them on unbind.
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

public class ExpertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertsAdapter.ViewHolder target;

  /**
   * Each lookup is required and throws when its id is absent from source or the view has another
   * type; the quoted field name is used in that error.
   */
  @UiThread
  public ExpertsAdapter$ViewHolder_ViewBinding(ExpertsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
  }

  /**
   * Runs once: target is nulled first, so a repeated call throws, and the five fields are then
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpertsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvHospital = null;
    target.tvSpecialty = null;
  }
}

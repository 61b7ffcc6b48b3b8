/*
 * Binds the doctor row's seven views to the fields of DoctorsAdapter.ViewHolder by id, and clears
 * them again on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.R;

public class DoctorsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorsAdapter.ViewHolder target;

  /**
   * Each lookup is required: ButterKnife throws if an id is absent from source or the view is not
   * of the named type, and the quoted field name appears in that error.
   */
  @UiThread
  public DoctorsAdapter$ViewHolder_ViewBinding(DoctorsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    // This id must match the one on the holder's annotation.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position_name, "field 'tvPosition'", TextView.class);
    target.rvDoctorService = Utils.findRequiredViewAsType(source, R.id.rv_doctor_service, "field 'rvDoctorService'", RecyclerView.class);
  }

  /**
   * Unbind runs once: target is taken and cleared first, so a second call finds null and throws.
   * Nulling each field then drops the holder's references to the row's views, and overrides must
   * call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorPost = null;
    target.tvHospital = null;
    target.tvDisease = null;
    target.tvPosition = null;
    target.rvDoctorService = null;
  }
}

/*
 * Connects a DoctorServicedAdapter.ViewHolder to its avatar, four text views and three service
 * badges by id, and nulls them all again on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class DoctorServicedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorServicedAdapter.ViewHolder target;

  @UiThread
  public DoctorServicedAdapter$ViewHolder_ViewBinding(DoctorServicedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws at bind time and
    // names the quoted field, so the row layout must contain all eight views with these exact
    // types.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServicedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException. Only after that are
    // the eight view fields released, so the holder stops holding the row's views.
    this.target = null;

    target.ivAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorPost = null;
    target.tvDoctorPosition = null;
    target.tvHospital = null;
    target.ivFollow = null;
    target.ivFace = null;
    target.ivVideo = null;
  }
}

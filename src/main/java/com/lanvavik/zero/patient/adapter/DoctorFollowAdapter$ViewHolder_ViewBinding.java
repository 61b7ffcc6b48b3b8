/*
 * Looks up the avatar, name, department, position, hospital and unfollow views of a
 * followed-doctor row holder and assigns them; unbind clears them again. Every lookup here is
 * required, so a missing id or mismatched view type throws when the holder is built. ivAvatar must
 * be a CircleImageView in the layout, not just any ImageView, or the typed lookup fails.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.R;

public class DoctorFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorFollowAdapter.ViewHolder target;

  @UiThread
  public DoctorFollowAdapter$ViewHolder_ViewBinding(DoctorFollowAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can clear the same holder; nulling it in unbind marks the binding as spent.
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvUnfollow = Utils.findRequiredViewAsType(source, R.id.tv_unfollow, "field 'tvUnfollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFollowAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorPost = null;
    target.tvDoctorPosition = null;
    target.tvHospital = null;
    target.tvUnfollow = null;
  }
}

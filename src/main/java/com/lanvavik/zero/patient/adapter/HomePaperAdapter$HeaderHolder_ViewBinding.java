/*
 * Wires a HomePaperAdapter.HeaderHolder to the views of its layout. The constructor looks up each
 * header view by ID inside the given source view and stores it in the matching holder field.
 * unbind releases those references again. One binding can be unbound once; a second call throws,
 * because the target is cleared on the first call.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class HomePaperAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private HomePaperAdapter.HeaderHolder target;

  @UiThread
  public HomePaperAdapter$HeaderHolder_ViewBinding(HomePaperAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that ID or the view is of another class; the
    // quoted string names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.btnArchive = Utils.findRequiredViewAsType(source, R.id.btn_archive, "field 'btnArchive'", Button.class);
    target.tvDiagnoseRecords = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_records, "field 'tvDiagnoseRecords'", TextView.class);
    target.tvDoctors = Utils.findRequiredViewAsType(source, R.id.tv_doctors, "field 'tvDoctors'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.tvHealthInfo = Utils.findRequiredViewAsType(source, R.id.tv_health_info, "field 'tvHealthInfo'", TextView.class);
    target.llHealthArchive = Utils.findRequiredViewAsType(source, R.id.ll_health_archive, "field 'llHealthArchive'", LinearLayout.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a repeated unbind stops at the null check instead of clearing an already released holder.
    HomePaperAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer keeps the header's views reachable, and any later use of
    // these fields would meet null.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.btnArchive = null;
    target.tvDiagnoseRecords = null;
    target.tvDoctors = null;
    target.llDoctor = null;
    target.tvHealthInfo = null;
    target.llHealthArchive = null;
    target.llRecord = null;
    target.tvMore = null;
  }
}

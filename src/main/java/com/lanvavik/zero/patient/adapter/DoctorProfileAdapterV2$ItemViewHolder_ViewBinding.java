/*
 * Connects the twenty-one view fields of a diagnosis row holder to the views of an inflated row,
 * and releases them on unbind. The constructor and unbind touch the same fields in the same order,
 * so adding a view to the holder means adding one line to each. Binding goes in order: a missing
 * id throws at that lookup, which leaves the later fields unset.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorProfileAdapterV2$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * released.
   */
  private DoctorProfileAdapterV2.ItemViewHolder target;

  @UiThread
  public DoctorProfileAdapterV2$ItemViewHolder_ViewBinding(DoctorProfileAdapterV2.ItemViewHolder target,
      View source) {
    this.target = target;

    // Most ids here are snake_case. tvDoctorTitle, btnFailure, btnSuccess, ratingService and the
    // three LinearLayout fields look up camelCase ids, so renaming a layout id means changing the
    // matching line here and the @BindView on the holder.
    target.tvDiagnosisStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_status_title, "field 'tvDiagnosisStatusTitle'", TextView.class);
    target.tvDiagnosisStatus = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_status, "field 'tvDiagnosisStatus'", TextView.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tvDoctorTitle, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // The Button, LinearLayout and RatingBar lookups pass their own classes. If the view at that
    // id is another widget type, binding fails here rather than at first use.
    target.btnFailure = Utils.findRequiredViewAsType(source, R.id.btnFailure, "field 'btnFailure'", Button.class);
    target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btnSuccess, "field 'btnSuccess'", Button.class);
    target.llAppraise = Utils.findRequiredViewAsType(source, R.id.llAppraise, "field 'llAppraise'", LinearLayout.class);
    target.ratingService = Utils.findRequiredViewAsType(source, R.id.ratingService, "field 'ratingService'", RatingBar.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.llRating, "field 'llRating'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvComplaints = Utils.findRequiredViewAsType(source, R.id.tv_complaints, "field 'tvComplaints'", TextView.class);
    target.llComplaints = Utils.findRequiredViewAsType(source, R.id.llComplaints, "field 'llComplaints'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProfileAdapterV2.ItemViewHolder target = this.target;
    // A second unbind on the same object reaches this branch, because the field below is nulled
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field on the holder reads null, so any bind code run later on
    // this holder fails at its first view access.
    target.tvDiagnosisStatusTitle = null;
    target.tvDiagnosisStatus = null;
    target.tvFeeTitle = null;
    target.tvFee = null;
    target.tvDoctorTitle = null;
    target.tvDoctor = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.tvNotice = null;
    target.btnFailure = null;
    target.btnSuccess = null;
    target.llAppraise = null;
    target.ratingService = null;
    target.llRating = null;
    target.tvTitle = null;
    target.tvComplaints = null;
    target.llComplaints = null;
  }
}

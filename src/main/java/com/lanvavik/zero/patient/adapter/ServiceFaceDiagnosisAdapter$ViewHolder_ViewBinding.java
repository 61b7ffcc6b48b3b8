/*
 * Connects the views of a face-diagnosis order row to the fields of its holder and releases them
 * again, following ButterKnife's Unbinder contract. The constructor looks up twenty-one views by
 * id: the status, fee, doctor, time, notice, address and remark texts with their titles, two
 * buttons, the appraise, rating and complaint panels, a title, a complaint text and a divider.
 * unbind sets each of those fields back to null.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ServiceFaceDiagnosisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceFaceDiagnosisAdapter.ViewHolder target;

  @UiThread
  public ServiceFaceDiagnosisAdapter$ViewHolder_ViewBinding(ServiceFaceDiagnosisAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view is of another type, naming
    // the field in the message, so any layout change must keep all twenty-one ids.
    target.tvDiagnosisStatus = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_status, "field 'tvDiagnosisStatus'", TextView.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.btnFailure = Utils.findRequiredViewAsType(source, R.id.btn_failure, "field 'btnFailure'", Button.class);
    target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btn_success, "field 'btnSuccess'", Button.class);
    target.llAppraise = Utils.findRequiredViewAsType(source, R.id.ll_appraise, "field 'llAppraise'", LinearLayout.class);
    // Field names need not match ids: ratingService comes from the rating id.
    target.ratingService = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingService'", RatingBar.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvComplaints is bound to the tv_suggest id.
    target.tvComplaints = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvComplaints'", TextView.class);
    target.llComplaints = Utils.findRequiredViewAsType(source, R.id.ll_complaints, "field 'llComplaints'", LinearLayout.class);
    target.ivDivide = Utils.findRequiredViewAsType(source, R.id.iv_divide, "field 'ivDivide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFaceDiagnosisAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.tvDiagnosisStatus = null;
    target.tvFeeTitle = null;
    target.tvFee = null;
    target.tvDoctorTitle = null;
    target.tvDoctor = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.tvNotice = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.btnFailure = null;
    target.btnSuccess = null;
    target.llAppraise = null;
    target.ratingService = null;
    target.llRating = null;
    target.tvTitle = null;
    target.tvComplaints = null;
    target.llComplaints = null;
    target.ivDivide = null;
  }
}

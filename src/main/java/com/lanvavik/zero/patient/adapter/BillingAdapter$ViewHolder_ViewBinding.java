/*
 * Copies each view a BillingAdapter.ViewHolder needs out of its inflated row, checking each id and
 * casting it to the declared widget type, and clears them again on unbind. The binding keeps the
 * holder in target between the two calls, so unbind may run only once; a second call finds target
 * null and throws.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class BillingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills; unbind sets it to null, which also marks the binding as
   * used up.
   */
  private BillingAdapter.ViewHolder target;

  @UiThread
  public BillingAdapter$ViewHolder_ViewBinding(BillingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and fails, naming the field in the quoted text, when
    // the view is absent or of another class, so a row layout lacking any of these ids cannot be
    // bound.
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above rather than
    // touching an already released holder.
    this.target = null;

    target.tvBillStatus = null;
    target.tvServiceType = null;
    target.tvDoctorName = null;
    target.tvFee = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
    target.llDesc = null;
    target.tvDesc = null;
    target.llPay = null;
    target.tvPay = null;
  }
}

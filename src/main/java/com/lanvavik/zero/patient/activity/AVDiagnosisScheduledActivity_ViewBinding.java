/*
 * ButterKnife binding for the booking screen. The constructor finds each view in source and
 * assigns it to the activity's field. For the seven clickable views, it also keeps the view in a
 * field of its own and sets a listener that receives this binding and the activity. unbind clears
 * the activity's fields, detaches those listeners and then unbinds the base class. It can run only
 * once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AVDiagnosisScheduledActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind, so a second unbind call hits the null check
   * and throws.
   */
  private AVDiagnosisScheduledActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener. In order,
   * they hold tv_time_period_picker, tv_minus, tv_plus, tv_recharge, tv_buy, toolbar_left and
   * coupon.
   */
  private View view2131297903;

  private View view2131297730;

  private View view2131297783;

  private View view2131297802;

  private View view2131297521;

  private View view2131297448;

  private View view2131296849;

  @UiThread
  public AVDiagnosisScheduledActivity_ViewBinding(final AVDiagnosisScheduledActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted text names the field in that message.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.tv_time_period, "field 'tvTimePeriod'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also given a listener. The description names both the field and onViewClickListener for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_time_period_picker, "field 'tvTimePeriodPicker' and method 'onViewClickListener'");
    target.tvTimePeriodPicker = Utils.castView(view, R.id.tv_time_period_picker, "field 'tvTimePeriodPicker'", TextView.class);
    view2131297903 = view;
    // Each clickable view gets its own listener class, built with this binding and the target
    // activity.
    view.setOnClickListener(new AVDiagnosisClickListener(this, target));
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClickListener'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    view2131297730 = view;
    view.setOnClickListener(new AvDiagnosisScheduledClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClickListener'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    view2131297783 = view;
    view.setOnClickListener(new AvDiagnosisPlusClickListener(this, target));
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountLess = Utils.findRequiredViewAsType(source, R.id.tv_amount_less, "field 'tvAmountLess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClickListener'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131297802 = view;
    view.setOnClickListener(new AVDiagnosisScheduledRechargeClickListener(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", AppCompatEditText.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClickListener'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131297521 = view;
    view.setOnClickListener(new AVDiagnosisScheduledBuyClickListener(this, target));
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvMinTime = Utils.findRequiredViewAsType(source, R.id.tv_min_time, "field 'tvMinTime'", TextView.class);
    // toolbar_left and coupon have no field in the activity; they are bound only for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new AVDiagnosisScheduledBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onViewClickListener'");
    view2131296849 = view;
    view.setOnClickListener(new AVDiagnosisScheduledRetryClickListener(this, target));
  }


  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before cleanup, so a repeated call
    // fails on the check.
    AVDiagnosisScheduledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
    target.tvDoctorName = null;
    target.tvUnitPrice = null;
    target.tvDate = null;
    target.tvTimePeriod = null;
    target.tvTimePeriodPicker = null;
    target.tvDuration = null;
    target.tvFee = null;
    target.tvMinus = null;
    target.tvPlus = null;
    target.tvAmount = null;
    target.tvAmountLess = null;
    target.tvRecharge = null;
    target.etName = null;
    target.etContact = null;
    target.tvTotalFee = null;
    target.tvBuy = null;
    target.tvCoupon = null;
    target.tvMinTime = null;

    // Listeners are removed from the saved views before the references are dropped, so those views
    // no longer hold listeners that point at the activity.
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;

    // The base binding is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}

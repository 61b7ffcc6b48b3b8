/*
 * ButterKnife binding for the order detail screen. It assigns seven labels to the activity's
 * fields and attaches separate click listeners to toolbar_left and btn_ok, which have handlers in
 * the activity but no fields. unbind clears the fields, removes both listeners and then unbinds
 * the base class; calling it a second time throws IllegalStateException.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AVDiagnosisScheduledOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AVDiagnosisScheduledOrderActivity target;

  /**
   * view2131297448 holds toolbar_left and view2131296439 holds btn_ok, so unbind can remove their
   * listeners.
   */
  private View view2131297448;

  private View view2131296439;

  @UiThread
  public AVDiagnosisScheduledOrderActivity_ViewBinding(
      final AVDiagnosisScheduledOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // findRequiredView throws IllegalStateException if either clickable view is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new ScheduledOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClickListener'");
    view2131296439 = view;
    view.setOnClickListener(new AVScheduledOrderClickListener(this, target));
  }


  @Override
  public void unbind() {
    // Nulling target before clearing means a second call fails on the check instead of running the
    // cleanup again.
    AVDiagnosisScheduledOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvFee = null;
    target.tvSubject = null;
    target.tvDuration = null;
    target.tvDate = null;
    target.tvDoctor = null;
    target.tvTotalFee = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    super.unbind();
  }
}

/*
 * Binds the picker's views and click handlers from a root view and tears them down again. The
 * constructor first lets BaseToolbarActivity_ViewBinding bind the shared toolbar views, then looks
 * up each required view, stores the arrow and toolbar buttons in fields and sets a separate click
 * listener object on each. unbind may be called only once: it clears the target's fields, removes
 * each listener it set and then delegates to the base class.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.VideoTimeView;
import com.netease.nim.uikit.R;

public class AVDiagnosisScheduledPickerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AVDiagnosisScheduledPickerActivity target;

  /**
   * These four fields keep the back arrow, next arrow, toolbar left and toolbar right views, in
   * that binding order, so unbind can detach their listeners.
   */
  private View view2131296731;

  private View view2131296760;

  private View view2131297448;

  private View view2131297450;

  @UiThread
  public AVDiagnosisScheduledPickerActivity_ViewBinding(AVDiagnosisScheduledPickerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296731 = view;
    view.setOnClickListener(new ViewClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClickListener'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131296760 = view;
    view.setOnClickListener(new ScheduledPickerClickListener(this, target));
    target.vtTime = Utils.findRequiredViewAsType(source, R.id.vt_time, "field 'vtTime'", VideoTimeView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new AVDiagnosisPickerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new AVDiagnosisPickerFinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    AVDiagnosisScheduledPickerActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivNext = null;
    target.vtTime = null;
    target.tvTime = null;

    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}

/*
 * Binds the seven result views of the detail activity and routes the toolbar back arrow to a
 * listener built from this binding and the target. The back view is kept so that unbind() can
 * remove its listener. unbind() nulls every field set here and then unbinds the base.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportResultDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DiagnosisReportResultDetailActivity target;

  private View toolbarLeftView;

  @UiThread
  public DiagnosisReportResultDetailActivity_ViewBinding(DiagnosisReportResultDetailActivity target,
                                                         View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of another class fails during
    // construction rather than on later use.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivResultStandard = Utils.findRequiredViewAsType(source, R.id.iv_result_standard, "field 'ivResultStandard'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackpressClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new BackPressClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiagnosisReportResultDetailActivity target = this.target;
    // Nulling target on the first call makes any second call throw, so unbind must be called once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.tvScore = null;
    target.ivResultStandard = null;
    target.tvTime = null;
    target.tvResult = null;
    target.progressBar = null;
    target.layoutResult = null;

    // The listener is cleared before the reference is dropped, so the view stops referring to the
    // target.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}

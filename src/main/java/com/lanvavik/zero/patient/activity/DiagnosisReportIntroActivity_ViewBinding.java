/*
 * Connects the intro activity's fields and click handling to views in its layout. The constructor
 * looks up each required view by id and stores the three widget fields on the target. It gives
 * each of the four clickable views its own listener object, built from this binding and the
 * target. It also keeps those views so that unbind() can detach them, and unbind() may run only
 * once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportIntroActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DiagnosisReportIntroActivity target;

  private View btnJoinView;
  private View tvExpertsView;
  private View toolbarLeftView;
  private View toolbarRightView;

  /**
   * Required lookups mean that a layout missing any of these ids fails here, rather than at first
   * use.
   */
  @UiThread
  public DiagnosisReportIntroActivity_ViewBinding(DiagnosisReportIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClickListener'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    btnJoinView = view;
    view.setOnClickListener(new DiagnosisReportIntroClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_experts, "field 'tvExperts' and method 'onViewClickListener'");
    target.tvExperts = Utils.castView(view, R.id.tv_experts, "field 'tvExperts'", TextView.class);
    tvExpertsView = view;
    view.setOnClickListener(new DiagnosisReportIntroExpertsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new DiagnosisReportIntroBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new DiagnosisReportIntroChangeDoctorClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiagnosisReportIntroActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
    target.btnJoin = null;
    target.tvExperts = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that refer back to the target.
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    tvExpertsView.setOnClickListener(null);
    tvExpertsView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}

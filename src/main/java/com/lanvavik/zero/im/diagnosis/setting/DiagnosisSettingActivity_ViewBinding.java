/*
 * Binds DiagnosisSettingActivity's annotated fields to views found under the given root and
 * attaches debounced click listeners that forward to the activity's onClick. The four clickable
 * views are kept in fields so that unbind can detach their listeners. unbind also nulls the
 * activity's view fields and drops the target, so a second call throws IllegalStateException.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lanvavik.zero.common.widget.SwitchView;

public class DiagnosisSettingActivity_ViewBinding implements Unbinder {
  private DiagnosisSettingActivity target;

  /**
   * These fields hold the clicked views whose listeners unbind must clear; each is assigned in the
   * constructor next to its listener.
   */
  private View view2131428139;

  private View view2131428080;

  private View view2131428040;

  private View view2131427648;

  @UiThread
  public DiagnosisSettingActivity_ViewBinding(final DiagnosisSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or of the wrong type, and the quoted text names the
    // field or method in the error.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, ViewId.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.switchView = Utils.findRequiredViewAsType(source, ViewId.switchView, "field 'switchView'", SwitchView.class);
    // The questionnaire name and days views serve both as fields and as click targets, so one
    // lookup is cast to TextView and also given a listener.
    view = Utils.findRequiredView(source, ViewId.tv_table_name, "field 'tvTableName' and method 'onClick'");
    target.tvTableName = Utils.castView(view, ViewId.tv_table_name, "field 'tvTableName'", TextView.class);
    view2131428139 = view;
    view.setOnClickListener(new TableNameClickListener(this, target));
    view = Utils.findRequiredView(source, ViewId.tv_days, "field 'tvDays' and method 'onClick'");
    target.tvDays = Utils.castView(view, ViewId.tv_days, "field 'tvDays'", TextView.class);
    view2131428080 = view;
    view.setOnClickListener(new DaysClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.layoutDiagnosis = Utils.findRequiredViewAsType(source, ViewId.layout_diagnosis, "field 'layoutDiagnosis'", ViewGroup.class);
    view = Utils.findRequiredView(source, ViewId.toolbar_left, "method 'onClick'");
    view2131428040 = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, ViewId.layout_fast_reply, "method 'onClick'");
    view2131427648 = view;
    view.setOnClickListener(new FastReplyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check catch a repeated unbind before
    // anything else is cleared.
    DiagnosisSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.switchView = null;
    target.tvTableName = null;
    target.tvDays = null;
    target.toolbarTitle = null;
    target.layoutDiagnosis = null;

    view2131428139.setOnClickListener(null);
    view2131428139 = null;
    view2131428080.setOnClickListener(null);
    view2131428080 = null;
    view2131428040.setOnClickListener(null);
    view2131428040 = null;
    view2131427648.setOnClickListener(null);
    view2131427648 = null;
  }
}

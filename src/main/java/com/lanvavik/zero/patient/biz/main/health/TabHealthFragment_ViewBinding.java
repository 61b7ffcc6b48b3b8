/*
 * Binds TabHealthFragment's annotated fields to views in the inflated layout and attaches a
 * debounced click listener to each of the seven clickable ids. Each listener forwards to the
 * fragment's onClick. The constructor performs all lookups and attaches all listeners in one pass.
 * unbind reverses this: it clears the fragment's fields, detaches the listeners and drops the
 * saved views. It may run only once per binding.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.ProgressWithIndicator;
import com.netease.nim.uikit.R;

public class TabHealthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private TabHealthFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View btnCompleteArchivesView;
  private View layoutMyVisitView;
  private View layoutSelfScaleView;
  private View tvMoreView;
  private View symptomDiagnosisView;
  private View selfRecordsView;
  private View certificationView;

  /**
   * Runs on the UI thread with the inflated layout as source. Any missing id or wrong view type
   * makes the Utils lookup throw an exception whose message names the field.
   */
  @UiThread
  public TabHealthFragment_ViewBinding(final TabHealthFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDiseaseCourse = Utils.findRequiredViewAsType(source, R.id.tv_disease_course, "field 'tvDiseaseCourse'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Views that are both fields and click targets are looked up untyped first, then cast for the
    // field, so the same view can also receive a listener.
    view = Utils.findRequiredView(source, R.id.complete_archives, "field 'btnCompleteArchives' and method 'onClick'");
    target.btnCompleteArchives = Utils.castView(view, R.id.complete_archives, "field 'btnCompleteArchives'", Button.class);
    // The view is saved because unbind needs it to remove this listener.
    btnCompleteArchivesView = view;
    // The listener receives the binding and the fragment and calls target.onClick.
    view.setOnClickListener(new CompleteArchivesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_my_visit, "field 'layoutMyVisit' and method 'onClick'");
    // The field's declared type is View, so no cast is needed.
    target.layoutMyVisit = view;
    layoutMyVisitView = view;
    view.setOnClickListener(new MyVisitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_self_scale, "field 'layoutSelfScale' and method 'onClick'");
    target.layoutSelfScale = view;
    layoutSelfScaleView = view;
    view.setOnClickListener(new SelfScaleClickListener(this, target));
    target.tvSelfName = Utils.findRequiredViewAsType(source, R.id.tv_self_name, "field 'tvSelfName'", TextView.class);
    target.tvSelfDate = Utils.findRequiredViewAsType(source, R.id.tv_self_date, "field 'tvSelfDate'", TextView.class);
    target.tvScoreVal = Utils.findRequiredViewAsType(source, R.id.tv_score_val, "field 'tvScoreVal'", TextView.class);
    target.tvResultVal = Utils.findRequiredViewAsType(source, R.id.tv_result_val, "field 'tvResultVal'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvVisitTag = Utils.findRequiredViewAsType(source, R.id.tv_visit_tag, "field 'tvVisitTag'", TextView.class);
    target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.tvVisitHospital = Utils.findRequiredViewAsType(source, R.id.tv_visit_hospital, "field 'tvVisitHospital'", TextView.class);
    target.tvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tvVisitType'", TextView.class);
    target.tvTypeVal = Utils.findRequiredViewAsType(source, R.id.tv_type_val, "field 'tvTypeVal'", TextView.class);
    target.tvVisitContent = Utils.findRequiredViewAsType(source, R.id.tv_visit_content, "field 'tvVisitContent'", TextView.class);
    target.tvContentVal = Utils.findRequiredViewAsType(source, R.id.tv_content_val, "field 'tvContentVal'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWithIndicator.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ViewGroup.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", ViewGroup.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'layoutAuth'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new MoreClickListener(this, target));
    // These three ids only take clicks and have no field in the fragment, so they are stored only
    // here.
    view = Utils.findRequiredView(source, R.id.symptom_diagnosis, "method 'onClick'");
    symptomDiagnosisView = view;
    view.setOnClickListener(new SymptomDiagnosisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.self_records, "method 'onClick'");
    selfRecordsView = view;
    view.setOnClickListener(new SelfRecordsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.certification, "method 'onClick'");
    certificationView = view;
    view.setOnClickListener(new CertificationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHealthFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work begins, so the guard above catches any later call.
    this.target = null;

    // Field references on the fragment are dropped so views from the released layout are not held.
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvDiseaseCourse = null;
    target.tvBmi = null;
    target.refreshLayout = null;
    target.btnCompleteArchives = null;
    target.layoutMyVisit = null;
    target.layoutSelfScale = null;
    target.tvSelfName = null;
    target.tvSelfDate = null;
    target.tvScoreVal = null;
    target.tvResultVal = null;
    target.ivAvatar = null;
    target.tvVisitName = null;
    target.tvVisitTag = null;
    target.tvVisitDate = null;
    target.tvVisitHospital = null;
    target.tvVisitType = null;
    target.tvTypeVal = null;
    target.tvVisitContent = null;
    target.tvContentVal = null;
    target.progress = null;
    target.layoutMain = null;
    target.layoutEmpty = null;
    target.layoutAuth = null;
    target.tvMore = null;

    // Each saved view loses its listener, breaking the link back through the listener to the
    // fragment, and then the saved reference is cleared.
    btnCompleteArchivesView.setOnClickListener(null);
    btnCompleteArchivesView = null;
    layoutMyVisitView.setOnClickListener(null);
    layoutMyVisitView = null;
    layoutSelfScaleView.setOnClickListener(null);
    layoutSelfScaleView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    symptomDiagnosisView.setOnClickListener(null);
    symptomDiagnosisView = null;
    selfRecordsView.setOnClickListener(null);
    selfRecordsView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;
  }
}

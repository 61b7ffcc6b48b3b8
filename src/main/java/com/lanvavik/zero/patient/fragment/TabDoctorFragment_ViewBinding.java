/*
 * Binds the doctor tab's layout into a TabDoctorFragment. The constructor looks up each required
 * view in the inflated source, stores it in the fragment's fields, and attaches a separate click
 * listener to seven views, keeping each of those views in its own private field. unbind reverses
 * this: it clears the fragment's fields and detaches every listener. It may run only once per
 * binding, because a second call finds target already null and throws.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.AdViewPageLayout;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class TabDoctorFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TabDoctorFragment target;

  /**
   * This and the six View fields below keep the views that received click listeners, so unbind can
   * detach them.
   */
  private View view2131297584;

  private View view2131296549;

  private View view2131296547;

  private View view2131297580;

  private View view2131297943;

  private View view2131297659;

  private View view2131297497;

  @UiThread
  public TabDoctorFragment_ViewBinding(final TabDoctorFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an exception that names the quoted field when the id is
    // absent from source or the view has another type, so a layout missing any of these views
    // stops binding here.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdViewPageLayout.class);
    // tv_diagnosis is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_diagnosis, "field 'tvDiagnosis' and method 'onViewClickListener'");
    target.tvDiagnosis = Utils.castView(view, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    view2131297584 = view;
    // Each listener is built with this binding and the fragment; the six listener views below
    // follow the same pattern.
    view.setOnClickListener(new DoctorDiagnosisReportClickListener(this, target));
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDiagnoseBadge = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_badge, "field 'tvDiagnoseBadge'", TextView.class);
    target.tvVideoBadge = Utils.findRequiredViewAsType(source, R.id.tv_video_badge, "field 'tvVideoBadge'", TextView.class);
    target.tvFollowBadge = Utils.findRequiredViewAsType(source, R.id.tv_follow_badge, "field 'tvFollowBadge'", TextView.class);
    target.tvAssessBadge = Utils.findRequiredViewAsType(source, R.id.tv_assess_badge, "field 'tvAssessBadge'", TextView.class);
    // These views have no fragment field, only a listener, so findRequiredView is used without a
    // cast.
    view = Utils.findRequiredView(source, R.id.cv_private_doctor, "method 'onViewClickListener'");
    view2131296549 = view;
    view.setOnClickListener(new DoctorPrivateDoctorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_my_billing, "method 'onViewClickListener'");
    view2131296547 = view;
    view.setOnClickListener(new DoctorBillingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diagnose, "method 'onViewClickListener'");
    view2131297580 = view;
    view.setOnClickListener(new DoctorFaceDiagnosisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClickListener'");
    view2131297943 = view;
    view.setOnClickListener(new DoctorVideoDiagnosisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClickListener'");
    view2131297659 = view;
    view.setOnClickListener(new DoctorFollowDiagnosisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_assess, "method 'onViewClickListener'");
    view2131297497 = view;
    view.setOnClickListener(new TabDoctorClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDoctorFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment no longer references views once its
    // view is gone; adView is cleared too, although it has no listener.
    target.adView = null;
    target.tvDiagnosis = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDoctorPosition = null;
    target.tvHospital = null;
    target.tvDiagnoseBadge = null;
    target.tvVideoBadge = null;
    target.tvFollowBadge = null;
    target.tvAssessBadge = null;

    // Removing each listener drops the listener objects, which hold both this binding and the
    // fragment; the view fields are then nulled.
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}

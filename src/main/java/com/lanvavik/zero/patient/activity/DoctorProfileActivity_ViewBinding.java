/*
 * Binds the doctor profile screen's views onto DoctorProfileActivity's fields and connects its
 * five clickable views to listeners. The constructor finds each view in the source hierarchy and
 * stores it on the activity. ButterKnife's Utils fails at once when a required id is missing or
 * has the wrong type, and the description string names the field or method in that error. A
 * clickable view is also kept in a private field, so unbind can take its listener off later.
 * Construction calls the superclass binding first, and unbind releases it last. A second unbind
 * throws because target is already null by then.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class DoctorProfileActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity being bound. Setting it to null in unbind also marks the binding as released, and
   * that is what makes a repeated unbind throw.
   */
  private DoctorProfileActivity target;

  /**
   * This field and the four below hold only the views that got a click listener. They exist so
   * unbind can reach those views again after the activity's own fields are cleared.
   */
  private View view2131296408;

  private View view2131296430;

  private View view2131297659;

  private View view2131297450;

  private View view2131297448;

  @UiThread
  public DoctorProfileActivity_ViewBinding(final DoctorProfileActivity target, View source) {
    // The superclass is bound first, so its bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorGender = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gender, "field 'tvDoctorGender'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorLike = Utils.findRequiredViewAsType(source, R.id.tv_doctor_like, "field 'tvDoctorLike'", TextView.class);
    target.tvHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_hospital_desc, "field 'tvHospitalDesc'", TextView.class);
    target.tvEducationDesc = Utils.findRequiredViewAsType(source, R.id.tv_education_desc, "field 'tvEducationDesc'", TextView.class);
    target.tvAcademicDesc = Utils.findRequiredViewAsType(source, R.id.tv_academic_desc, "field 'tvAcademicDesc'", TextView.class);
    // A view that is both a field and a click target is found once. castView then types it for the
    // field, and the same object is stored and given the listener, so all three uses point at one
    // instance.
    view = Utils.findRequiredView(source, R.id.btn_apply_doctor, "field 'btnApplyDoctor' and method 'onClick'");
    target.btnApplyDoctor = Utils.castView(view, R.id.btn_apply_doctor, "field 'btnApplyDoctor'", Button.class);
    view2131296408 = view;
    // Each listener gets both this binding and the target activity.
    view.setOnClickListener(new DoctorProfileApplyDoctorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_apply_ry, "field 'btnApplyRY' and method 'onClick'");
    target.btnApplyRY = Utils.castView(view, R.id.btn_apply_ry, "field 'btnApplyRY'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DoctorProfileApplyRYClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131297659 = view;
    view.setOnClickListener(new DoctorProfileFollowClickListener(this, target));
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    // toolbar_left and toolbar_right only take clicks and have no field on the activity, so the
    // field-clearing part of unbind has nothing for them. Their listeners are still removed
    // further down.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131297448 = view;
    view.setOnClickListener(new DoctorProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view2131297450 = view;
    view.setOnClickListener(new DoctorProfileOnClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work. A later call then sees null
    // and throws instead of clearing things twice.
    DoctorProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, and after unbind the activity reads null
    // from each one. A field added to the constructor needs a matching line here.
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorGender = null;
    target.tvDoctorTitle = null;
    target.tvDoctorHospital = null;
    target.tvDoctorLike = null;
    target.tvHospitalDesc = null;
    target.tvEducationDesc = null;
    target.tvAcademicDesc = null;
    target.btnApplyDoctor = null;
    target.btnApplyRY = null;
    target.tvFollow = null;
    target.scroll = null;
    target.swipeContainer = null;
    target.rvService = null;

    // Listeners are removed before the stored references are dropped. Each stored view is non-null
    // at this point because the constructor assigned all five.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    // The superclass is released last, which reverses the order used in the constructor.
    super.unbind();
  }
}

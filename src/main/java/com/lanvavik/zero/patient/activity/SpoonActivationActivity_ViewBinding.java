/*
 * Binds the activation screen's text, avatar and doctor-card views into the activity, and attaches
 * click handling to seven controls, all of which call the activity's single onClick(View). The
 * constructor looks up each view in the inflated layout and stores the clickable ones in fields,
 * so unbind() can later detach their listeners and clear every reference. The base binding handles
 * the shared toolbar views before this class adds its own, and unbind() clears this class's views
 * before handing off to the base.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

/**
 * Shares its lifecycle with the activity: it is built once against the content view, and unbind()
 * may run only once afterwards.
 */
public class SpoonActivationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Reset to null in unbind(); a null value marks the bindings as already cleared.
   */
  private SpoonActivationActivity target;

  /**
   * Each of these seven fields keeps one clickable view so unbind() can remove its listener
   * without looking it up again.
   */
  private View view2131296406;

  private View view2131296733;

  private View view2131297448;

  private View view2131297449;

  private View view2131297450;

  private View view2131297670;

  private View view2131297831;

  @UiThread
  public SpoonActivationActivity_ViewBinding(final SpoonActivationActivity target, View source) {
    // Runs first so the base binding sets up the toolbar views before this class reads its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the view or it has another type, so a
    // layout change fails at bind time rather than later with a null.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.cvPrivateDoctor = Utils.findRequiredViewAsType(source, R.id.cv_private_doctor, "field 'cvPrivateDoctor'", CardView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    // The toolbar buttons, activate button, scan, help and bind-guide views all call the same
    // target.onClick, so that method must branch on the view's id. The debouncing listener drops
    // rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onClick'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanning, "method 'onClick'");
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bind_guide, "method 'onClick'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpoonActivationActivity target = this.target;
    // A second call is rejected, so one binding can't be torn down twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.cvPrivateDoctor = null;
    target.tvDoctorPosition = null;
    target.tvHospital = null;

    // Removing each listener means a later click can't reach the activity through the captured
    // target.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}

/*
 * Binds ProfileActivityV2's views and click handlers from the given source view, and undoes this
 * on unbind. The constructor looks up each required view and assigns it to the activity's field.
 * It also keeps a reference to each view that gets a listener and installs a separate listener
 * object on each. unbind clears the activity fields, then detaches every listener and drops every
 * stored reference.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class ProfileActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after unbind nulls it, a second unbind throws
   * IllegalStateException.
   */
  private ProfileActivityV2 target;

  /**
   * These view references exist only so unbind can detach listeners, including views with no
   * activity field, such as toolbar_right and the ll_ rows.
   */
  private View rbMaleView;

  private View rbFemaleView;

  private View btnOkView;

  private View toolbarLeftView;

  private View toolbarRightView;

  private View pickPictureView;

  private View birthdayView;

  private View nameView;

  private View locationView;

  @UiThread
  public ProfileActivityV2_ViewBinding(ProfileActivityV2 target, View source) {
    this.target = target;

    // Butter Knife's findRequired lookups throw when an id is missing or has the wrong type, using
    // the quoted description, so every id here must exist in the bound layout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    View view;
    // The view is found as a plain View first, so the same object is cast for the field and also
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.rb_male, "field 'rbMale' and method 'onSexSelected'");
    target.rbMale = Utils.castView(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    rbMaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SexCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'rbFemale' and method 'onSexSelected'");
    target.rbFemale = Utils.castView(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    rbFemaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SexFemaleCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onSelectDoctorButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DoctorButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onSelectDoctorButtonClick'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new DoctorBackButtonClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right and the ll_ rows have no fields; they are looked up only to attach click
    // listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onSelectDoctorButtonClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DoctorLocationButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onSelectDoctorButtonClick'");
    pickPictureView = view;
    view.setOnClickListener(new DoctorAvatarButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onSelectDoctorButtonClick'");
    birthdayView = view;
    view.setOnClickListener(new DoctorBirthdayButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onSelectDoctorButtonClick'");
    nameView = view;
    view.setOnClickListener(new DoctorNameButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onSelectDoctorButtonClick'");
    locationView = view;
    view.setOnClickListener(new DoctorLocationButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields first does no harm, because listener removal below uses the
    // binding's own view references.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.tvLocation = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.btnOk = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;

    ((CompoundButton) rbMaleView).setOnCheckedChangeListener(null);
    rbMaleView = null;
    ((CompoundButton) rbFemaleView).setOnCheckedChangeListener(null);
    rbFemaleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    pickPictureView.setOnClickListener(null);
    pickPictureView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}

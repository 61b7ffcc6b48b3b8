/*
 * Butter Knife view binding for ProfileActivity. The constructor fills the activity's view fields
 * and attaches one checked-change or click listener to each interactive view, keeping each such
 * view in its own field. unbind() reverses this exactly once, then hands over to the base toolbar
 * binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class ProfileActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Each of these view fields keeps a view that got a listener, so unbind() can detach it without
   * another lookup.
   */
  private View view2131297153;

  private View view2131297150;

  private View view2131296439;

  private View view2131297448;

  private View view2131297449;

  private View view2131297450;

  private View view2131296833;

  private View view2131296836;

  private View view2131296924;

  private View view2131296918;

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding sets up its own views before this class adds the profile ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description, if the id is missing or the view has
    // another type. A layout change therefore fails here and not at first use.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Views that take a listener are found once and then cast, so one View object fills the field
    // and also receives the listener.
    view = Utils.findRequiredView(source, R.id.rb_male, "field 'rbMale' and method 'onSexSelected'");
    target.rbMale = Utils.castView(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    view2131297153 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new ProfileSexCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'rbFemale' and method 'onSexSelected'");
    target.rbFemale = Utils.castView(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    view2131297150 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SexCheckedChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onSelectDoctorButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new SelectDoctorClickListener(this, target));
    // Both toolbar_left views are bound only for their click listeners; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
    view2131297448 = view;
    view.setOnClickListener(new ProfileBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onBackButtonClick'");
    view2131297449 = view;
    view.setOnClickListener(new ProfileBackTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onSelectDoctorButtonClick'");
    view2131297450 = view;
    view.setOnClickListener(new ProfileSelectDoctorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onSelectDoctorButtonClick'");
    view2131296833 = view;
    view.setOnClickListener(new ProfileAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onSelectDoctorButtonClick'");
    view2131296836 = view;
    view.setOnClickListener(new ProfileBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onSelectDoctorButtonClick'");
    view2131296924 = view;
    view.setOnClickListener(new ProfileNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onSelectDoctorButtonClick'");
    view2131296918 = view;
    view.setOnClickListener(new ProfileLocationClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // target is nulled below, so a second unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the unbound layout.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.tvLocation = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.btnOk = null;

    ((CompoundButton) view2131297153).setOnCheckedChangeListener(null);
    // Each kept view loses its listener first and then its reference; the same pair repeats for
    // every view below.
    view2131297153 = null;
    ((CompoundButton) view2131297150).setOnCheckedChangeListener(null);
    view2131297150 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}

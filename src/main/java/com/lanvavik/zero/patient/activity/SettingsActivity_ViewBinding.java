/*
 * Butterknife binding for SettingsActivity. The constructor assigns tvVersionName on the target
 * and attaches a separate listener class to each of seven clickable views, keeping each view in
 * its own field. unbind clears the text field, removes every listener, nulls the stored views and
 * then calls the superclass unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SettingsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

  private SettingsActivity target;

  private View viewBack;
  private View viewItem;
  private View viewVersion;
  private View viewInfoTag;
  private View viewChangePwd;
  private View viewAbout;
  private View viewLogout;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    // The superclass binds its own views before this class adds the settings-specific ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view is
    // not a TextView, so a layout without tv_version_name cannot be bound.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);

    // Each button gets its own listener object. The description string names the target method in
    // the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
    viewBack = view;
    view.setOnClickListener(new SettingsBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_user_info, "method 'onItemClick'");
    viewItem = view;
    view.setOnClickListener(new SettingsItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_check_version, "method 'onItemClick'");
    viewVersion = view;
    view.setOnClickListener(new SettingsCheckVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_member_info, "method 'onItemClick'");
    viewInfoTag = view;
    view.setOnClickListener(new SettingsMemberInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "method 'onItemClick'");
    viewChangePwd = view;
    view.setOnClickListener(new SettingsChangePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onItemClick'");
    viewAbout = view;
    view.setOnClickListener(new SettingsAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onItemClick'");
    viewLogout = view;
    view.setOnClickListener(new SettingsButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the activity's tvVersionName can
    // still be cleared after the bindings are marked as released.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvVersionName = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into an activity that is being released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewInfoTag.setOnClickListener(null);
    viewInfoTag = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    super.unbind();
  }
}

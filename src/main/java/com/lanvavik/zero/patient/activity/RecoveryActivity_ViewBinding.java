/*
 * Butter Knife binding for RecoveryActivity: binds btnReboot and rvEn and routes clicks on
 * btn_reboot and toolbar_left through listener objects to onReboot and onBack. unbind clears the
 * fields and listeners, then releases the base toolbar bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RecoveryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private RecoveryActivity target;

  private View btnRebootView;
  private View toolbarLeftView;

  @UiThread
  public RecoveryActivity_ViewBinding(RecoveryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reboot, "field 'btnReboot' and method 'onReboot'");
    target.btnReboot = Utils.castView(view, R.id.btn_reboot, "field 'btnReboot'", Button.class);
    btnRebootView = view;
    view.setOnClickListener(new RecoveryRebootClickListener(this, target));
    // rvEn has no listener, so it is looked up directly as a RecyclerView.
    target.rvEn = Utils.findRequiredViewAsType(source, R.id.rv_en, "field 'rvEn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    toolbarLeftView = view;
    view.setOnClickListener(new RecoveryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    RecoveryActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReboot = null;
    target.rvEn = null;

    btnRebootView.setOnClickListener(null);
    btnRebootView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}

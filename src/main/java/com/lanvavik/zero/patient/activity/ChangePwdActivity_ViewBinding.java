/*
 * Binds ChangePwdActivity's three password fields and its reset button, and wires the reset button
 * and toolbar_left to onChangePasswordClick and onBackButtonClick through debouncing listeners.
 * Each lookup fails when a view is missing or has the wrong type. unbind nulls the fields,
 * detaches both listeners and then clears the parent binding, and a second call throws.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ChangePwdActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ChangePwdActivity target;

  private View btnResetPwdView;

  private View toolbarLeftView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'etOriginalPassword'", EditText.class);
    // The reset button is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd' and method 'onChangePasswordClick'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    btnResetPwdView = view;
    view.setOnClickListener(new ChangePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new ChangePwdBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etOriginalPassword = null;
    target.btnResetPwd = null;

    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}

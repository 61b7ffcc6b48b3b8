/*
 * Binds ResetPwdActivity's two password fields and wires the back and reset buttons to listeners
 * that receive this binding and the activity; unbind clears the fields and detaches both listeners
 * once, throwing if called again.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ResetPwdActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ResetPwdActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View toolbarLeftView;
  private View resetPasswordView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both fields are required; a missing or wrongly typed view fails here with the quoted
    // description.
    target.etPassword = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new ResetPwdBackClickListener(this, target));
    view = Utils.findRequiredView(source, com.lanvavik.zero.patient.R.id.btn_reset_password, "method 'onResetPasswordClick'");
    resetPasswordView = view;
    view.setOnClickListener(new ResetPwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the exception above.
    this.target = null;

    target.etPassword = null;
    target.etConfirmPassword = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;

    // Toolbar bindings in the base class are released last.
    super.unbind();
  }
}

/*
 * Fills LoginActivity's phone, password, forgot-password and eye-icon fields after the base
 * toolbar fields are bound. It then attaches debounced click listeners to the forgot-password
 * text, the eye icon, and the login and register buttons. Each listener calls the matching
 * LoginActivity method. The two buttons get listeners only and no fields. Unbind therefore clears
 * just the four stored fields, after the base fields.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The description names both the field and the method, so an error about a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onForgotPasswordClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onForgotPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onShowOrHidePasswordClick'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShowOrHidePasswordClick();
      }
    });
    // No field holds btn_login or btn_register; only their listeners keep a reference to the
    // target.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLoginButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onRegisterButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRegisterButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etPassword = null;
    target.etPhone = null;
    target.tvForgetPassword = null;
    target.ivEye = null;
  }
}

/*
 * Connects CertifiedActivity's fields and click handlers to its layout in the form ButterKnife
 * generates. The constructor finds each view by id, stores it on the activity and attaches a
 * forwarding listener to the five clickable ones. It also keeps those five views here. Unbind
 * reverses all of this, clearing the activity's fields first and then removing each kept view's
 * listener.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CertifiedActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind, and unbind uses it to detect a second
   * call.
   */
  private CertifiedActivity target;

  private View tvCodeView;

  private View tvPrivacyView;

  private View tvAgreementView;

  private View toolbarLeftView;

  private View btnRegisterView;

  @UiThread
  public CertifiedActivity_ViewBinding(final CertifiedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from source or has
    // the wrong type. The description string names the field in that error.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Each clickable view is looked up once. The same instance is cast for the field, gets the
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onObtainCodeClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new ObtainCodeClickListener(this, target));
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'viewPrivacy'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewPrivacy'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onBackClick'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onRegisterButtonClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.llPwd = null;
    target.etPhone = null;
    target.tvCode = null;
    target.cbPrivacy = null;
    target.tvPrivacy = null;
    target.tvAgreement = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.tvLogin = null;
    target.btnRegister = null;

    // Removing the listeners cuts the link from each view to its listener, which holds the
    // activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}

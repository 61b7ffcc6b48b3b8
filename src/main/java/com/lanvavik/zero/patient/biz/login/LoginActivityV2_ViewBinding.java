/*
 * Connects the views of a LoginActivityV2 layout to the activity's fields and click handling, and
 * later removes that connection. The constructor finds each required view in the source hierarchy
 * and stores it on the target. Each clickable view gets a debouncing listener that calls
 * target.onClick and is also kept in a field of this object. unbind must run once after
 * construction: it clears the target's view fields and every attached listener, and a second call
 * throws.
 */
package com.lanvavik.zero.patient.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class LoginActivityV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private LoginActivityV2 target;

  /**
   * Each field holds a view that got a click listener in the constructor, so unbind can detach it;
   * those from targetClick onward refer to views that have no field on the target.
   */
  private View ivEyeClick;
  private View toolbarRightClick;
  private View tvLoginCodeClick;
  private View btnLoginCodeClick;
  private View btnCodeClick;
  private View tvPrivacyClick;
  private View tvAgreementClick;
  private View tvEnvironmentClick;
  private View targetClick;
  private View eyeClick;
  private View toolbarRightButtonClick;
  private View codeButtonClick;
  private View loginCodeButtonClick;

  /**
   * Must run on the UI thread because it reads views and sets listeners. If a required id is
   * missing from source or a view has the wrong class, ButterKnife's Utils throws
   * IllegalStateException naming the field or method given in the description string, so the
   * layout must contain every id used here.
   */
  @UiThread
  public LoginActivityV2_ViewBinding(LoginActivityV2 target, View source) {
    this.target = target;

    // Reused for each clickable view, carrying it from lookup through the cast, storage and
    // listener setup.
    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Clickable views with a target field take two steps, find then cast, so the same View object
    // can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeClick = view;
    // Each listener holds this binding and the target and forwards debounced clicks to
    // target.onClick(view), which decides what the click does from the view passed in.
    view.setOnClickListener(new LoginCodeTextClickListener(this,target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClick = view;
    view.setOnClickListener(new PrivacyClickListener(this,target));
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeClick = view;
    view.setOnClickListener(new AgreementClickListener(this,target));
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_code, "field 'btnLoginCode' and method 'onClick'");
    target.btnLoginCode = Utils.castView(view, R.id.btn_login_code, "field 'btnLoginCode'", Button.class);
    btnLoginCodeClick = view;
    view.setOnClickListener(new EnvironmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onClick'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    tvLoginCodeClick = view;
    view.setOnClickListener(new PhoneLoginClickListener(this,target));
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyClick = view;
    view.setOnClickListener(new RegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClick = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_environment, "field 'tvEnvironment' and method 'onClick'");
    target.tvEnvironment = Utils.castView(view, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    tvEnvironmentClick = view;
    view.setOnClickListener(new LoginSubmitClickListener(this,target));
    // The remaining clickable views have no field on the target, so only the listener is set and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    targetClick = view;
    view.setOnClickListener(new TargetClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.textview_register, "method 'onClick'");
    eyeClick = view;
    view.setOnClickListener(new EyeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    toolbarRightButtonClick = view;
    view.setOnClickListener(new ToolbarRightClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'onClick'");
    codeButtonClick = view;
    view.setOnClickListener(new CodeButtonClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginCodeButtonClick = view;
    view.setOnClickListener(new LoginCodeButtonClickListener(this,target));
  }

  /**
   * Call once, when the target's views are no longer used; afterwards neither the activity fields
   * nor these listeners reference the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivityV2 target = this.target;
    // Guards against a second unbind, because this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be collected while the activity object lives
    // on; any later read of these fields on the target sees null.
    target.llContent = null;
    target.etPassword = null;
    target.etPhone = null;
    target.ivEye = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.llLogin = null;
    target.etCodePhone = null;
    target.btnCode = null;
    target.etCode = null;
    target.btnLoginCode = null;
    target.tvLoginCode = null;
    target.llLoginCode = null;
    target.tvPrivacy = null;
    target.tvAgreement = null;
    target.tvEnvironment = null;

    // Removing each listener drops its references to the target and this binding, so views that
    // outlive the activity do not keep it reachable.
    ivEyeClick.setOnClickListener(null);
    ivEyeClick = null;
    toolbarRightClick.setOnClickListener(null);
    toolbarRightClick = null;
    btnCodeClick.setOnClickListener(null);
    btnCodeClick = null;
    btnLoginCodeClick.setOnClickListener(null);
    btnLoginCodeClick = null;
    tvLoginCodeClick.setOnClickListener(null);
    tvLoginCodeClick = null;
    tvPrivacyClick.setOnClickListener(null);
    tvPrivacyClick = null;
    tvAgreementClick.setOnClickListener(null);
    tvAgreementClick = null;
    tvEnvironmentClick.setOnClickListener(null);
    tvEnvironmentClick = null;
    targetClick.setOnClickListener(null);
    targetClick = null;
    eyeClick.setOnClickListener(null);
    eyeClick = null;
    toolbarRightButtonClick.setOnClickListener(null);
    toolbarRightButtonClick = null;
    codeButtonClick.setOnClickListener(null);
    codeButtonClick = null;
    loginCodeButtonClick.setOnClickListener(null);
    loginCodeButtonClick = null;
  }
}

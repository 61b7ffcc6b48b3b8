/*
 * Wires ForgetPwdActivity's annotated fields and click handlers to the inflated layout, then
 * clears them on unbind. The constructor looks up each view by id and assigns it to the activity.
 * For the three clickable views, it also keeps the view and attaches a listener that calls back
 * into onClick. unbind reverses this, so the activity no longer holds the views or receives their
 * clicks.
 */
package com.lanvavik.zero.patient.biz.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View toolbarLeftView;

  private View btnCodeView;

  private View btnChangePwdView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up untyped first so the same view can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onClick'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    toolbarLeftView = view;
    view.setOnClickListener(new ToolbarLeftClickListener(this, target));
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new CodeButtonClickListener(this, target));
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onClick'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", Button.class);
    btnChangePwdView = view;
    view.setOnClickListener(new ChangePwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind call fails fast, because a null target marks the bindings as already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.etCodePhone = null;
    target.btnCode = null;
    target.etCode = null;
    target.btnChangePwd = null;

    // The listeners hold the activity, so detaching them drops those references from the views.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
  }
}

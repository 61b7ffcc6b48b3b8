/*
 * Butter Knife binding for RechargeActivity. The constructor looks up each required view in
 * source, casts the typed ones into the activity's fields, and attaches listener objects that
 * carry both this binding and the target. Listener-bearing views are also kept in private fields,
 * so unbind can detach every listener after the activity's fields are nulled. The superclass binds
 * and releases the toolbar views of BaseToolbarActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RechargeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private RechargeActivity target;

  /**
   * The only references to the listener-bearing views that unbind uses; toolbar_left and btn_ok
   * have no activity field.
   */
  private View rbAlipayView;
  private View llAlipayView;
  private View rbWechatPayView;
  private View llWechatPayView;
  private View rbUnionPayView;
  private View llUnionPayView;
  private View toolbarLeftView;
  private View btnOkView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequired calls throw when the id is missing or the view has the wrong
    // type, and the description string names the member in that message.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", AppCompatEditText.class);
    View view;
    // Each radio button gets two listeners, for onCheckedChangedClick and for onViewClickListener,
    // as its description string lists.
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay', method 'onCheckedChangedClick', and method 'onViewClickListener'");
    target.rbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    rbAlipayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RechargeCheckedListener(this, target));
    view.setOnClickListener(new RechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClickListener'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new RechargeAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_wechat_pay, "field 'rbWechatPay', method 'onCheckedChangedClick', and method 'onViewClickListener'");
    target.rbWechatPay = Utils.castView(view, R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    rbWechatPayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RechargeCheckedChangeListener(this, target));
    view.setOnClickListener(new RechargeWechatPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClickListener'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new RechargeOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_union_pay, "field 'rbUnionPay', method 'onCheckedChangedClick', and method 'onViewClickListener'");
    target.rbUnionPay = Utils.castView(view, R.id.rb_union_pay, "field 'rbUnionPay'", RadioButton.class);
    rbUnionPayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RechargeUnionPayCheckedListener(this, target));
    view.setOnClickListener(new RechargeUnionPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_union_pay, "field 'llUnionPay' and method 'onViewClickListener'");
    target.llUnionPay = Utils.castView(view, R.id.ll_union_pay, "field 'llUnionPay'", LinearLayout.class);
    llUnionPayView = view;
    view.setOnClickListener(new RechargeUnionPayLayoutClickListener(this, target));
    // toolbar_left and btn_ok are bound for clicks only, with no activity field assigned.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new RechargeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClickListener'");
    btnOkView = view;
    view.setOnClickListener(new RechargeSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then each listener is removed and its stored view
    // dropped.
    target.etAmount = null;
    target.rbAlipay = null;
    target.llAlipay = null;
    target.rbWechatPay = null;
    target.llWechatPay = null;
    target.rbUnionPay = null;
    target.llUnionPay = null;

    ((CompoundButton) rbAlipayView).setOnCheckedChangeListener(null);
    rbAlipayView.setOnClickListener(null);
    rbAlipayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    ((CompoundButton) rbWechatPayView).setOnCheckedChangeListener(null);
    rbWechatPayView.setOnClickListener(null);
    rbWechatPayView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    ((CompoundButton) rbUnionPayView).setOnCheckedChangeListener(null);
    rbUnionPayView.setOnClickListener(null);
    rbUnionPayView = null;
    llUnionPayView.setOnClickListener(null);
    llUnionPayView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}

/*
 * Binds the pay-service screen's views onto PayServiceActivity after the base toolbar bindings and
 * routes their events. Every tappable row, radio button, the toolbar back button and OK get a
 * debounced click that calls onViewClick. The four radio buttons also get a checked-change
 * listener that calls onCheckedChangedClick. Each view given a listener is kept in its own field
 * so unbind can remove the listeners later. unbind may be called only once: it nulls the
 * activity's view fields, detaches every listener, then lets the base class clear its bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PayServiceActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PayServiceActivity target;

  /**
   * These views are held only so unbind can detach their listeners. Each is set in the constructor
   * and nulled in unbind.
   */
  private View view2131297148;

  private View view2131296830;

  private View view2131297158;

  private View view2131296959;

  private View view2131297156;

  private View view2131296955;

  private View view2131297157;

  private View view2131296958;

  private View view2131296849;

  private View view2131297448;

  private View view2131296439;

  @UiThread
  public PayServiceActivity_ViewBinding(PayServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Shared scratch variable: each lookup reassigns it before it is stored in its field and given
    // listeners.
    View view;
    // findRequiredView throws if the layout lacks the id, putting the description string in the
    // message. The inline assignment keeps the raw view in view before castView checks that it is
    // a RadioButton.
    target.rbAlipay = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay', method 'onCheckedChangedClick', and method 'onViewClick'"), R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    view2131297148 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangedClick(button, isChecked);
      }
    });
    // A radio button gets both listeners. One tap reaches onCheckedChangedClick when its state
    // changes, and also reaches onViewClick, which unchecks the other three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClick'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rbWechatPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_wechat_pay, "field 'rbWechatPay', method 'onCheckedChangedClick', and method 'onViewClick'"), R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    view2131297158 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangedClick(button, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClick'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only text views are looked up and cast in one call, with no listener and no kept
    // view.
    target.tvServiceItem = Utils.findRequiredViewAsType(source, R.id.tv_service_item, "field 'tvServiceItem'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.rbUnionPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_union_pay, "field 'rbUnionPay', method 'onCheckedChangedClick', and method 'onViewClick'"), R.id.rb_union_pay, "field 'rbUnionPay'", RadioButton.class);
    view2131297156 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangedClick(button, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_union_pay, "field 'llUnionPay' and method 'onViewClick'");
    target.llUnionPay = Utils.castView(view, R.id.ll_union_pay, "field 'llUnionPay'", LinearLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rbWalletPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_wallet_pay, "field 'rbWalletPay', method 'onCheckedChangedClick', and method 'onViewClick'"), R.id.rb_wallet_pay, "field 'rbWalletPay'", RadioButton.class);
    view2131297157 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangedClick(button, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_pay, "field 'llWalletPay' and method 'onViewClick'");
    target.llWalletPay = Utils.castView(view, R.id.ll_wallet_pay, "field 'llWalletPay'", LinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // toolbar_left and btn_ok bind no field, only a click listener, so the activity reaches them
    // solely through the id switch in onViewClick.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClick'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayServiceActivity target = this.target;
    // target is cleared first, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.rbAlipay = null;
    target.llAlipay = null;
    target.rbWechatPay = null;
    target.llWechatPay = null;
    target.tvServiceItem = null;
    target.tvFee = null;
    target.tvTotalFee = null;
    target.rbUnionPay = null;
    target.llUnionPay = null;
    target.rbWalletPay = null;
    target.llWalletPay = null;
    target.tvCoupon = null;
    target.llCoupon = null;

    ((CompoundButton) view2131297148).setOnCheckedChangeListener(null);
    // Radio views lose both their checked-change and click listeners before their field is nulled,
    // matching what the constructor attached.
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    ((CompoundButton) view2131297158).setOnCheckedChangeListener(null);
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    ((CompoundButton) view2131297156).setOnCheckedChangeListener(null);
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    ((CompoundButton) view2131297157).setOnCheckedChangeListener(null);
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    // The base class clears its toolbar bindings last, after this class's own views.
    super.unbind();
  }
}

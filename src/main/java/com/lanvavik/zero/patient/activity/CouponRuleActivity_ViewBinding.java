/*
 * Connects CouponRuleActivity to its layout. The constructor stores the rule text view in the
 * activity and sends back-button clicks to onBack. unbind clears the field and the listener and
 * then hands over to the inherited unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponRuleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CouponRuleActivity target;

  private View view2131297448;

  @UiThread
  public CouponRuleActivity_ViewBinding(final CouponRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This throws right away if the layout has no TextView with this id.
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    // The debouncing listener ignores a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CouponRuleActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}

/*
 * Back-button handler for the coupon-rule screen. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks, and each click it accepts calls the activity's onBack.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponRuleBackClickListener extends DebouncingOnClickListener {
  private final CouponRuleActivity_ViewBinding binding;

  private final CouponRuleActivity activity;

  CouponRuleBackClickListener(CouponRuleActivity_ViewBinding binding, CouponRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}

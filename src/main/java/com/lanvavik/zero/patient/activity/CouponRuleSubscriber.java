/*
 * Receives a coupon's details and shows its rule description in CouponRuleActivity's tvCouponRule
 * view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.CouponDetail;

import rx.Subscriber;

class CouponRuleSubscriber extends Subscriber<CouponDetail> {
    final CouponRuleActivity owner;

    CouponRuleSubscriber(CouponRuleActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(CouponDetail response) {
        // A null emission leaves the text as it was; completion and errors do nothing, so after a
        // failure the view keeps its earlier text.
        if(response != null) {
            String rule = response.data.detail.ruleDesc;
            owner.tvCouponRule.setText(rule);
        }
    }
}

/*
 * Handles clicks on coupon list rows. The continue button opens a service screen chosen by the
 * fragment's tag, and any other view in the row opens the rules for that row's coupon.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.CouponRuleActivity;
import com.lanvavik.zero.patient.activity.DiagnosisReportIntroActivity;
import com.lanvavik.zero.patient.activity.DoctorFamilyActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Coupon;

class CouponItemClickListener implements OnItemClickListener2 {

    final CouponFragment fragment;
    /**
     * One Intent is made per listener and retargeted with setClass on each click, so extras added
     * by earlier clicks stay on it.
     */
    Intent intent;

    CouponItemClickListener(CouponFragment fragment) {
        this.fragment = fragment;
        intent = new Intent();
    }

    @Override
    public void onItemClick(View view, int position) {
        // If the fragment's tag is 2, continue opens the diagnosis report intro; any other tag
        // opens the doctor family screen. Clicks elsewhere in the row send couponId to the rule
        // screen.
        if (view.getId() == R.id.tv_continue) {
            if (fragment.tag == 2) {
                intent.setClass(fragment.getActivity(), DiagnosisReportIntroActivity.class);
            } else {
                intent.setClass(fragment.getActivity(), DoctorFamilyActivity.class);
            }
        } else {
            intent.setClass(fragment.getActivity(), CouponRuleActivity.class);
            intent.putExtra("couponId", ((Coupon) fragment.mAdapter.getDatas().get(position)).couponId);
        }
        fragment.startActivity(intent);
    }
}

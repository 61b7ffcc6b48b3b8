/*
 * Handles the reply to a coupon claim. A nonzero code shows the server's message. A zero code with
 * data shows a "received" toast and opens the coupon category screen, choosing the tab from the
 * claimed coupon's service type. Errors are only logged.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.CouponCategoryActivity;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.CouponDetail;

import rx.Subscriber;

class CouponDetailSubscriber extends Subscriber<CouponDetail> {

    final CouponReceiveFragment fragment;

    CouponDetailSubscriber(CouponReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Nothing is shown to the user here, so a failed request leaves the screen unchanged.
        Log.e("CouponReceiveFragment", "error", e);
    }

    @Override
    public void onNext(CouponDetail couponDetail) {
        if (null != couponDetail) {
            // code arrives as a string and is parsed into an int. Any value other than 0 counts as
            // a failure, and the toast shows the message the server sent.
            if (Integer.parseInt(couponDetail.code) != 0) {
                Toast.makeText(fragment.getContext(), couponDetail.message, Toast.LENGTH_SHORT).show();
            } else {
                if (null != couponDetail.data) {
                    Toast.makeText(fragment.getContext(), R.string.coupon_received, Toast.LENGTH_SHORT).show();
                    Coupon coupon = couponDetail.data.brief;
                    Intent intent = new Intent(fragment.getActivity(), CouponCategoryActivity.class);
                    if (null != coupon) {
                        // Service type to tab: 1→3, 2→1, 3→2, 4→0. For example, a coupon with
                        // serviceType 2 opens tag 1. Any other type starts the screen with no
                        // "tag" extra.
                        switch (coupon.serviceType) {
                            case 1:
                                intent.putExtra("tag", 3);
                                break;
                            case 2:
                                intent.putExtra("tag", 1);
                                break;
                            case 3:
                                intent.putExtra("tag", 2);
                                break;
                            case 4:
                                intent.putExtra("tag", 0);
                                break;
                        }
                        // The screen is started only when a brief coupon is present. With no
                        // brief, the user sees only the "received" toast.
                        fragment.startActivity(intent);
                    }
                }
            }
        }
    }
}

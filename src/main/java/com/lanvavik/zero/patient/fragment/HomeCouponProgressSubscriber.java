/*
 * Claims a coupon from the home tab under the base progress subscriber. It shows a success toast
 * on any reply and logs the error message on failure.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.R;
import com.orhanobut.logger.Logger;

class HomeCouponProgressSubscriber extends ProgressSubscriber<ApiResponse> {

    final TabHomeV3Fragment fragment;

    HomeCouponProgressSubscriber(TabHomeV3Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // super.onError keeps the base class's error handling, and the extra line only logs the
        // message.
        super.onError(e);
        Logger.d(e.getMessage());
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        // The toast is shown whatever the ApiResponse contains, so any reply that arrives counts
        // as success.
        Toast.makeText(fragment.getActivity(), R.string.coupon_get_success, Toast.LENGTH_SHORT).show();
    }
}

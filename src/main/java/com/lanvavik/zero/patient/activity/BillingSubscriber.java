/*
 * Handles the billing-types response for BillingActivity. A zero status posts the list as a
 * BillingTypeList event on the default RxBus instead of touching views, so whatever subscribes to
 * that event renders it. Completion and error both stop the swipe-refresh spinner, and an error
 * also shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.patient.api.entity.Billings;
import com.lanvavik.zero.patient.model.BillingTypeList;
import com.netease.nim.uikit.R;

import rx.Subscriber;

@SuppressWarnings(value = {"unchecked", "unused"})
class BillingSubscriber extends Subscriber<Billings> {

    private final BillingActivity activity;

    BillingSubscriber(BillingActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        activity.swipeContainer.setRefreshing(false);
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Billings billings) {
        if (billings.status == 0) {
            RxBus.getDefaultInstance().post(new BillingTypeList(billings.billingTypes));
        }
    }
}

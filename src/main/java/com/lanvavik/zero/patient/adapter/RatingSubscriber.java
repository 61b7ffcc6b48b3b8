/*
 * Handles the reply to a star rating sent for a DoctorProfileAdapterV2 item. On success the item
 * shows only its rating section, set to the given star count; otherwise a toast reports the
 * failure. The adapter's loading dialog closes on completion and on error.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RatingSubscriber extends Subscriber<BaseResponse> {
    final DoctorProfileAdapterV2.ItemViewHolder holder;
    final int ratingStar;
    final DoctorProfileAdapterV2 adapter;

    RatingSubscriber(DoctorProfileAdapterV2 adapter, DoctorProfileAdapterV2.ItemViewHolder holder, int rt) {
        this.adapter = adapter;
        this.holder = holder;
        this.ratingStar = rt;
    }

    @Override
    public void onCompleted() {
        adapter.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        adapter.loading.dismiss();
        Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse o) {
        // Only status 0 is success; any other status leaves the item's layout unchanged.
        if (o.status == 0) {
            holder.llComplaints.setVisibility(View.GONE);
            holder.llAppraise.setVisibility(View.GONE);
            holder.llRating.setVisibility(View.VISIBLE);
            // The int star count is set as a float rating, so 4 becomes 4.0.
            holder.ratingService.setRating(ratingStar);
        } else {
            Toast.makeText(adapter.context, R.string.doctor_appraise_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Receives the server reply to a submitted star rating for one list row: on status 0 the row hides
 * its complaint and appraisal panels and shows the rating panel set to the submitted stars,
 * otherwise a failure toast appears.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RatingSubmitSubscriber extends Subscriber<BaseResponse> {
    final ServiceFaceDiagnosisAdapter adapter;
    final ServiceFaceDiagnosisAdapter.ViewHolder holder;
    final int ratingStar;

    RatingSubmitSubscriber(ServiceFaceDiagnosisAdapter adapter, ServiceFaceDiagnosisAdapter.ViewHolder holder, int ratingStar) {
        this.adapter = adapter;
        this.holder = holder;
        this.ratingStar = ratingStar;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            holder.llComplaints.setVisibility(View.GONE);
            holder.llAppraise.setVisibility(View.GONE);
            holder.llRating.setVisibility(View.VISIBLE);
            // The int star count widens to the float that setRating takes, so 4 shows as 4.0
            // stars.
            holder.ratingService.setRating(ratingStar);
        } else {
            Toast.makeText(adapter.context, R.string.rating_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        adapter.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // As in onCompleted, the loading dialog is closed here, because RxJava delivers only one
        // of the two terminal events.
        adapter.loading.dismiss();
        Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

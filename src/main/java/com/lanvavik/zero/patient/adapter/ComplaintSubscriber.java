/*
 * Handles the server reply after text is submitted from a DoctorProfileAdapterV2 item. On success
 * it shows that text in the item's complaints section and hides the appraise and rating sections;
 * otherwise it shows a toast. The adapter's loading dialog closes on completion and on error.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ComplaintSubscriber extends Subscriber<BaseResponse> {
    final DoctorProfileAdapterV2.ItemViewHolder holder;
    final String text;
    final DoctorProfileAdapterV2 adapter;

    ComplaintSubscriber(DoctorProfileAdapterV2 adapter, DoctorProfileAdapterV2.ItemViewHolder holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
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
        // Only status 0 counts as success; any other status leaves the item's layout as it was.
        if (o.status == 0) {
            holder.llComplaints.setVisibility(View.VISIBLE);
            holder.llAppraise.setVisibility(View.GONE);
            holder.llRating.setVisibility(View.GONE);
            holder.tvComplaints.setText(text);
        } else {
            Toast.makeText(adapter.context, R.string.appraise_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

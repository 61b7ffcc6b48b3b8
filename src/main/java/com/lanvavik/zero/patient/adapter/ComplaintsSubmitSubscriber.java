/*
 * Receives the server reply to a submitted complaint and updates one list row: on status 0 the row
 * switches to its complaint panel showing the submitted text, otherwise a failure toast appears.
 * The adapter's loading dialog is dismissed on whichever terminal event arrives, completion or
 * error, so it closes after both success and network failure.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ComplaintsSubmitSubscriber extends Subscriber<BaseResponse> {
    final ServiceFaceDiagnosisAdapter adapter;
    final ServiceFaceDiagnosisAdapter.ViewHolder holder;
    final String text;

    ComplaintsSubmitSubscriber(ServiceFaceDiagnosisAdapter adapter, ServiceFaceDiagnosisAdapter.ViewHolder holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            holder.llComplaints.setVisibility(View.VISIBLE);
            holder.llAppraise.setVisibility(View.GONE);
            holder.llRating.setVisibility(View.GONE);
            holder.tvComplaints.setText(text);
        } else {
            Toast.makeText(adapter.context, R.string.complaint_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        // A non-zero status still completes the stream, so the loading dialog is closed here in
        // that case too.
        adapter.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        adapter.loading.dismiss();
        Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

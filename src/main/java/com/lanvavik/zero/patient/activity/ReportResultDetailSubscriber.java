/*
 * Receives the diagnosis report result and shows it on the detail screen. A success status with a
 * non-null result is handed to showResult. On completion, loading is dismissed, the result layout
 * is revealed and the progress bar is hidden.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.ReportResult;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ReportResultDetailSubscriber extends Subscriber<ReportResult> {

    final DiagnosisReportResultDetailActivity activity;

    ReportResultDetailSubscriber(DiagnosisReportResultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
        // The layout is revealed only on completion. After an error, the layout stays hidden and
        // the progress bar stays visible.
        activity.layoutResult.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ReportResult result) {
        // A non-zero status or a null result shows nothing, but onCompleted still reveals the
        // layout, unfilled.
        if (result.status == 0 && result.result != null) {
            activity.showResult(result.result);
        }
    }
}

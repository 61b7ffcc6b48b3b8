/*
 * Receives a Report for DiagnosisReportIntroActivity. When the status is 0 and a service is
 * attached, it stores that service on the activity, shows the service's HTML content in the intro
 * text and relabels the join button. The loading dialog closes when the stream completes or fails;
 * a failure also shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.text.Html;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.api.entity.Report;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DiagnosisReportSubscriber extends Subscriber<Report> {
    final DiagnosisReportIntroActivity activity;

    DiagnosisReportSubscriber(DiagnosisReportIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Report report) {
        // A nonzero status leaves the screen unchanged, and so does a zero status with no service.
        if (report.status != 0) return;
        DoctorService service = report.service;
        if (service != null) {
            activity.service = service;
            activity.tvIntro.setText(Html.fromHtml(activity.service.serviceContent));
            activity.btnJoin.setText(R.string.already_order);
        }
    }

    @Override
    public void onCompleted() { activity.loading.dismiss(); }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Receives the assessment score for DiagnosisReportResultDetailActivity. A status of 0 clears the
 * answers saved under key_assess_answer_map and shows the result. Completion hides the progress
 * bar and reveals the result layout.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.AssessScore;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class AssessScoreSubscriber extends Subscriber<AssessScore> {

    final DiagnosisReportResultDetailActivity activity;

    AssessScoreSubscriber(DiagnosisReportResultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.progressBar.setVisibility(View.GONE);
        activity.layoutResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        Logger.e(e.getMessage());
    }

    @Override
    public void onNext(AssessScore assessScore) {
        if (assessScore.status == 0) {
            PrefsUtil.remove(activity.getApplicationContext(), "key_assess_answer_map");
            activity.showResult(assessScore);
        }
    }
}

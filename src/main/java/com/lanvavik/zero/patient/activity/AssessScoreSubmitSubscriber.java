/*
 * Receives the AssessScore emitted by an assessment submission and decides what AssessActivity
 * does next. onNext acts only on a successful status. It flags the activity as submitted, clears
 * the saved answers, opens DiagnosisReportResultDetailActivity with the score and closes the
 * assessment screen. onError only shows a network error toast and logs the message. onCompleted
 * does nothing, so any progress indicator is left to the caller.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.AssessScore;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * Handles the result of submitting an assessment.
 */
class AssessScoreSubmitSubscriber extends Subscriber<AssessScore> {

    /**
     * The context for toasts, preferences and the next screen, and the owner of the isSubmit flag
     * set on success.
     */
    final AssessActivity assessActivity;

    AssessScoreSubmitSubscriber(AssessActivity assessActivity) {
        this.assessActivity = assessActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(assessActivity, R.string.network_error, Toast.LENGTH_SHORT).show();
        Logger.e(e.getMessage());
    }

    @Override
    public void onNext(AssessScore assessScore) {
        // Only status 0 is treated as success. Other statuses do nothing, so the saved answers
        // stay for another try.
        if (assessScore.status == 0) {
            // Marked submitted before finishing, so the activity knows the answers went through.
            assessActivity.isSubmit = true;
            Toast.makeText(assessActivity.getActivity(), R.string.commit_success, Toast.LENGTH_SHORT).show();
            // Saved answers are cleared so the next assessment starts empty.
            PrefsUtil.remove(assessActivity.getApplicationContext(),"key_assess_answer_map");
            Intent intent = new Intent(assessActivity, DiagnosisReportResultDetailActivity.class);
            // The type extra is always 3 for results reached from this screen.
            intent.putExtra("type", 3);
            // AssessScore must be Parcelable or Serializable for this putExtra call to compile.
            intent.putExtra("result", assessScore);
            assessActivity.startActivity(intent);
            // The assessment screen is closed, leaving the result screen on top.
            assessActivity.finish();
        }
    }
}

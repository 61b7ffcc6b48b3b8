/*
 * Handles the scale questionnaire response for ScaleActivity and dismisses loading when the
 * request completes or fails. On success it takes the first scale, shows the question position and
 * total, relabels the next button when there is only one question, and gives the first question to
 * the option adapter. In mode 1 with an existing patientScale, it first copies the earlier chosen
 * options into EvaluationAnswerStore, keyed by question id.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.Scale;
import com.lanvavik.zero.patient.api.cloud.ScaleQuestions;
import com.lanvavik.zero.patient.api.cloud.ScaleResponse;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class ScaleSubscriber extends Subscriber<ApiResponse<ScaleResponse>> {

    final ScaleActivity activity;

    ScaleSubscriber(ScaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ApiResponse<ScaleResponse> responseApiResponse) {
        // Any code other than 0, or a null t, shows the scale_fail toast; an empty or null scales
        // list returns with no toast and leaves loading to onCompleted.
        if (responseApiResponse.code == 0 && responseApiResponse.t != null) {
            List<Scale> scales = responseApiResponse.t.scales;
            if (null == scales || scales.size() <= 0) return;
            activity.scale = scales.get(0);
            activity.scaleQuestionses = activity.scale.questions;
            activity.tvIndex.setText(String.valueOf(activity.index + 1));
            activity.tvTotal.setText(String.valueOf(activity.scaleQuestionses.size()));
            // With a single question the next button ends the flow, showing exit in mode 1 and
            // submit otherwise.
            if (activity.scaleQuestionses.size() == 1) {
                if (activity.mode == 1) {
                    activity.btnNext.setText(R.string.exit);
                } else {
                    activity.btnNext.setText(R.string.submit);
                }
            }
            if (activity.scaleQuestionses != null && activity.scaleQuestionses.size() > 0) {
                activity.index = 0;
                // Hidden rather than gone, so the layout keeps its space while the first question
                // has no previous one.
                activity.btnPreview.setVisibility(View.INVISIBLE);
                ScaleQuestions questions = activity.scaleQuestionses.get(0);
                activity.tvTitle.setText(questions.subjectName);
                // 回显问卷答案
                if (activity.mode == 1 && activity.patientScale != null) {
                    ArrayList<String> scaleOptionIds = activity.patientScale.scaleOptionIds;
                    // For every option of every question whose id appears in scaleOptionIds,
                    // putAnswer is called; the break only stops scanning saved ids for that
                    // option, so each matching option of a question triggers its own call.
                    for (ScaleQuestions sq : activity.scaleQuestionses) {
                        for (ScaleQuestions.Options options : sq.options) {
                            for (String optionId : scaleOptionIds) {
                                if (optionId.equals(options.scaleOptionId)) {
                                    EvaluationAnswerStore.getInstance().putAnswer(sq.scaleQuestionId, optionId);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The adapter receives the first question only after any saved answers have been
                // stored.
                activity.optionAdapter.setQuestions(questions);
            }
        } else {
            Toast.makeText(activity.getActivity(), R.string.scale_fail, Toast.LENGTH_SHORT).show();
        }
    }

}

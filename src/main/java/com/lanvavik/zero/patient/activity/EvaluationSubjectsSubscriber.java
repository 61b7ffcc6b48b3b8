/*
 * Loads the evaluation questions into the activity. Completion and error dismiss the loading
 * dialog, and an error also shows a network toast. For a non-empty list, the question at
 * answerIndex is shown in the question card and its options are passed to the option adapter.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.EvaluationSubject;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class EvaluationSubjectsSubscriber extends Subscriber<ApiResponse<List<EvaluationSubject>>> {
  final EvaluationActivity owner;


  EvaluationSubjectsSubscriber(EvaluationActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onCompleted() {
    owner.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    owner.loading.dismiss();
  }

  @Override
  public void onNext(ApiResponse<List<EvaluationSubject>> response) {
    // The list is assigned before the check, so a null or empty response still replaces the
    // previous list while the cards stay as they were.
    owner.mSubjects = response.t;
    if (owner.mSubjects != null && owner.mSubjects.size() > 0) {
      EvaluationSubject subject = owner.mSubjects.get(owner.answerIndex);
      owner.tvSubject.setText(subject.title);
      owner.cvStart.setVisibility(View.GONE);
      owner.cvEvaluation.setVisibility(View.VISIBLE);
      owner.cvResult.setVisibility(View.GONE);
      owner.optionAdapter.setQuestions(subject);
    }
  }
}

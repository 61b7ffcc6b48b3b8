/*
 * Shows the result of a submitted evaluation. Completion and error dismiss the loading dialog, and
 * an error also shows a network toast. A response with code 200 and a non-null result hides the
 * start and question cards, shows the result card with the level and description, and clears the
 * shared answer store. Every other case shows the network toast.
 */
package com.lanvavik.zero.patient.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.EvaluationResult;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class EvaluationResultSubscriber extends Subscriber<ApiResponse<EvaluationResult>> {
  final EvaluationActivity owner;

  EvaluationResultSubscriber(EvaluationActivity owner) {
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
  public void onNext(ApiResponse<EvaluationResult> response) {
    if (response.code == 200) {
      EvaluationResult result = response.t;
      if (result != null) {
        owner.cvStart.setVisibility(View.GONE);
        owner.cvEvaluation.setVisibility(View.GONE);
        owner.cvResult.setVisibility(View.VISIBLE);
        owner.tvGrade.setText(result.level);
        owner.tvComment.setText(result.description);
        // The store is cleared only after a result is displayed, so a failed submission keeps the
        // collected answers in the singleton.
        EvaluationAnswerStore.getInstance().clearAnswers();
      } else {
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
      }
      Log.d(EvaluationActivity.TAG, "onNext: " + response.t);
    } else {
      Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
  }
}

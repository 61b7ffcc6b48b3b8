/*
 * Records the tapped option as the answer to the adapter's question and redraws the list.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.cloud.ScaleQuestions;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

class ScaleOptionClickListener implements View.OnClickListener {

  final ScaleOptionAdapter adapter;
  final ScaleQuestions.Options option;

  ScaleOptionClickListener(ScaleOptionAdapter adapter, ScaleQuestions.Options option) {
    this.adapter = adapter;
    this.option = option;
  }

  @Override public void onClick(View v) {
    // The answer goes into the shared EvaluationAnswerStore under the question id, with the option
    // id as its value.
    EvaluationAnswerStore.getInstance().putAnswer(adapter.mQuestions.scaleQuestionId, option.scaleOptionId);
    // Rebinds every row after the stored answer changes.
    adapter.notifyDataSetChanged();
  }
}

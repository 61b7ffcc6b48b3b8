/*
 * Records the clicked option's key as the answer to the adapter's current question in the shared
 * answer store, then redraws the whole option list so the chosen state shows.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

class OptionClickListener implements View.OnClickListener {
    final EvaluationOptionAdapter adapter;
    final String key;

    OptionClickListener(EvaluationOptionAdapter adapter, String key) {
        this.adapter = adapter;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        EvaluationAnswerStore.getInstance().putAnswer(String.valueOf(adapter.mQuestions.id), key);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Handles the OK button of a tips dialog on the scale screen. It clears the answers held by the
 * EvaluationAnswerStore instance, then finishes the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.lanvavik.zero.patient.widget.TipsDialog;

class ScaleOkListener implements TipsDialog.OnOkClickListener {
    final ScaleActivity activity;

    ScaleOkListener(ScaleActivity act) {
        activity = act;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        EvaluationAnswerStore.getInstance().clearAnswers();
        activity.finish();
    }
}

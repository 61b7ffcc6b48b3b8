/*
 * When the tips dialog's OK button is pressed, clears every answer held in the shared
 * EvaluationAnswerStore and then finishes ScaleActivity; the dialog argument is not used.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.lanvavik.zero.patient.widget.TipsDialog;

class ScaleOkClickListener implements TipsDialog.OnOkClickListener {

    final ScaleActivity activity;

    ScaleOkClickListener(ScaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        EvaluationAnswerStore.getInstance().clearAnswers();
        activity.finish();
    }
}

/*
 * A Gson TypeToken subclass that captures List<Answer>, so Gson can rebuild a typed answer list
 * from JSON. The activity reference is only stored.
 */
package com.lanvavik.zero.patient.activity;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.patient.api.entity.Answer;

import java.util.List;

class AnswerListTypeToken extends TypeToken<List<Answer>> {

    final DiagnosisReportResultDetailActivity activity;

    AnswerListTypeToken(DiagnosisReportResultDetailActivity activity) {
        this.activity = activity;
    }
}

/*
 * Gson type token that captures List<Answer>, so a JSON array can be deserialized into typed
 * answers.
 */
package com.lanvavik.zero.patient.activity;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.patient.api.entity.Answer;

import java.util.List;

class AnswerListTypeToken2 extends TypeToken<List<Answer>> {
  final AssessActivity owner;

  AnswerListTypeToken2(AssessActivity owner) {
    this.owner = owner;
  }
}

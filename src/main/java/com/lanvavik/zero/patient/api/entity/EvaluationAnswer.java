/*
 * Pairs a questionId with the chosen answer string, matching JSON keys questionId and answer.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationAnswer {
    @Expose
    @SerializedName("questionId")
    public int questionId;
    @Expose
    @SerializedName("answer")
    public String answer;
}

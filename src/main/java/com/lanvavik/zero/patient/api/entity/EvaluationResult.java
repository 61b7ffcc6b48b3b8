/*
 * Holds an evaluation outcome as level and description strings; per the sample above, a numeric
 * level is still kept as text.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationResult {

    /**
     * level : 1
     * description : 抑郁症状，安排就医
     */

    @Expose
    @SerializedName("level")
    public String level;
    @Expose
    @SerializedName("description")
    public String description;
}

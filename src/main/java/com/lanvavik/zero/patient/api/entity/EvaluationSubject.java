/*
 * One question: its id, its title and a map from option keys to option text, all filled by Gson.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EvaluationSubject {

    /**
     * id : 1
     * title : 您对社会新闻是否关注？
     * options : {"A":"感觉无望","B":"减轻症状"}
     */

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Gson fills this from the JSON options object; with the sample above, get("A") returns the
     * text given for A.
     */
    @Expose
    @SerializedName("options")
    public Map<String, String> options;

    public static class Option {
        public String A;
        public String B;
    }
}

/*
 * Parses a versioned response whose "librarysList" array becomes AssessItem entries. Each entry
 * holds text fields and a nested list of Options value/key pairs.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class Assess extends BaseResponse {
    @SerializedName("version")
    public String version;
    @SerializedName("librarysList")
    public List<AssessItem> data;

    public static class AssessItem {
        @SerializedName("options")
        public List<Options> answers;
        @SerializedName("id")
        public String id;
        @SerializedName("optional")
        public String optional;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("title")
        public String title;

        public static class Options {
            @SerializedName("value")
            public String value;

            /**
             * The Java name differs from the JSON: the "option" key lands in key. Renaming the
             * field is harmless, but changing the annotation breaks parsing.
             */
            @SerializedName("option")
            public String key;
        }
    }
}

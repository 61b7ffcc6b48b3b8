/*
 * Gson model of one field template: a table name and numbered groups, each holding TemplateField
 * entries that TemplateManager flattens into a single lookup.
 */
package com.lanvavik.zero.patient.api.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldTemplate {
    @SerializedName("tableName")
    public String tableName;

    @SerializedName("groups")
    public List<FieldGroup> groups;

    public static class FieldGroup {
        @SerializedName("groupNo")
        public int groupNo;

        @SerializedName("fields")
        public List<TemplateField> fields;
    }
}

/*
 * Gson model that nests a table's field widgets into numbered groups, going from table to groups
 * to FieldWidget entries.
 */
package com.lanvavik.zero.common.entity.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TableWidgets {

    @Expose
    @SerializedName("tableName")
    public String tableName;
    @Expose
    @SerializedName("groups")
    public List<Group> groups;

    /**
     * One group of fields, whose list order follows the order of the JSON array.
     */
    public static class Group {

        @Expose
        @SerializedName("groupNo")
        public int groupNo;
        @Expose
        @SerializedName("groupName")
        public String groupName;
        @Expose
        @SerializedName("fields")
        public List<FieldWidget> fields;
    }
}

/*
 * Gson model for a cloud dictionary that holds a version, per-table field widgets and type groups.
 */
package com.lanvavik.zero.common.entity.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.entity.TableData;

import java.util.List;

public class Dictionary {

    @Expose
    @SerializedName("version")
    public int version;
    @Expose
    @SerializedName("tables")
    public List<TableWidgets> tables;
    @Expose
    @SerializedName("typegroup")
    public List<TypeGroup> typegroup;

    @SerializedName("tableData")
    public TableData tableData;
}

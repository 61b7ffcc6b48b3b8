/*
 * Gson model of one field definition found inside a table group, with each JSON key mapped one to
 * one onto a public field. It has no behaviour of its own, and callers read the codes and strings
 * directly. Keys missing from the JSON leave int fields at 0 and String fields null.
 */
package com.lanvavik.zero.common.entity.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldWidget {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("cnFieldName")
    public String cnFieldName;
    @Expose
    @SerializedName("enFieldName")
    public String enFieldName;
    @Expose
    @SerializedName("cnFieldDesc")
    public String cnFieldDesc;
    @Expose
    @SerializedName("enFieldDesc")
    public String enFieldDesc;
    @Expose
    @SerializedName("dbField")
    public String dbField;
    /**
     * Nullability arrives as a string, not a boolean, so compare its text rather than treating it
     * as a flag.
     */
    @Expose
    @SerializedName("dbNull")
    public String dbNull;
    @Expose
    @SerializedName("fieldValueLength")
    public int fieldValueLength;
    @Expose
    @SerializedName("bundleType")
    public int bundleType;
    @Expose
    @SerializedName("bundleLogicType")
    public int bundleLogicType;
    @Expose
    @SerializedName("flag")
    public int flag;
    @Expose
    @SerializedName("uiType")
    public int uiType;
    @Expose
    @SerializedName("fieldName")
    public String fieldName;
    /**
     * groupNo, groupName and serialNoInGroup repeat placement data on the field itself, and
     * nothing here keeps them in step with the enclosing TableWidgets.Group.
     */
    @Expose
    @SerializedName("groupNo")
    public int groupNo;
    @Expose
    @SerializedName("derivedType")
    public int derivedType;
    @Expose
    @SerializedName("tableName")
    public String tableName;
    @Expose
    @SerializedName("groupName")
    public String groupName;
    @Expose
    @SerializedName("serialNoInGroup")
    public int serialNoInGroup;
    @Expose
    @SerializedName("fieldEnumId")
    public String fieldEnumId;
    @Expose
    @SerializedName("enumType")
    public int enumType;
    @Expose
    @SerializedName("dataType")
    public int dataType;
    @Expose
    @SerializedName("dbType")
    public String dbType;
    /**
     * Both bounds are strings, so they must be parsed before any numeric comparison, and either
     * may be null.
     */
    @Expose
    @SerializedName("fieldMaxValue")
    public String fieldMaxValue;
    @Expose
    @SerializedName("fieldMinValue")
    public String fieldMinValue;

    /**
     * The V1 keys are a separate set beside fieldName, dataType, dbType and dbNull. A payload
     * without them leaves these at null or 0.
     */
    @Expose
    @SerializedName("fieldNameV1")
    public String fieldNameV1;
    @Expose
    @SerializedName("dataTypeV1")
    public int dataTypeV1;
    @Expose
    @SerializedName("dbTypeV1")
    public String dbTypeV1;
    @Expose
    @SerializedName("dbNullV1")
    public String dbNullV1;
    @Expose
    @SerializedName("logicType")
    public int logicType;
    @Expose
    @SerializedName("activeType")
    public int activeType;
    @Expose
    @SerializedName("multipleType")
    public int multipleType;
    @Expose
    @SerializedName("readOnlyType")
    public int readOnlyType;
    @Expose
    @SerializedName("hidenType")
    public int hidenType;
    @Expose
    @SerializedName("enumOtherType")
    public int enumOtherType;
    /**
     * This is its own JSON key, apart from tableName, and neither value is derived from the other
     * here.
     */
    @Expose
    @SerializedName("actualTableName")
    public String actualTableName;
}

/*
 * Gson model of a coded type group that holds a tree of type entries.
 */
package com.lanvavik.zero.common.entity.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeGroup {

    @Expose
    @SerializedName("typegroupcode")
    public String typeGroupCode;
    @Expose
    @SerializedName("types")
    public List<Types> types;

    public static class Types {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("typeCode")
        public String typeCode;
        @Expose
        @SerializedName("typeName")
        public String typeName;
        /**
         * This self-referencing list makes the types a tree of any depth. An absent key leaves it
         * null, so recursive walks must check it before descending.
         */
        @Expose
        @SerializedName("childType")
        public List<Types> childType;
    }
}

/*
 * Reaction dictionary entry read by Gson and shown in a multi-type list adapter, which calls
 * getItemType for its view type.
 */
package com.lanvavik.zero.common.entity.dairy;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class Reactions implements MultiItemEntity {
    public static final int OTHER_REACTION = 0;

    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String desc;
    @SerializedName("code")
    public int code;
    @SerializedName("pId")
    public int pId;
    @SerializedName("dictId")
    public int id;

    /**
     * Both fields are transient, so Gson ignores them, and each parse resets them to false and
     * OTHER_REACTION through their initializers.
     */
    public transient boolean checked = false;
    public transient int itemType = OTHER_REACTION;


    @Override
    public int getItemType() {
        return itemType;
    }
}

package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class LoginEntity {

    /**
     * The JSON key lanvavikId fills the int field id. A non-integer value fails parsing.
     */
    @SerializedName(value = "lanvavikId")
    public int id;
    public String token;
    public String mobile;
    public String cc;

}

/*
 * Wraps the single imgUrl string of a JSON object.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class ImageUrl {

    @SerializedName("imgUrl")
    public String imgUrl;
}

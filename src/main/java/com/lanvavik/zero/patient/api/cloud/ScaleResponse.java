/*
 * Response holding the list of scales and a version number; version maps by its field name.
 */
package com.lanvavik.zero.patient.api.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScaleResponse {
    @SerializedName("scales")
    public List<Scale> scales;
    public int version;
}

/*
 * One onset entry for Gson: an arisePart code and its time string.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientDiseaseOrder {
    @Expose
    public int arisePart;

    @Expose
    public String time;
}

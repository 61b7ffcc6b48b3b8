/*
 * One dated reading of the aKey and fKey doubles, filled by Gson and stored by LiteOrm in
 * frequency_shake_data.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table(value = "frequency_shake_data")
public class FrequencyShakeData {
    /**
     * LiteOrm assigns this on insert; without a SerializedName, Gson maps it only from a JSON key
     * named id.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    @SerializedName("aKey")
    public double aKey;
    @SerializedName("fKey")
    public double fKey;
    @SerializedName("dateTime")
    public String dateTime; //YYYY-mm-dd
}

/*
 * One medication-history entry for Gson. Doses and start and end dates are kept as free text, and
 * only medType is numeric.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientMedHistory {
    @Expose
    public String medCommonName;
    @Expose
    public int medType;
    @Expose
    public String medName;
    @Expose
    public String doseEachTime;
    @Expose
    public String medDose;
    @Expose
    public String medStart;
    @Expose
    public String medEnd;
    @Expose
    public String remarks;
}

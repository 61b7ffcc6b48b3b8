/*
 * Plain public-field holder for a patient's id, info version and personal details, with no logic.
 */
package com.lanvavik.zero.patient.api.cloud;

public class PatientSummary {
    public long patientId;
    public long patientPersonInfoVersion;
    public int age;
    public String name;
    public int sex;
    public String createDate;
    public String homeProvince;
    public int complete;
}

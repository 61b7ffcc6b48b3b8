/*
 * File record for a family-history entry; unlike the other entities here, no field carries
 * @Expose.
 */
package com.lanvavik.zero.cloud.entity;

public class CloudPatientFamilyTree {
    public int familyHistoryId;
    public String fileName;
    public String realPath;
    public int size;
    public int id;
}

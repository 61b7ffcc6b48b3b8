/*
 * Follow-up plan between a doctor and a patient, shown through a multi-type list adapter.
 */
package com.lanvavik.zero.common.entity.follow;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowPlanEntity implements MultiItemEntity {
    /**
     * These are the values expected in followUpType, but nothing here enforces them.
     */
    public static final int TYPE_OUT_PATIENT = 1;
    public static final int TYPE_ONLINE = 2;
    public static final int TYPE_PHONE = 3;

    /**
     * The boxed Long lets id and followUpAt stay null when the key is missing.
     */
    public Long id;
    public int followUpType;
    public Long followUpAt;
    public String address;
    public String remarks;

    public Person doctor;
    public Person patient;

    /**
     * Adapter view type, kept separate from followUpType. It is transient, so Gson never sets it
     * and it stays 0 unless code sets it.
     */
    public transient int adapterType = 0;

    @Override
    public int getItemType() {
        return adapterType;
    }

    public static class Person {
        public String name;
        public String headUrl;
        public int lanvavikId;
        public String accid;
        public String mobile;
        public String cc;
    }
}

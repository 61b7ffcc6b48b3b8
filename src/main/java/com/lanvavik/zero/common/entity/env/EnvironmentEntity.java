/*
 * Named environment entry with five string settings, always typed BASE_URL for the list adapter.
 */
package com.lanvavik.zero.common.entity.env;

public class EnvironmentEntity extends BaseEnvEntity {
    public String name;

    public String h5;
    public String new_h5;
    public String ry;
    public String ydl;
    public String admin;

    public EnvironmentEntity() {
        super(BASE_URL);
    }

}

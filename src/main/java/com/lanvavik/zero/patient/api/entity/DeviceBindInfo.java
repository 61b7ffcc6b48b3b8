/*
 * Plain holder of binding details with no annotations or logic: userId is an int, boundAt a long,
 * and the rest are strings.
 */
package com.lanvavik.zero.patient.api.entity;

/**
 * 基本描述：jk100绑定信息
 */

public class DeviceBindInfo {
    public int userId;
    public String chId;
    public String softwareVersion;
    public String hardwareVersion;
    public String coverUrl;
    public long boundAt;
}

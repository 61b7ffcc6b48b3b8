// Stand-in for the Baidu location SDK's LocationClientOption: the options of a location client.
package com.baidu.location;

public class LocationClientOption {

    String coorType;
    int scanSpan;
    boolean needAddress;
    boolean openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}

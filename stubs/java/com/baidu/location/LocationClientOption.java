// Stand-in for the Baidu location SDK's LocationClientOption: the options of a location client.
package com.baidu.location;

public class LocationClientOption {

    /** There is never a fix here, so the coordinate system changes nothing. */
    public void setCoorType(String coorType) {
    }
}

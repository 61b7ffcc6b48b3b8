// Stand-in for the Baidu location SDK's LocationClientOption: the options of a location client.
package com.baidu.location;

public class LocationClientOption {

    /** There is never a fix here, so never an address either. */
    public void setIsNeedAddress(boolean needAddress) {
    }
}

// Stand-in for the Baidu location SDK's BDLocation: one location answer. This stand-in never has a fix, so it
// carries only the answer type and no coordinates or address.
package com.baidu.location;

public class BDLocation {

    /** The location service could not be reached. */
    public static final int TypeServerError = 167;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    /** No fix, no address. */
    public String getCity() {
        return null;
    }
}

// Stand-in for the Baidu location SDK's BDLocation: one location answer. This stand-in has no fix; it carries the
// answer type and, only when the stand-in setting names one (LocationClient.CITY_PROPERTY), a fixed city.
package com.baidu.location;

public class BDLocation {

    /** The location service could not be reached. */
    public static final int TypeServerError = 167;

    /** A network location (the city the stand-in setting names). */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final String city;

    BDLocation(int locType) {
        this(locType, null);
    }

    BDLocation(int locType, String city) {
        this.locType = locType;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    /** The set city, or null. */
    public String getCity() {
        return city;
    }
}

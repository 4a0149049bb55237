/*
 * Stand-in for the AMap location result (com.amap.api.location.AMapLocation): error code 0 with a
 * city, city code and district for a fix; a non-zero error code when there is no fix.
 */
package com.amap.api.location;

public class AMapLocation {
    static final int ERROR_NO_FIX = 1;

    private final int errorCode;
    private final String city;
    private final String cityCode;
    private final String district;

    /**
     * A fix in the given place, for a test or try to hand to AMapLocationClient.testLocation.
     */
    public AMapLocation(String city, String cityCode, String district) {
        this(0, city, cityCode, district);
    }

    private AMapLocation(int errorCode, String city, String cityCode, String district) {
        this.errorCode = errorCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
    }

    static AMapLocation noFix() {
        return new AMapLocation(ERROR_NO_FIX, "", "", "");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", city=" + city + ", cityCode=" + cityCode
                + ", district=" + district + "}";
    }
}

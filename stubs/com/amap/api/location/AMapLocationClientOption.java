/*
 * Stand-in for the AMap location options (com.amap.api.location.AMapLocationClientOption): the mode
 * and once-only switch are accepted; the stand-in client reports once per start in any case.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}

/*
 * Stand-in for the AMap map controller (com.amap.api.maps.AMap). The map renderer is not rebuilt:
 * settings and markers are accepted and nothing is drawn.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    AMap() {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addMarker(MarkerOptions options) {
    }

    public void clear(boolean keepMyLocation) {
    }
}

/*
 * Stand-in for the AMap own-location style (com.amap.api.maps.model.MyLocationStyle). The map
 * renderer is not rebuilt, so type, shown, stroke and fill colours are accepted and not drawn.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}

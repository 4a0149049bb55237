/*
 * Stand-in for the AMap marker description (com.amap.api.maps.model.MarkerOptions). The map
 * renderer is not rebuilt, so position, icon, draggable and flat are accepted and not drawn.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}

/*
 * Stand-in for the AMap marker icon (com.amap.api.maps.model.BitmapDescriptor): holds the icon's
 * bitmap.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

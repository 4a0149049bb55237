/*
 * Stand-in for the Baidu OCR camera's shared picture holder (com.baidu.ocr.ui.camera.DataHolder):
 * keeps the bitmap of the last picture the camera screen returned.
 */
package com.baidu.ocr.ui.camera;

import android.graphics.Bitmap;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private Bitmap bitmap;

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

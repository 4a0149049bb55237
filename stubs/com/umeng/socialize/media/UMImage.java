/*
 * Stand-in for Umeng share's image content (com.umeng.socialize.media.UMImage). Sharing is not
 * rebuilt (see ShareAction), so the image, by address or as a bitmap, is accepted unused.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}

/*
 * Stand-in for Banner 1.4 (com.youth.banner.loader.ImageLoader): what the app gives the stand-in
 * Banner to draw one image (an element of the list given to setImages) into a page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

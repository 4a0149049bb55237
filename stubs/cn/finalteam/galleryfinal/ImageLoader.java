/*
 * Stand-in for GalleryFinal's image loader hook (cn.finalteam.galleryfinal.ImageLoader): the app
 * supplies the loader that shows picked images in the picker's views.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}

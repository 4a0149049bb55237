/*
 * Stand-in for GalleryFinal's image view (cn.finalteam.galleryfinal.widget.GFImageView): a plain
 * ImageView that the app's ImageLoader loads into.
 */
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Loads an image from a URL into an ImageView with Glide, tying the request to the view's context.
 */
package com.calbenia.citywindow.util.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoaders {

    /**
     * 把url的图片显示到imageView
     */
    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

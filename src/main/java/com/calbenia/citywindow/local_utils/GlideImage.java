/*
 * Image loader for the banner library that passes each item's path, whatever type it is, straight
 * to Glide for the given ImageView.
 */
package com.calbenia.citywindow.local_utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * banner用Glide加载图片，path为图片地址
 */
public class GlideImage extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

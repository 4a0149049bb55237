/*
 * Makes GalleryFinal show picked local images through Glide in a GFImageView. Each displayImage
 * call builds new request options that skip both Glide's memory and disk caches and resize the
 * image to the width and height GalleryFinal passes in. The supplied default drawable serves as
 * both the placeholder and the error image. Because nothing is cached, clearMemoryCache has
 * nothing to release.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.definition;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class BzzGlideImageLoader implements ImageLoader{
    @Override
    public void displayImage(Activity activity, String imagePath, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {

        // The options are rebuilt on every call, so each display decodes the file again at the
        // requested size.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultDrawable)
                .override(width, height)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用磁盘缓存
                .error(defaultDrawable);

        Glide.with(activity)
                .asDrawable()
                .load("file://" + imagePath)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        // Returning false lets Glide still hand the drawable to the target given
                        // to into(), so the image is set twice on the same view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable from the
                        // options.
                        return false;
                    }
                })
                .into(imageView);
    }
    @Override
    public void clearMemoryCache() {
        // 由于禁用了内存缓存，这里不需要实现具体的清理逻辑
    }
}

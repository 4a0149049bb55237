/*
 * Holds a Glide bitmap transformation. It center-crops an image to the requested size, then paints
 * it through a shader onto a transparent bitmap, rounding all corners, only the left pair, only
 * the right pair or none. Radius and corner type are its only state. equals, hashCode and the disk
 * cache key all derive from them, so equal settings share Glide's cached results.
 */
package com.calbenia.citywindow.local_utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 只用到其中的Glide圆角变换GlideRoundedCornersTransform
 */
public class SystemBarTintManager {

    /**
     * Glide圆角变换：居中裁剪后按CornerType给指定的角切圆角
     */
    public static class GlideRoundedCornersTransform extends CenterCrop {
        /**
         * Prefix of the hash and the disk cache key; changing it makes earlier cached results stop
         * matching.
         */
        private static final String ID = "com.calbenia.citywindow.local_utils.SystemBarTintManager.GlideRoundedCornersTransform";

        /**
         * Corner radius in pixels, used as both the x and the y radius.
         */
        private final float mRadius;
        private final CornerType mCornerType;

        /**
         * 哪些角是圆角：全部、左边两个、右边两个、没有
         */
        public enum CornerType {
            ALL,
            LEFT,
            RIGHT,
            NONE
        }

        public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
            this.mRadius = radius;
            this.mCornerType = cornerType;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // CenterCrop first scales and crops to outWidth by outHeight, so the rounding is
            // applied at the final size.
            Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            // Alpha is needed so the pixels outside the rounded corners stay transparent.
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the cropped source wherever the paint draws, so each shape below
            // acts as a mask. All shapes lie within the source bounds.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            switch (mCornerType) {
                case ALL:
                    canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
                    break;
                case LEFT:
                    // 左边圆角，右半边用直角矩形盖住
                    canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
                    // Redrawing the rightmost radius-wide strip as a plain rectangle squares the
                    // two right corners, leaving only the left ones rounded.
                    canvas.drawRect(new RectF(width - mRadius, 0, width, height), paint);
                    break;
                case RIGHT:
                    canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
                    // Mirror of LEFT: the leftmost radius-wide strip squares the left corners.
                    canvas.drawRect(new RectF(0, 0, mRadius, height), paint);
                    break;
                case NONE:
                default:
                    canvas.drawRect(new RectF(0, 0, width, height), paint);
                    break;
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof GlideRoundedCornersTransform)) {
                return false;
            }
            GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
            return other.mRadius == mRadius && other.mCornerType == mCornerType;
        }

        @Override
        public int hashCode() {
            return (ID + mRadius + mCornerType).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Writes the same string that hashCode uses into Glide's disk cache key. Any new field
            // that changes the drawing must be added here and in equals and hashCode.
            messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
        }
    }
}

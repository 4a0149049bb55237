/*
 * ImageView that draws its drawable center-cropped into a circle. The drawable is turned into a
 * bitmap shader each time it changes, so images set by Glide or by setImageResource show round.
 */
package com.calbenia.base_view.anti_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * mBitmap is refreshed by each image setter below and read on every draw.
 */
public class CircleImageView extends ImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    /**
     * Null while no drawable is set; onDraw then draws nothing.
     */
    private Bitmap mBitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may reach this override before the subclass constructor
        // finishes, but mBitmap is plain assignment and needs no prior state.
        mBitmap = getBitmapFromDrawable(drawable);
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The bitmap is refreshed from getDrawable here instead of relying on the resource path
        // going through setImageDrawable.
        mBitmap = getBitmapFromDrawable(getDrawable());
        invalidate();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        mBitmap = getBitmapFromDrawable(getDrawable());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing is confined to the padded content area.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Skips drawing before layout (zero size) or without an image. super.onDraw is never
        // called, so only the circle is painted.
        if (mBitmap == null || width <= 0 || height <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // center crop: scale the bitmap to cover the view and center it
        float scale = Math.max(width / (float) mBitmap.getWidth(), height / (float) mBitmap.getHeight());
        // Same example: dx = (100 - 200) / 2 = -50, which centres the excess width, and dy = 0.
        // Padding is then added to shift into the content area.
        float dx = (width - mBitmap.getWidth() * scale) / 2f + getPaddingLeft();
        float dy = (height - mBitmap.getHeight() * scale) / 2f + getPaddingTop();
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);
        // Same example: radius = 50, with centre (50, 100) before padding. The circle fits the
        // shorter side, so it always lies on scaled bitmap pixels and the CLAMP edge never shows.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mBitmapPaint);
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable already holds a bitmap, which is used directly.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is rendered into a new bitmap at its intrinsic size. A size of -1,
        // meaning none, becomes 1 so createBitmap does not fail.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}

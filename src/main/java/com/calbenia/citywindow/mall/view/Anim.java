/*
 * Runs a fly-to-cart effect. addGoodsToCart puts a temporary square copy of a product image over
 * that image's spot inside a parent layout. It then moves the copy toward the cart icon for 500 ms
 * while shrinking it to a fifth of its size. One shared instance holds a single listener, which is
 * told start() before the animation runs and end() after the copy is removed.
 */
package com.calbenia.citywindow.mall.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加入购物车动画：商品图片从列表中的位置飞到购物车图标上，结束时通知监听者
 */
public class Anim {
    /**
     * Created lazily on the first getInstance call, so every caller shares this object and its one
     * listener.
     */
    private static Anim instance;
    /**
     * Only one listener is kept, and setting a new one replaces it for every caller of the shared
     * instance.
     */
    private OnAddGoodsToCartListener onAddGoodsToCartListener;

    public static Anim getInstance() {
        if (instance == null) {
            instance = new Anim();
        }
        return instance;
    }

    public void setOnAddGoodsToCartListener(OnAddGoodsToCartListener onAddGoodsToCartListener) {
        this.onAddGoodsToCartListener = onAddGoodsToCartListener;
    }

    /**
     * @param goodsIv  列表中商品的图片（动画起点）
     * @param rootView 动画图片所在的父布局
     * @param cartView 购物车图标（动画终点）
     * @param imageUrl 商品图片地址
     */
    public void addGoodsToCart(Activity activity, ImageView goodsIv, ViewGroup rootView, View cartView, String imageUrl) {
        // A missing view makes the call do nothing, and no listener callback fires.
        if (goodsIv == null || rootView == null || cartView == null) {
            return;
        }
        int[] rootPos = new int[2];
        int[] startPos = new int[2];
        int[] endPos = new int[2];
        // All three positions are window coordinates, and subtracting rootPos turns them into
        // offsets inside rootView: goods at (300, 800) with the root at (0, 200) places the copy
        // at (300, 600).
        rootView.getLocationInWindow(rootPos);
        goodsIv.getLocationInWindow(startPos);
        cartView.getLocationInWindow(endPos);

        ImageView flyIv = new ImageView(activity);
        Glide.with(activity).load(imageUrl).into(flyIv);
        // The copy is square and takes the source image's width; the floor of 1 stops an
        // unmeasured (width 0) image from giving a zero-size view.
        int size = Math.max(goodsIv.getWidth(), 1);
        rootView.addView(flyIv, new ViewGroup.LayoutParams(size, size));
        flyIv.setX(startPos[0] - rootPos[0]);
        flyIv.setY(startPos[1] - rootPos[1]);

        if (onAddGoodsToCartListener != null) {
            onAddGoodsToCartListener.start();
        }
        // The x and y targets are the cart's top-left offset inside rootView, reached at the same
        // time as the 0.2 scale.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(flyIv, "x", endPos[0] - rootPos[0]),
                ObjectAnimator.ofFloat(flyIv, "y", endPos[1] - rootPos[1]),
                ObjectAnimator.ofFloat(flyIv, "scaleX", 0.2f),
                ObjectAnimator.ofFloat(flyIv, "scaleY", 0.2f));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The copy is removed first, so end() runs only once the temporary view has left
                // rootView.
                rootView.removeView(flyIv);
                if (onAddGoodsToCartListener != null) {
                    onAddGoodsToCartListener.end();
                }
            }
        });
        set.start();
    }

    public interface OnAddGoodsToCartListener {
        /**
         * 动画开始
         */
        void start();

        /**
         * 动画结束
         */
        void end();
    }
}

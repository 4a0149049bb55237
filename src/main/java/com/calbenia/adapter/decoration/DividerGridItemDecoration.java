/*
 * Item decoration that draws a divider to the right of and below each grid cell, using the theme's
 * listDivider drawable. getItemOffsets makes room by pushing each child away from its right and
 * bottom edges. onDraw then paints into that gap.
 */
package com.calbenia.adapter.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个item的右边和下边画一条系统listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Resolved against the context's theme in the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        Drawable divider = a.getDrawable(0);
        a.recycle();
        // If the theme has no listDivider, a solid ColorDrawable is used instead.
        mDivider = divider != null ? divider : new ColorDrawable(0xffdddddd);
    }

    private int dividerSize(boolean horizontal) {
        // Horizontal lines take the drawable's height as their thickness and vertical lines take
        // its width.
        int size = horizontal ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // A drawable with no intrinsic size reports -1, as a ColorDrawable does. It is given 1 px
        // so the divider stays visible and the offsets stay positive.
        return size > 0 ? size : 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int lineH = dividerSize(true);
        int lineW = dividerSize(false);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下边
            int left = child.getLeft() - params.leftMargin;
            // The bottom line is extended by lineW so it also covers the corner where the right
            // line ends. For a child at left 0, right 100, bottom 50 with no margins and 2 px
            // lines, it fills (0,50)-(102,52).
            int right = child.getRight() + params.rightMargin + lineW;
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + lineH);
            mDivider.draw(c);
            // 右边
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            // The right line sits just past the child's right margin and runs from top to bottom
            // margin. In the example above it fills (100,top)-(102,50).
            int vLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + lineW, vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last row and column included, gets right and bottom space equal to the
        // line thickness, which is where onDraw paints.
        outRect.set(0, 0, dividerSize(false), dividerSize(true));
    }
}

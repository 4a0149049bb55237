/*
 * Lays out comment images in a grid three columns wide. setUrlList rebuilds one centre-cropped
 * ImageView per URL, capped at nine unless show-all is on. onMeasure and onLayout then size those
 * views as equal squares with gaps of spacing between them. Tapping an image opens the large-image
 * screen with a copy of the whole URL list and the tapped index. Call setIsShowAll before
 * setUrlList, because the cap is applied only when children are rebuilt; spacing is read again at
 * every measure.
 */
package com.calbenia.citywindow.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.mall.goods.ShowBigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论图片九宫格：每行三张，点击图片查看大图
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    /**
     * While false, setUrlList creates at most MAX_COUNT children however many URLs it gets.
     */
    private boolean isShowAll = false;
    /**
     * The gap in pixels, used both between columns and between rows.
     */
    private float spacing = 0;
    private List<String> urlList = new ArrayList<>();

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 图片超过9张时是否全部显示
     */
    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setUrlList(List<String> urlList) {
        // A null list becomes an empty one, which leaves no children and a measured height of 0.
        this.urlList = urlList == null ? new ArrayList<>() : urlList;
        removeAllViews();
        int count = isShowAll ? this.urlList.size() : Math.min(this.urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(this.urlList.get(i)).into(imageView);
            // The large-image screen gets every URL, including any beyond the nine shown, and
            // position indexes into that full list.
            imageView.setOnClickListener(v -> ShowBigImageActivity.actionStart(getContext(), new ArrayList<>(this.urlList), position));
            addView(imageView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell side = (width − 2·spacing) / 3, so a width of 330 with spacing 15 gives 100. The
        // result is clamped to 0 when the gaps are wider than the view.
        int cell = Math.max(0, (int) ((width - spacing * (COLUMNS - 1)) / COLUMNS));
        // Ceiling division: 4 children give 2 rows, and 9 give 3.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Height is the rows of cells plus the gaps between rows: 2 rows of 100 with spacing 15
        // gives 215.
        setMeasuredDimension(width, rows == 0 ? 0 : (int) (rows * cell + (rows - 1) * spacing));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // The column is i % 3 and the row is i / 3; child 4 sits at column 1, row 1, so its
            // left and top both equal cell + spacing.
            int left = (int) ((i % COLUMNS) * (cell + spacing));
            int top = (int) ((i / COLUMNS) * (cell + spacing));
            child.layout(left, top, left + cell, top + cell);
        }
    }
}

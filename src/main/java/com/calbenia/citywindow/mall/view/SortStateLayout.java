/*
 * Stacks a small up arrow over a down arrow, centred, and recolours them to show the sort
 * direction. Each set method paints one arrow RED and the other black or GREY. reset paints both
 * arrows the same colour, black or white. Colours stay until the next call, so until one is made
 * the arrows keep the TextView's default colour.
 */
package com.calbenia.citywindow.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 价格排序的上下箭头：红色的箭头表示当前的排序方向，其余箭头为黑色、灰色或白色
 */
public class SortStateLayout extends LinearLayout {
    private static final int RED = Color.parseColor("#F23030");
    private static final int GREY = Color.parseColor("#9E9E9E");

    /**
     * 箭头的底色
     */
    public enum ResetType {
        /**
         * Picks the colour reset gives both arrows; any value other than WHITE, null included,
         * gives black.
         */
        BLACK, WHITE
    }

    private TextView upTv;
    private TextView downTv;

    public SortStateLayout(Context context) {
        this(context, null);
    }

    public SortStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        upTv = arrow(context, "▲");
        downTv = arrow(context, "▼");
        addView(upTv);
        addView(downTv);
    }

    private TextView arrow(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        // Size 6 with font padding turned off keeps the two stacked glyphs close together.
        tv.setTextSize(6);
        tv.setIncludeFontPadding(false);
        return tv;
    }

    /**
     * 升序：上箭头红色
     */
    public void setBlackAndRedUp() {
        upTv.setTextColor(RED);
        downTv.setTextColor(Color.BLACK);
    }

    /**
     * 降序：下箭头红色
     */
    public void setBlackAndRedDown() {
        upTv.setTextColor(Color.BLACK);
        downTv.setTextColor(RED);
    }

    /**
     * Ascending on a grey scheme: the up arrow is RED and the down arrow GREY.
     */
    public void setGreyAndRedUp() {
        upTv.setTextColor(RED);
        downTv.setTextColor(GREY);
    }

    /**
     * Descending on a grey scheme: the up arrow is GREY and the down arrow RED.
     */
    public void setGreyAndRedDown() {
        upTv.setTextColor(GREY);
        downTv.setTextColor(RED);
    }

    public void reset(ResetType type) {
        int color = type == ResetType.WHITE ? Color.WHITE : Color.BLACK;
        upTv.setTextColor(color);
        downTv.setTextColor(color);
    }
}

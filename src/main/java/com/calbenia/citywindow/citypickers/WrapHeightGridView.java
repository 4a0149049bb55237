/*
 * A GridView that takes the full height of all its rows, so it can sit inside a scrolling parent
 * without clipping.
 */
package com.calbenia.citywindow.citypickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * <p>Title: WrapHeightGridView</p>
 * <p>Description: 重写GridView解决嵌套时显示不全问题</p>
 */
public class WrapHeightGridView extends GridView {

    public WrapHeightGridView(Context context) {
        this(context,null);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets the grid measure every row; the value is shifted
        // right by 2 because a measure spec keeps its mode in the top two bits, leaving 536870911
        // as the size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

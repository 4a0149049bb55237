package com.calbenia.citywindow.home.more.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view around the pinned grid and the grouped list. While the grid drags an item it
 * asks its parents not to intercept, so this view stops scrolling until the drag ends.
 */
public class DragForScrollView extends ScrollView {

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Lets the user reorder the items of a MyAdapter grid while that adapter is in edit mode. A long
 * press records the pressed position and stops the parent from intercepting touches. The next up
 * or cancel event finds the cell under the finger, asks the adapter to move the item there and
 * reports start and end to the DragCallback. dragPosition is the only state that links the two
 * steps.
 */
package com.calbenia.citywindow.home.more.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calbenia.citywindow.home.more.adapter.MyAdapter;

/**
 * Grid of the pinned shortcuts, shown at full height inside DragForScrollView. While its MyAdapter
 * is in edit mode, a long press picks an item up and lifting the finger over another cell moves
 * the item there.
 */
public class DragGridView extends GridView {

    private DragCallback dragCallback;
    /**
     * INVALID_POSITION means no drag is in progress, and onTouchEvent hands every event to
     * GridView until a long press sets it.
     */
    private int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so with another adapter or
                // outside edit mode nothing is picked up.
                if (!(getAdapter() instanceof MyAdapter) || !((MyAdapter) getAdapter()).getEditStatue()) {
                    return false;
                }
                dragPosition = position;
                // Keeps the enclosing scroll view from taking over the gesture while the finger
                // travels to the target cell.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (dragCallback != null) {
                    dragCallback.startDrag(position);
                }
                return true;
            }
        });
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != AdapterView.INVALID_POSITION
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            int endPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            // A release over a gap or outside the grid falls back to the start cell, so move gets
            // the same index twice, e.g. move(3, 3).
            if (endPosition == AdapterView.INVALID_POSITION) {
                endPosition = dragPosition;
            }
            ((MyAdapter) getAdapter()).move(dragPosition, endPosition);
            getParent().requestDisallowInterceptTouchEvent(false);
            if (dragCallback != null) {
                dragCallback.endDrag(endPosition);
            }
            // Reset so that later touches go to GridView again.
            dragPosition = AdapterView.INVALID_POSITION;
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 bits a measure spec keeps for
        // size. With AT_MOST and this bound the grid measures every row and takes their full
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

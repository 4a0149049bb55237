/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.TwoLevelHeader): a
 * header holding the "second floor" views given in the layout plus an inner header (kept at its
 * bottom edge, told the moves and states). Pulled far (twice the inner header's height) and let
 * go, it asks its OnTwoLevelListener; true makes the stand-in SmartRefreshLayout open it to full
 * height (state TwoLevel) until it is pushed back up.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    private OnTwoLevelListener mTwoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** Asked by the layout on release past the two-level mark: whether the second floor opens. */
    public boolean tryTwoLevel(RefreshLayout layout) {
        return mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(layout);
    }

    /** The pull needed to refresh: the inner header's height (60dp without one). */
    public int getRefreshHeight() {
        RefreshHeader inner = innerHeader();
        if (inner != null && inner.getView().getHeight() > 0) {
            return inner.getView().getHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private RefreshHeader innerHeader() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return (RefreshHeader) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RefreshHeader inner = innerHeader();
        if (inner != null) {
            View v = inner.getView();
            int h = v.getMeasuredHeight();
            int b = bottom - top - getPaddingBottom();
            v.layout(v.getLeft(), b - h, v.getRight(), b);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        RefreshHeader inner = innerHeader();
        if (inner != null) {
            inner.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        RefreshHeader inner = innerHeader();
        if (inner != null) {
            inner.getView().setVisibility(newState == RefreshState.TwoLevel ? INVISIBLE : VISIBLE);
            inner.onStateChanged(refreshLayout, oldState, newState);
        }
    }
}

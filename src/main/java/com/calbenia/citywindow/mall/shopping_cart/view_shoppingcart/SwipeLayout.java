/*
 * Lets a row slide left to uncover a menu behind it by moving children with translationX, without
 * a new layout pass. The topmost child is the surface and the view given to addDrag is the menu.
 * applyOffset moves both and reports the offset to the listeners; in PullOut mode the menu trails
 * the surface's right edge, and in LayDown mode it stays put. On release the row opens if it was
 * dragged past half the menu's width and closes otherwise, and onLayout reapplies whatever isOpen
 * says.
 */
package com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车条目的侧滑菜单：最后一个子View为内容，向左拖动露出 addDrag 设置的菜单（关注、删除）
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Right
    }

    private ShowMode showMode = ShowMode.PullOut;
    private View bottomView;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    /**
     * When open, the surface rests at minus the menu's width; onLayout and onTouchEvent read this
     * flag to know where the row rests.
     */
    private boolean isOpen;
    private boolean clickToClose = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    /**
     * 设置从某一边拖出的菜单（只支持右边）
     */
    public void addDrag(DragEdge dragEdge, View child) {
        bottomView = child;
        applyOffset(getSurfaceView() == null ? 0 : getSurfaceView().getTranslationX());
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    private View getSurfaceView() {
        // The last child is drawn on top, so it is the surface; with only one child it is also the
        // menu, and applyOffset then refuses to move it.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // Width is 0 until the menu is laid out, so calling open() before layout moves nothing
        // until onLayout reapplies the offset.
        return bottomView == null ? 0 : bottomView.getWidth();
    }

    private void applyOffset(float offset) {
        View surface = getSurfaceView();
        if (surface == null || surface == bottomView) {
            return;
        }
        surface.setTranslationX(offset);
        if (bottomView != null) {
            // For PullOut with a 120 px menu, offset -60 puts the menu at 60, right against the
            // surface's edge; at -120 it sits at 0 and is fully shown.
            bottomView.setTranslationX(showMode == ShowMode.PullOut ? menuWidth() + offset : 0);
        }
        for (SwipeListener l : swipeListeners) {
            l.onUpdate(this, (int) offset, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Widths are only known after layout, so the resting offset is recomputed here from
        // isOpen.
        applyOffset(isOpen ? -menuWidth() : 0);
    }

    public void open(boolean smooth) {
        for (SwipeListener l : swipeListeners) {
            l.onStartOpen(this);
        }
        applyOffset(-menuWidth());
        isOpen = true;
        for (SwipeListener l : swipeListeners) {
            l.onOpen(this);
        }
    }

    public void close(boolean smooth) {
        for (SwipeListener l : swipeListeners) {
            l.onStartClose(this);
        }
        applyOffset(0);
        isOpen = false;
        for (SwipeListener l : swipeListeners) {
            l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Takes the gesture only for a move that is longer than the slop and more
                // horizontal than vertical, so vertical list scrolling still works; the parent is
                // then told not to intercept.
                if (bottomView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bottomView == null) {
            return super.onTouchEvent(ev);
        }
        // A drag continues from where the row rests: from 0 when closed, from minus the menu width
        // when open.
        float start = isOpen ? -menuWidth() : 0;
        // Clamped to the range from -menuWidth to 0; with a 120 px menu, a 150 px pull to the left
        // gives -120, and a pull to the right while closed gives 0.
        float offset = Math.max(-menuWidth(), Math.min(0, start + ev.getX() - downX));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                applyOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (SwipeListener l : swipeListeners) {
                    l.onHandRelease(this, 0, 0);
                }
                // With a 120 px menu, a release at -61 opens the row and a release at -60 closes
                // it.
                if (offset < -menuWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }
}

/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout): a working tab bar. Tabs (text or
 * a custom view) sit in a row that fills the width when they fit and scrolls when they don't; the
 * selected tab is marked (selected state, text colour, a line under it). Tapping a tab selects it;
 * selection is reported to the OnTabSelectedListeners (selected / unselected / reselected). The
 * first tab added is selected. setupWithViewPager makes one tab per page from the pager adapter's
 * page titles and keeps tab and page in step both ways.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every tab view in code and styles it with fixed grey text colours and an underline in the
 * theme's accent colour. The AttributeSet goes only to the scroll view, so XML attributes such as
 * xTabTextColor, xTabSelectedTextColor and xTabIndicatorColor have no effect in this stub, unlike
 * the library's XTabLayout, which reads them.
 */
public class XTabLayout extends HorizontalScrollView {

    private static final int TEXT_NORMAL = 0xFF666666;
    private static final int TEXT_SELECTED = 0xFF333333;

    private final Strip mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < mTabs.size()) {
                mTabs.get(position).select();
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new Strip(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.updateView();
        if (setSelected) {
            tab.select();
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelected != null ? mSelected.mPosition : -1;
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelected = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        int current = mViewPager.getCurrentItem();
        if (current >= 0 && current < mTabs.size()) {
            mTabs.get(current).select();
        }
    }

    private void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        if (old != null) {
            old.updateView();
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onTabUnselected(old);
            }
        }
        tab.updateView();
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition && tab.mPosition < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        for (int i = mListeners.size() - 1; i >= 0; i--) {
            mListeners.get(i).onTabSelected(tab);
        }
        mStrip.invalidate();
        post(() -> {
            View v = tab.mView;
            smoothScrollTo(v.getLeft() + v.getWidth() / 2 - getWidth() / 2, 0);
        });
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private int mPosition = -1;
        private CharSequence mText;
        private View mCustomView;
        private final LinearLayout mView;
        private final TextView mTextView;

        private Tab() {
            Context context = getContext();
            mView = new LinearLayout(context);
            mView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mView.setPadding(pad, 0, pad, 0);
            mView.setOnClickListener(v -> select());
            mTextView = new TextView(context);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setSingleLine(true);
            mView.addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public int getPosition() {
            return mPosition;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setText(CharSequence text) {
            mText = text;
            updateView();
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            if (mCustomView != null) {
                mView.removeView(mCustomView);
            }
            mCustomView = view;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mView.addView(view);
            }
            updateView();
            return this;
        }

        /**
         * A tab that has not been added yet (position -1) is silently ignored in this stub,
         * whereas the library's Tab.select throws IllegalArgumentException for a tab that is not
         * attached to a layout.
         */
        public void select() {
            if (mPosition >= 0) {
                selectTab(this);
            }
        }

        public boolean isSelected() {
            return mSelected == this;
        }

        private void updateView() {
            boolean selected = isSelected();
            mTextView.setVisibility(mCustomView == null ? View.VISIBLE : View.GONE);
            mTextView.setText(mText);
            mTextView.setTextColor(selected ? TEXT_SELECTED : TEXT_NORMAL);
            mView.setSelected(selected);
        }
    }

    /** The row of tab views; draws the line under the selected one. */
    private final class Strip extends LinearLayout {
        private final Paint mPaint = new Paint();
        private final int mLineHeight;

        Strip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            mLineHeight = (int) (2 * getResources().getDisplayMetrics().density);
            TypedValue value = new TypedValue();
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
            mPaint.setColor(found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                    ? value.data : TEXT_SELECTED);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // In this stub no underline is drawn when the selected tab has a custom view, and the
            // line is only as wide as the tab's text. The library draws its indicator under the
            // selected tab whether or not it has a custom view.
            if (mSelected != null && mSelected.mCustomView == null) {
                View v = mSelected.mView;
                int textWidth = mSelected.mTextView.getWidth();
                int left = v.getLeft() + (v.getWidth() - textWidth) / 2;
                canvas.drawRect(left, getHeight() - mLineHeight, left + textWidth, getHeight(), mPaint);
            }
        }
    }
}

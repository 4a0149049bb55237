/*
 * Part of the banner stand-ins (com.youth.banner.Banner, com.stx.xhb.xbanner.XBanner): the paging
 * both share. A ViewPager with one page per item, each page made by the banner (makePage); while
 * playing it turns to the next page (back to the first after the last) every delay, and waits while
 * touched.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingBanner extends FrameLayout {

    protected final ViewPager mPager;
    protected final List<Object> mItems = new ArrayList<>();
    protected int mDelayTime;
    protected boolean mPlaying;

    protected final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mItems.size();
            if (mPlaying && count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, mDelayTime);
            }
        }
    };

    protected PagingBanner(Context context, AttributeSet attrs, int delayTime) {
        super(context, attrs);
        mDelayTime = delayTime;
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The page for mItems' element at position, added to the container. */
    protected abstract View makePage(ViewGroup container, int position);

    /** An adapter with one page per item, made by makePage; every page is made again on a change. */
    protected PagerAdapter newPageAdapter() {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return makePage(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mTurn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPlaying) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, mDelayTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}

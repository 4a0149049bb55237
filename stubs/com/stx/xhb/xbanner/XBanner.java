/*
 * Stand-in for XBanner (com.stx.xhb.xbanner.XBanner): a working banner of item layouts. setData /
 * setBannerData give the page layout and one model per page; each page inflates the layout and is
 * handed with its model and index to the XBannerAdapter given to loadImage. startAutoPlay turns to
 * the next page (back to the first after the last) every five seconds until stopAutoPlay (paging
 * shared with the Banner stand-in, com.youth.banner.PagingBanner).
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.PagingBanner;

import java.util.List;

public class XBanner extends PagingBanner {

    private static final int DELAY = 5000;

    private int mLayoutResId;
    private XBannerAdapter mAdapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs, DELAY);
        mPager.setAdapter(newPageAdapter());
    }

    @Override
    protected View makePage(ViewGroup container, int position) {
        View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
        container.addView(view);
        if (mAdapter != null) {
            mAdapter.loadBanner(this, mItems.get(position), view, position);
        }
        return view;
    }

    public void setData(int layoutResId, List<?> models, List<String> tips) {
        setBannerData(layoutResId, models);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        mLayoutResId = layoutResId;
        mItems.clear();
        if (models != null) {
            mItems.addAll(models);
        }
        mPager.getAdapter().notifyDataSetChanged();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        mPager.getAdapter().notifyDataSetChanged();
    }

    public void startAutoPlay() {
        removeCallbacks(mTurn);
        mPlaying = true;
        postDelayed(mTurn, DELAY);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}

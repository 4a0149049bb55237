/*
 * Builds one NewsHomeFragment per channel id in a list shared with its owner, and uses the id both
 * as the fragment argument and as the page's item id. getItemPosition always returns
 * POSITION_NONE, so every notifyDataSetChanged drops and recreates all pages.
 */
package com.calbenia.citywindow.news.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.news.home.view.NewsHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class DynamicNewsTabPagerAdapter extends UpdatableFragmentPagerAdapter {

    /**
     * Held by reference, not copied. Changes the owner makes appear after the next
     * notifyDataSetChanged.
     */
    private List<Long> mChannelList;

    public DynamicNewsTabPagerAdapter(FragmentManager fm, List<Long> channelList) {
        super(fm);
        this.mChannelList = channelList;
    }
    @Override
    public Fragment getItem(int position) {
        // The second argument is always 1 here.
        return NewsHomeFragment.newInstance(mChannelList.get(position),1);
    }

    @Override
    public long getItemId(int position) {
        // Using the channel id as the item id ties each page to its channel rather than to its
        // position.
        return  Long.valueOf(mChannelList.get(position));
    }

    @Override
    public int getCount() {
        return mChannelList.size();
    }

    /**
     * Replaces the contents in place, so an owner sharing the list sees the new ids. A null list
     * is created first.
     */
    public void refresh(List<Long> userList) {
        if (mChannelList == null) {
            mChannelList = new ArrayList<>();
        } else {
            mChannelList.clear();
        }
        mChannelList.addAll(userList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

package com.calbenia.citywindow.home.annual_card.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.home.annual_card.views.ConsultFragment;
import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;

import java.util.List;

/**
 * 智慧旅游资讯 viewpager 的 adapter：one ConsultFragment per channel, the channel name as tab title.
 */
public class ConsultPagerAdapter extends MallMineTypePageAdapter {

    public ConsultPagerAdapter(@NonNull FragmentManager fm, List<ConsultFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}

/*
 * Moves one channel between the editor's two sections and reports the move to the adapter;
 * positions count header 0 and the second header after my channels.
 */
package com.calbenia.citywindow.news.channel.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.news.channel.bean.ChannelConvertBean;

import java.util.List;

/**
 * 频道在我的频道与其他频道之间移动：改动两个列表，并以移动动画通知列表
 */
public class RecyclerviewAnimator {

    /**
     * 我的频道（列表位置position）移到其他频道的第一个
     */
    public static void myToOther(int position, RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                 RecyclerView.ViewHolder holder, List<ChannelConvertBean> myItems,
                                 List<ChannelConvertBean> otherItems) {
        int index = position - 1;
        // Positions on the header or out of range are ignored.
        if (index < 0 || index >= myItems.size()) {
            return;
        }
        otherItems.add(0, myItems.remove(index));
        // 标题占位0，其他频道标题在我的频道之后，移过去的频道紧跟其后
        int target = myItems.size() + 2;
        // With three my channels and position 2, two remain after the removal, so target 4 is the
        // row just below the other header; the change notice rebinds it for its new section.
        adapter.notifyItemMoved(position, target);
        adapter.notifyItemChanged(target);
    }

    /**
     * 其他频道移到我的频道的最后
     */
    public static void otherToMy(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                 RecyclerView.ViewHolder holder, List<ChannelConvertBean> myItems,
                                 List<ChannelConvertBean> otherItems) {
        int position = holder.getAdapterPosition();
        // Two my channels put the first other channel at position 4, which is index 0; after the
        // append, size 3 is the position of the last my-channel row.
        int index = position - myItems.size() - 2;
        if (index < 0 || index >= otherItems.size()) {
            return;
        }
        myItems.add(otherItems.remove(index));
        int target = myItems.size();
        adapter.notifyItemMoved(position, target);
        adapter.notifyItemChanged(target);
    }
}

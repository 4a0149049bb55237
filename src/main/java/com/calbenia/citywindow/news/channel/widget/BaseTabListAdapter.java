/*
 * Base adapter for a two-section channel list that shows one row per channel plus two header rows,
 * and reorders my channels when a drag reports a move. It keeps the caller's lists by reference,
 * so changes made elsewhere to those same lists show up in getItemCount and getItemViewType.
 */
package com.calbenia.citywindow.news.channel.widget;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.news.channel.bean.ChannelConvertBean;

import java.util.List;

/**
 * 频道编辑列表的基类：位置0为我的频道标题，其后是我的频道，再后是其他频道标题与其他频道。
 * 类型 0：我的频道标题，1：我的频道，2：其他频道标题，3：其他频道。拖动只在我的频道内移动
 */
public abstract class BaseTabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * 是否处于编辑状态
     */
    protected boolean isEditMode;
    protected ItemTouchHelper mItemTouchHelper;
    /**
     * 按下的时间，用于区分点击与拖动
     */
    protected long startTime;
    protected OnMyItemClickListener onMyItemClickListener;

    private List<ChannelConvertBean> mMyItems;
    private List<ChannelConvertBean> mOtherItems;

    public BaseTabListAdapter(List<ChannelConvertBean> myItems, List<ChannelConvertBean> otherItems) {
        this.mMyItems = myItems;
        this.mOtherItems = otherItems;
    }

    /**
     * The type follows from the my-channel count: with 3 my channels, position 0 is type 0,
     * positions 1 to 3 are type 1, position 4 is type 2 and positions from 5 on are type 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position <= mMyItems.size()) {
            return 1;
        } else if (position == mMyItems.size() + 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        return mMyItems.size() + mOtherItems.size() + 2;
    }

    /**
     * 拖动时交换我的频道中的位置
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are one ahead of list indexes because of the header at 0. Moving 1 to
        // 3 over [A,B,C] removes A, then inserts it at index 2, giving [B,C,A].
        ChannelConvertBean item = mMyItems.remove(fromPosition - 1);
        mMyItems.add(toPosition - 1, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.onMyItemClickListener = listener;
    }

    public interface OnMyItemClickListener {
        void onItemClick(View v, int position);
    }
}

/*
 * Drives a RecyclerView channel editor with a "my channels" section and an "other channels"
 * section, each under its own header, where the user moves channels between sections and reorders
 * them by dragging. Adapter positions map onto two shared static lists: position 0 is the my
 * header, positions 1 to myItems.size() are my channels, the next position is the other header,
 * and the rest are other channels. The header button and a long press toggle the inherited
 * isEditMode flag. startEditMode and cancelEditMode apply that flag to visible rows, and
 * onBindViewHolder applies it to rows bound later. Clicks report the changed lists through the
 * optional listener and callbacks, and a finished drag posts the my list on EventBus.
 */
package com.calbenia.citywindow.news.channel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.news.channel.bean.ChannelConvertBean;
import com.calbenia.citywindow.news.channel.bean.PostChannel;
import com.calbenia.citywindow.news.channel.widget.BaseTabListAdapter;
import com.calbenia.citywindow.news.channel.widget.OnItemDragListener;
import com.calbenia.citywindow.news.channel.widget.RecyclerviewAnimator;
import com.calbenia.common.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsTabChannelListAdapter extends BaseTabListAdapter {

    private LayoutInflater mInflater;
    ChannelListener mChannelListener;
    private FinishCallback mFinishCallback;
    private OtherClickCallback otherClickCallback;
    /**
     * Static, so the last setDragCallback call on any instance replaces it for all instances; this
     * file only stores it.
     */
    private static DragCallback mDragCallback;

    /**
     * Static so the static nested MyViewHolder can read myItems in onItemFinish; every adapter
     * instance shares these two lists, and refresh or a new constructor replaces them for all.
     */
    private static List<ChannelConvertBean> otherItems;
    private static List<ChannelConvertBean> myItems;

    /**
     * Passes the lists to the base class, then reorders myItems in place with dataFilter, so the
     * caller's own list object is reordered too and non-deletable channels come first.
     */
    public NewsTabChannelListAdapter(Context context, ItemTouchHelper mItemTouchHelper, List<ChannelConvertBean> myItems, List<ChannelConvertBean> otherItems) {
        super(myItems, otherItems);
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        NewsTabChannelListAdapter.myItems = myItems;
        NewsTabChannelListAdapter.otherItems = otherItems;
        dataFilter(myItems);
    }

    /**
     * Swaps in new lists, reorders myItems as the constructor does, and redraws every row; a null
     * or empty myItems is left untouched by dataFilter.
     */
    public void refresh(List<ChannelConvertBean> myItems, List<ChannelConvertBean> otherItems) {
        NewsTabChannelListAdapter.myItems = myItems;
        NewsTabChannelListAdapter.otherItems = otherItems;
        dataFilter(NewsTabChannelListAdapter.myItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 0: my header, 1: my channel, 2: other header, 3: other channel
        switch (viewType) {
            case 0:
                View view = mInflater.inflate(R.layout.item_news_tab_header, parent, false);
                MyHeaderViewHolder holder = new MyHeaderViewHolder(view);
                // Toggles edit mode. On leaving edit mode the channel listener is called before
                // the finish callback, and both get myItems and the header's adapter position,
                // normally 0.
                holder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isEditMode) {
                            startEditMode((RecyclerView) parent);
                            holder.tvBtnEdit.setText("完成");
                        } else {
                            cancelEditMode((RecyclerView) parent);
                            holder.tvBtnEdit.setText("编辑");
                            if (mChannelListener != null) {
                                mChannelListener.onFinishBtnClick(myItems, holder.getAdapterPosition());
                            }
                            if (mFinishCallback == null) {
                                return;
                            }
                            mFinishCallback.onFinishEdit(myItems, holder.getAdapterPosition());
                        }
                    }
                });
                return holder;
            case 2:
                View head_view = mInflater.inflate(R.layout.item_news_tab_recommed_header, parent, false);
                // The other header has no bound content, so an anonymous holder is enough;
                // onBindViewHolder matches none of its instanceof checks and leaves it alone.
                return new RecyclerView.ViewHolder(head_view) {
                };
            case 1:
                View inflate = mInflater.inflate(R.layout.item_news_selected_tab, parent, false);
                final MyViewHolder myHolder = new MyViewHolder(inflate);
                myHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read before any move, and position - 1 turns it into a
                        // myItems index because the my header takes position 0; tapping position 3
                        // reports index 2.
                        int position = myHolder.getAdapterPosition();
                        // In edit mode a tap moves this channel into the other list; otherwise it
                        // counts as selecting the channel.
                        if (isEditMode) {
                            RecyclerviewAnimator.myToOther(position, (RecyclerView) parent, NewsTabChannelListAdapter.this, myHolder, myItems, otherItems);
                            if (mChannelListener != null) {
                                mChannelListener.onMyChannelItemClickEditStatus(myItems, position - 1);
                            }
                        } else {
                            if (onMyItemClickListener != null) {
                                onMyItemClickListener.onItemClick(v, position - 1);
                            }
                            if (mChannelListener != null) {
                                mChannelListener.onMyChannelItemClickFinishStatus(myItems, position - 1);
                            }
                        }
                    }
                });
                // A long press enters edit mode if needed and starts a drag either way; returning
                // true consumes the event so no click follows.
                myHolder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!isEditMode) {
                            RecyclerView rv = (RecyclerView) parent;
                            startEditMode(rv);
                            // The header text is updated here only if the header is on screen,
                            // that is when child 0 is the view laid out for position 0.
                            View view = rv.getChildAt(0);
                            if (view == rv.getLayoutManager().findViewByPosition(0)) {
                                TextView txtView = (TextView) view.findViewById(R.id.tv_btn_edit);
                                txtView.setText("完成");
                            }
                        }
                        mItemTouchHelper.startDrag(myHolder);
                        return true;
                    }
                });
                // In edit mode this lets a press-and-move start a drag without waiting for a long
                // press. A move more than 100 ms after ACTION_DOWN calls startDrag: a move at
                // down+150 ms drags, while one at down+50 ms does not. Position 1, the first my
                // channel, never drags from here. Returning false leaves click and long-click
                // handling intact.
                myHolder.textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (isEditMode) {
                            if (myHolder.getAdapterPosition() == 1) {
                                return false;
                            } else {
                                switch (MotionEventCompat.getActionMasked(event)) {
                                    case MotionEvent.ACTION_DOWN:
                                        // startTime is an inherited field, so all rows share one
                                        // timestamp.
                                        startTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        long moveTime = System.currentTimeMillis() - startTime;
                                        if (moveTime > 100L) {
                                            mItemTouchHelper.startDrag(myHolder);
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                    case MotionEvent.ACTION_UP:
                                        startTime = 0;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        return false;
                    }
                });

                return myHolder;
            case 3:
                View otherView = mInflater.inflate(R.layout.item_news_tab_other, parent, false);
                OtherViewHolder otherHolder = new OtherViewHolder(otherView);
                otherHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped other channel joins the my list; the position handed to both
                        // callbacks is read after otherToMy has run.
                        RecyclerviewAnimator.otherToMy((RecyclerView) parent, NewsTabChannelListAdapter.this, otherHolder, myItems, otherItems);
                        if (otherClickCallback != null) {
                            otherClickCallback.onOtherClickCallback(myItems, otherHolder.getAdapterPosition());
                        }
                        if (mChannelListener == null) {
                            return;
                        }
                        mChannelListener.onOtherChannelClickCallbackFinishStatus(myItems, otherHolder.getAdapterPosition());
                    }
                });
                return otherHolder;
        }
        // Any viewType outside 0 to 3 yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.textView.setText(myItems.get(position - 1).Name);
            // Non-deletable channels (flag 0) are drawn blue and made unclickable. Deletable ones
            // get back the colors saved when the holder was created, because a recycled holder may
            // still carry the blue.
            if (myItems.get(position - 1).IsAllowDelete == 0) {
                myHolder.textView.setClickable(false);
                myHolder.textView.setTextColor(Color.parseColor("#28A1FF"));
            } else {
                myHolder.textView.setClickable(true);
                myHolder.textView.setTextColor(myHolder.defaultTextColors);
            }
            // Rows bound after startEditMode or cancelEditMode pick up the current mode here,
            // since those methods only touch visible children.
            if (isEditMode) {
                myHolder.imgEdit.setVisibility(View.VISIBLE);
            } else {
                myHolder.imgEdit.setVisibility(View.GONE);
            }

        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherHolder = (OtherViewHolder) holder;
            // Skips the my header, the my channels and the other header: with 5 my channels,
            // position 7 maps to otherItems index 7 - 5 - 2 = 0.
            otherHolder.textView.setText(otherItems.get(position - myItems.size() - 2).Name);
            if (isEditMode) {
                otherHolder.imgEdit.setVisibility(View.VISIBLE);
            } else {
                otherHolder.imgEdit.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyHeaderViewHolder) {
            MyHeaderViewHolder headHolder = (MyHeaderViewHolder) holder;
            if (isEditMode) {
                headHolder.tvBtnEdit.setText("完成");
            } else {
                headHolder.tvBtnEdit.setText("编辑");
            }
        }

    }

    /**
     * Holds the header's button that switches between edit and finish.
     */
    public static class MyHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBtnEdit;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder implements OnItemDragListener {

        private TextView textView;
        private ImageView imgEdit;
        /**
         * Captured at creation so onBindViewHolder can undo the blue applied to non-deletable
         * channels when the holder is reused.
         */
        private ColorStateList defaultTextColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
            defaultTextColors = textView.getTextColors();
        }

        /**
         * Runs when a drag starts on this row and swaps in the pressed background.
         */
        @Override
        public void onItemSelected() {
            textView.setBackgroundResource(R.drawable.bg_channel_p);
        }

        /**
         * Runs when the drag ends. It restores the background and posts the my list as JSON with
         * type 1, so EventBus subscribers receive the new order.
         */
        @Override
        public void onItemFinish() {
            textView.setBackgroundResource(R.drawable.news_tab_bg_channel);
            EventBus.getDefault().post(new PostChannel(1, GsonUtil.toJson(myItems)));
        }
    }

    public static class OtherViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView imgEdit;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * Only children currently laid out are changed. Any child whose layout lacks img_edit is
     * skipped by the null check.
     */
    protected void startEditMode(RecyclerView parentView) {
        isEditMode = true;
        int visibleChildCount = parentView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View itemView = parentView.getChildAt(i);
            // The child at adapter position 1 is the first "my" channel, which after dataFilter is
            // a non-deletable one. It is disabled here so it cannot be moved while editing.
            if (isFirstMyChannel(parentView, itemView)) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv);
                textView.setTextColor(Color.parseColor("#28A1FF"));
                textView.setClickable(false);
                textView.setEnabled(false);
            } else {
                ImageView imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
                if (imgEdit != null) {
                    imgEdit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets the same blue again rather than the default colors, and makes the first my channel
     * clickable and enabled again.
     */
    protected void cancelEditMode(RecyclerView parentView) {
        isEditMode = false;
        int visibleChildCount = parentView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View itemView = parentView.getChildAt(i);
            // Undoes the disabling done in startEditMode for the same adapter position 1.
            if (isFirstMyChannel(parentView, itemView)) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv);
                textView.setTextColor(Color.parseColor("#28A1FF"));
                textView.setClickable(true);
                textView.setEnabled(true);
            } else {
                ImageView imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
                if (imgEdit != null) {
                    imgEdit.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * True only for a my-channel row currently at adapter position 1.
     */
    private boolean isFirstMyChannel(RecyclerView parentView, View itemView) {
        return parentView.getChildViewHolder(itemView) instanceof MyViewHolder
                && parentView.getChildAdapterPosition(itemView) == 1;
    }

    /**
     * Stable partition: flag 0 channels first, then flag 1, each group keeping its order, so [A1,
     * B0, C1, D0] becomes [B, D, A, C]. Entries with any other flag are not copied and drop out.
     * The list is rewritten in place, so everything holding the same list sees the new order.
     */
    private void dataFilter(List<ChannelConvertBean> listBean) {
        if (listBean == null || listBean.size() == 0) {
            return;
        }
        List<ChannelConvertBean> tempList = new ArrayList<>();
        for (int m = 0; m < listBean.size(); m++) {
            if (listBean.get(m).IsAllowDelete == 0) {
                tempList.add(listBean.get(m));
            }
        }
        for (int n = 0; n < listBean.size(); n++) {
            if (listBean.get(n).IsAllowDelete == 1) {
                tempList.add(listBean.get(n));
            }
        }
        listBean.clear();
        listBean.addAll(tempList);
    }

    /**
     * Optional; every call site checks for null before using it.
     */
    public void setChannelListener(ChannelListener channelListener) {
        mChannelListener = channelListener;
    }


    /**
     * Each callback receives the shared myItems list plus the index or adapter position chosen at
     * its call site in onCreateViewHolder.
     */
    public interface ChannelListener {
        void onFinishBtnClick(List<ChannelConvertBean> data, int position);

        void onMyChannelItemClickFinishStatus(List<ChannelConvertBean> data, int position);

        void onMyChannelItemClickEditStatus(List<ChannelConvertBean> data, int position);

        void onOtherChannelClickCallbackFinishStatus(List<ChannelConvertBean> data, int position);

        void onOtherChannelClickCallbackEditStatus(List<ChannelConvertBean> data, int position);
    }


    public interface FinishCallback {
        void onFinishEdit(List<ChannelConvertBean> data, int position);
    }

    /**
     * Optional; called only when the header button leaves edit mode.
     */
    public void setFinishCallback(FinishCallback listener) {
        mFinishCallback = listener;
    }

    public interface OtherClickCallback {
        void onOtherClickCallback(List<ChannelConvertBean> data, int position);
    }

    /**
     * Optional; called after an other-channel row is moved into the my list.
     */
    public void setOtherClickCallback(OtherClickCallback listener) {
        otherClickCallback = listener;
    }

    public interface DragCallback {
        void onDragCallback(List<ChannelConvertBean> data, int position);
    }

    /**
     * Writes the shared static field, replacing the callback for every adapter instance.
     */
    public void setDragCallback(DragCallback listener) {
        mDragCallback = listener;
    }

}

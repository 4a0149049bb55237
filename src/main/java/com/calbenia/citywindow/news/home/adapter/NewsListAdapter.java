/*
 * Shows a list of news entries in a RecyclerView and picks one of four row layouts for each entry.
 * getItemViewType maps showType 1 to a one-big-image row and 3 to a three-image row. Any other
 * showType gives a pinned row when isStick is 1, or a normal row otherwise. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it according to the holder's class. The
 * three-image row nests a grid RecyclerView fed by ThreeImgAdapter, and row clicks go to an
 * optional listener.
 */
package com.calbenia.citywindow.news.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.news.home.bean.NewsBean;

import java.util.List;

/**
 * 新闻首页的新闻列表 Adapter
 **/
public class NewsListAdapter extends RecyclerView.Adapter {

    Context mCtx;
    /**
     * Kept by reference from the constructor and cleared and refilled by refresh, so it must be a
     * mutable list.
     */
    List<NewsBean.DataBean.PageDataBean> mDatas;
    OnItemClickListener mOnItemClickListener;
    /**
     * The four view types only need to differ from one another. onCreateViewHolder and
     * getItemViewType must use the same set.
     */
    public static final int ONE_BIG_IMG_TYPE = 0x01;
    public static final int THREE_IMG_TYPE = 0x02;
    public static final int DING_TYPE = 0x03;
    public static final int NORMAL_TYPE = 0x04;

    public NewsListAdapter(Context context, List<NewsBean.DataBean.PageDataBean> datas) {
        this.mDatas = datas;
        this.mCtx = context;
    }

    public void refresh(List<NewsBean.DataBean.PageDataBean> datas) {
        // Clears the list object passed to the constructor, so the caller's list changes too.
        // datas must be a different list, or clear would empty it before addAll runs.
        this.mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
        Log.e("ASA","---------------刷新数据--------");
    }


    @Override
    public int getItemViewType(int position) {
        NewsBean.DataBean.PageDataBean pageDataBean = mDatas.get(position);
        // Example: showType 1 gives ONE_BIG_IMG_TYPE. showType 2 with isStick 1 gives DING_TYPE,
        // and showType 2 with isStick 0 gives NORMAL_TYPE. isStick is checked only when showType
        // is neither 1 nor 3, so a pinned entry with showType 3 still gets the three-image row.
        int showType = pageDataBean.getShowType();
        if (1 == showType) {
            return ONE_BIG_IMG_TYPE;
        } else if (3 == showType) {
            return THREE_IMG_TYPE;
        } else {
            int isSticky = pageDataBean.getIsStick();
            if (1 == isSticky) {
                return DING_TYPE;
            } else {
                return NORMAL_TYPE;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //one big
        if (viewType == ONE_BIG_IMG_TYPE) {
            View v = LayoutInflater.from(mCtx).inflate(R.layout.item_news_list_4_one_big_img, parent, false);
            return new OneBigViewHolder(v);
        } else
            //three imgs
            if (viewType == THREE_IMG_TYPE) {
                View v = LayoutInflater.from(mCtx).inflate(R.layout.item_news_list_4_three_img, parent, false);
                return new ThreeImgViewHolder(v);
            } else
                //ding
                if (viewType == DING_TYPE) {
                    View v = LayoutInflater.from(mCtx).inflate(R.layout.item_news_list_4_ding, parent, false);
                    return new DingViewHolder(v);
                } else
                    //normal
                    if (viewType == NORMAL_TYPE) {
                        View v = LayoutInflater.from(mCtx).inflate(R.layout.item_news_list_4_normal, parent, false);
                        return new NormalViewHolder(v);
                    }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        NewsBean.DataBean.PageDataBean dataBean = mDatas.get(position);
        if (dataBean == null) {
            return;
        }
        // Each bind sets a new listener, replacing the one left from the holder's previous row.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener == null) {
                return;
            }
            // getAdapterPosition can be -1 if the row is gone, so such a click is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Uses the position at click time rather than at bind time, so the entry passed on
            // matches the row even if rows have moved since binding.
            mOnItemClickListener.onItemClick(holder.itemView, pos, mDatas.get(pos));
        });
        //根据holder的类型绑定数据
        if (holder instanceof DingViewHolder) {
            DingViewHolder dingViewHolder = (DingViewHolder) holder;
            // Null text fields show as empty strings. The comment count is joined with the suffix
            // 评论, so a count of 0 shows as 0评论.
            dingViewHolder.tvDingTitle.setText(dataBean.getTitle() == null ? "" : dataBean.getTitle());
            dingViewHolder.tvDingName.setText(dataBean.getShortName() == null ? "" : dataBean.getShortName());
            dingViewHolder.tvDingCommitCount.setText(String.valueOf(dataBean.getCommentCount() + "评论"));
            dingViewHolder.tvDingPublishTime.setText(dataBean.getPublishTime() != null ? dataBean.getPublishTime() : "");
        } else
            if (holder instanceof NormalViewHolder) {
                NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
                normalViewHolder.tvNormalTitle.setText(dataBean.getTitle() == null ? "" : dataBean.getTitle());
                // Only the first entry of newsImgs is loaded, so this row needs a non-null,
                // non-empty image list.
                Glide.with(mCtx)
                        .load(dataBean.getNewsImgs().get(0).getImgUrl())
                        .into(normalViewHolder.ivNormalPic);

                normalViewHolder.tvNormalName.setText(dataBean.getShortName() == null ? "" : dataBean.getShortName());
                normalViewHolder.tvNormalCommitCount.setText(String.valueOf(dataBean.getCommentCount() + "评论"));
                normalViewHolder.tvNormalPublishTime.setText(dataBean.getPublishTime() != null ? dataBean.getPublishTime() : "");
            } else
                if (holder instanceof OneBigViewHolder) {
                    OneBigViewHolder oneBigViewHolder = (OneBigViewHolder) holder;
                    oneBigViewHolder.tvOneBigTitle.setText(dataBean.getTitle() == null ? "" : dataBean.getTitle());
                    // This row also needs at least one image, because only index 0 is loaded.
                    Glide.with(mCtx)
                            .load(dataBean.getNewsImgs().get(0).getImgUrl())
                            .into(oneBigViewHolder.ivOneBigPic);

                    oneBigViewHolder.tvOneBigName.setText(dataBean.getShortName() == null ? "" : dataBean.getShortName());
                    oneBigViewHolder.tvOneBigCommitCount.setText(String.valueOf(dataBean.getCommentCount() + "评论"));
                    oneBigViewHolder.tvOneBigPublishTime.setText(dataBean.getPublishTime() != null ? dataBean.getPublishTime() : "");
                } else
                    if (holder instanceof ThreeImgViewHolder) {
                        ThreeImgViewHolder threeImgViewHolder = (ThreeImgViewHolder) holder;
                        threeImgViewHolder.tvThreeImgTitle.setText(dataBean.getTitle() == null ? "" : dataBean.getTitle());
                        threeImgViewHolder.tvThreeImgName.setText(dataBean.getShortName() == null ? "" : dataBean.getShortName());
                        threeImgViewHolder.tvThreeImgCommitCount.setText(String.valueOf(dataBean.getCommentCount() + "评论"));
                        threeImgViewHolder.tvThreeImgPublishTime.setText(dataBean.getPublishTime() != null ? dataBean.getPublishTime() : "");

                        List<NewsBean.DataBean.PageDataBean.NewsImgsBean> newsImgsList = dataBean.getNewsImgs();
                        RecyclerView threeImgRecycler = threeImgViewHolder.rcvThreeImg;
                        //设置布局管理器
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mCtx, 3){
                            // 禁止竖向滑动
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        threeImgRecycler.setNestedScrollingEnabled(false);
                        // Touch events on the image grid are passed to the row view and its result
                        // is returned, so tapping the images acts like tapping the row.
                        threeImgRecycler.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
                        threeImgRecycler.setLayoutManager(layoutManager);

                        //最多显示3张图片
                        if (newsImgsList.size() > 3) {
                            List<NewsBean.DataBean.PageDataBean.NewsImgsBean> sub3DataList = newsImgsList.subList(0, 3);
                            ThreeImgAdapter threeImgAdapter = new ThreeImgAdapter(mCtx, R.layout.item_news_three_img, sub3DataList);
                            threeImgRecycler.setAdapter(threeImgAdapter);
                        } else {
                            ThreeImgAdapter threeImgAdapter = new ThreeImgAdapter(mCtx, R.layout.item_news_three_img, newsImgsList);
                            threeImgRecycler.setAdapter(threeImgAdapter);
                        }
                    }
    }


    /**
     * Holds the views of a one-big-image row, looked up once for each inflated layout.
     */
    public static class OneBigViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOneBigTitle;
        private final ImageView ivOneBigPic;
        private final TextView tvOneBigName;
        private final TextView tvOneBigCommitCount;
        private final TextView tvOneBigPublishTime;

        public OneBigViewHolder(View v) {
            super(v);
            tvOneBigTitle = v.findViewById(R.id.tv_one_big_title);
            ivOneBigPic = v.findViewById(R.id.iv_one_big);
            tvOneBigName = v.findViewById(R.id.news_one_big_shortname_tv);
            tvOneBigCommitCount = v.findViewById(R.id.news_one_big_commentcount_tv);
            tvOneBigPublishTime = v.findViewById(R.id.news_one_big_publishtime_tv);
        }
    }


    /**
     * The image area is a nested RecyclerView whose layout manager and adapter are set again on
     * every bind.
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {

        private TextView tvThreeImgTitle;
        private RecyclerView rcvThreeImg;
        private TextView tvThreeImgName;
        private TextView tvThreeImgCommitCount;
        private TextView tvThreeImgPublishTime;

        public ThreeImgViewHolder(View v) {
            super(v);
            tvThreeImgTitle = v.findViewById(R.id.tv_three_title);
            rcvThreeImg = v.findViewById(R.id.rcv_three_img);
            tvThreeImgName = v.findViewById(R.id.news_three_shortname_tv);
            tvThreeImgCommitCount = v.findViewById(R.id.news_three_commentcount_tv);
            tvThreeImgPublishTime = v.findViewById(R.id.news_three_publishtime_tv);
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNormalTitle;
        private ImageView ivNormalPic;
        private TextView tvNormalName;
        private TextView tvNormalCommitCount;
        private TextView tvNormalPublishTime;

        public NormalViewHolder(View v) {
            super(v);
            tvNormalTitle = v.findViewById(R.id.news_title_tv);
            ivNormalPic = v.findViewById(R.id.news_img_iv);
            tvNormalName = v.findViewById(R.id.news_shortname_tv);
            tvNormalCommitCount = v.findViewById(R.id.news_commentcount_tv);
            tvNormalPublishTime = v.findViewById(R.id.news_publishtime_tv);
        }

    }


    /**
     * The pinned row has no image view, so binding fills only text.
     */
    public static class DingViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDingTitle;
        private TextView tvDingName;
        private TextView tvDingCommitCount;
        private TextView tvDingPublishTime;

        public DingViewHolder(View v) {
            super(v);
            tvDingTitle = v.findViewById(R.id.tv_ding_title);
            tvDingName = v.findViewById(R.id.news_ding_shortname_tv);
            tvDingCommitCount = v.findViewById(R.id.news_ding_commentcount_tv);
            tvDingPublishTime = v.findViewById(R.id.news_ding_publishtime_tv);
        }
    }


    /**
     * 列表回调接口
     */
    public interface OnItemClickListener {
        /**
         * pos is the adapter position at click time, and dataBean is the entry at that position.
         */
        void onItemClick(View view, int pos, NewsBean.DataBean.PageDataBean dataBean);
    }


    /**
     * Passing null turns off row clicks, because the row listener returns early when no listener
     * is set.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}

/*
 * Binds a list of scenic spots to rows showing the name, visitor count, ticket price, a
 * corner-rounded image and an optional level badge. A click on a row is forwarded, with its
 * position and its own detail URL, to the listener set through setOnItemClickListener. With no
 * listener set, clicks do nothing.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;

import java.util.ArrayList;

/**
 *
 * <pre>
 *     desc   : 年卡详情的Recycle Adapter
 * </pre>
 */
public class PrefiDEtailadapter extends RecyclerView.Adapter {



    private final Context mContext;
    private final ArrayList<MoreScenicBean.DataBean> mDataBeans;
    /**
     * Overwritten on every bind, so it holds the URL of the most recently bound row rather than of
     * a particular row; clicks use a per-row copy.
     */
    private String mSceneDetailUrl;

    public PrefiDEtailadapter(Context context, ArrayList<MoreScenicBean.DataBean> data) {


        mContext = context;
        mDataBeans = data;


    }

    /**
     * 景区列表的Viewholder
     */
    private class MoreScenicSpotHolder extends RecyclerView.ViewHolder{

        ImageView mImScene;
        TextView mTvMoreCardname;
        TextView mTvTicketsPrice;
        TextView mTvOpenUp;
        private final TextView mTv_agrade;
        private final TextView mTvPeopleNum;

        public MoreScenicSpotHolder(View itemView) {
            super(itemView);

            mImScene = itemView.findViewById(R.id.im_scene);
            mTvMoreCardname = itemView.findViewById(R.id.tv_more_cardname);
            mTvTicketsPrice = itemView.findViewById(R.id.tv_ticketsPrice);
            mTvOpenUp = itemView.findViewById(R.id.tv_open_up);
            mTv_agrade = itemView.findViewById(R.id.tv_agrade);
            mTvPeopleNum = itemView.findViewById(R.id.tv_people_num);

        }
    }


    //Item的点击事件

    private OnItemClickListener OnItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_moresenic_spot, null);
        return new MoreScenicSpotHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int position = i;
        MoreScenicSpotHolder moreScenicSpotHolder = (MoreScenicSpotHolder) holder;

        // Reads the item at the bound position from the list given to the constructor;
        // getItemCount uses the same list.
        MoreScenicBean.DataBean dataBean = mDataBeans.get(i);
        String sceneName = dataBean.getSceneName();
        int enterNum = dataBean.getEnterNum();
        int ticketsPrice = dataBean.getTicketsPrice();
        String sceneImageUrl = dataBean.getSceneImageUrl();
        String sceneLevel = dataBean.getSceneLevel();
        mSceneDetailUrl = dataBean.getSceneDetailUrl();
        // 每一项记住自己的详情地址
        String sceneDetailUrl = mSceneDetailUrl;

        moreScenicSpotHolder.mTvMoreCardname.setText(sceneName);

        // Visitor count and price are ints, shown for example as "120人已入园" and "￥80".
        moreScenicSpotHolder.mTvPeopleNum.setText(enterNum + "人已入园");

        moreScenicSpotHolder.mTvTicketsPrice.setText("￥" + ticketsPrice);

        // Rounds the image with a radius of 3dp converted to pixels for this device.
        CornerTransform transformation = new CornerTransform(mContext, SysUtils.dp2px(mContext, 3));
//        不需要切圆角的边
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(mContext).load(sceneImageUrl).apply(options).into(moreScenicSpotHolder.mImScene);


        //景区等级有无 展示与否
        if (sceneLevel == null || sceneLevel.equals(" ")) {

            moreScenicSpotHolder.mTv_agrade.setVisibility(View.GONE);

        } else {
            moreScenicSpotHolder.mTv_agrade.setVisibility(View.VISIBLE);
            moreScenicSpotHolder.mTv_agrade.setText(sceneLevel);

        }


        moreScenicSpotHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks before a listener is set are ignored. The field is read at click time, so
                // a listener set after binding still receives clicks.
                if (OnItemClickListener != null) {
                    OnItemClickListener.onItemClick(v, position,sceneDetailUrl);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;

    }

    //创建一个接口,
    public interface OnItemClickListener {
        void onItemClick(View view, int position,String sceneDetailUrl);
    }



}

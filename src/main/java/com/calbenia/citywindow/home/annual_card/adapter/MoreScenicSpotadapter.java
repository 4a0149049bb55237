/*
 * Shows the scenic spots of an annual card, with a name, a visitor count, a struck-through ticket
 * price, an optional grade badge and a rounded-corner image. Each row's click passes the spot's
 * detail URL and its position to the registered listener. Both the price text and the badge
 * visibility are set on every bind, so a recycled holder does not carry over those values from
 * another spot.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;

import java.util.ArrayList;

/**
 * 年卡条目更多景点adapter
 */
public class MoreScenicSpotadapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final ArrayList<MoreScenicBean.DataBean> mDataBeans;
    private OnItemClickListener OnItemClickListener;
    private static final String TAG = "MoreScenicSpotadapter";
    /**
     * Overwritten on every bind, so it holds the URL of the last bound row; the click handler uses
     * the local copy taken below instead.
     */
    private String mSceneDetailUrl;

    public MoreScenicSpotadapter(Context context, ArrayList<MoreScenicBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_moresenic_spot, null);
        return new MoreScenicSpotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      MoreScenicSpotHolder moreScenicSpotHolder = (MoreScenicSpotHolder) holder;
      MoreScenicBean.DataBean dataBean = mDataBeans.get(position);
      String sceneName = dataBean.getSceneName();//景点名称
        mSceneDetailUrl = dataBean.getSceneDetailUrl();
        // This local copy is what the click listener captures; reading the field at tap time would
        // give every row the last bound row's URL.
        String sceneDetailUrl = mSceneDetailUrl;
        moreScenicSpotHolder.mTvMoreCardname.setText(sceneName);
        // An enter count of 120, for example, is shown as "120人已入园".
        moreScenicSpotHolder.mTvPeopleNum.setText(dataBean.getEnterNum() + "人已入园");
        // A级或者无特别等级时
        String sceneLevel = dataBean.getSceneLevel();
        int ticketsPrice = dataBean.getTicketsPrice();
        // A price of 0 clears the text, so a recycled view does not keep the previous row's price.
        if (ticketsPrice != 0) {//不为0显示门票价格
            // A price of 80, for example, is shown as "￥80", crossed out by the paint flag set in
            // the holder.
            moreScenicSpotHolder.mTvTicketsPrice.setText("￥" + ticketsPrice);
        } else {
            moreScenicSpotHolder.mTvTicketsPrice.setText("");
        }
        // Only null or a single space hides the badge; any other value, e.g. "5A", is shown
        // exactly as given.
        if (sceneLevel == null || sceneLevel.equals(" ")) {
            moreScenicSpotHolder.tv_agrade.setVisibility(View.GONE);
        } else {
            moreScenicSpotHolder.tv_agrade.setVisibility(View.VISIBLE);
            moreScenicSpotHolder.tv_agrade.setText(sceneLevel);
        }
        // 圆角
        CornerTransform transformationa  = new CornerTransform(mContext, SysUtils.dp2px(mContext, 3.0F));
        //四个角都绘制圆角
        transformationa.setExceptCorner(false, false, false, false);
        // Wraps the corner transform so Glide applies it to the loaded bitmap before it is drawn
        // into mImScene.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformationa);

        Glide.with(mContext).load(dataBean.getSceneImageUrl()).apply(requestOptions).into(moreScenicSpotHolder.mImScene);
        moreScenicSpotHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any row can be tapped.
                OnItemClickListener.onItemClick(view,position,sceneDetailUrl);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }
    public interface OnItemClickListener{
        /**
         * The String argument carries the detail URL of the tapped spot.
         */
        void onItemClick(View view, int postion, String s);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }

    private class MoreScenicSpotHolder extends RecyclerView.ViewHolder {

        public MoreScenicSpotHolder(@NonNull View itemView) {
            super(itemView);
            mImScene = itemView.findViewById(R.id.im_scene);//景点图片
            mTvMoreCardname = itemView.findViewById(R.id.tv_more_cardname);//景点名字
            mTvTicketsPrice = itemView.findViewById(R.id.tv_ticketsPrice);//原价
            mTvPeopleNum = itemView.findViewById(R.id.tv_people_num);//入园人数
            mTvOpenUp = itemView.findViewById(R.id.tv_open_up);//入园
            tv_agrade = itemView.findViewById(R.id.tv_agrade);//景点等级
            // Set once when the holder is created and OR-ed into the existing flags, so other
            // paint flags stay and every price this view shows is crossed out.
            mTvTicketsPrice.setPaintFlags(mTvTicketsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }

        ImageView mImScene;
        TextView mTvMoreCardname;
        TextView mTvTicketsPrice;
        TextView mTvPeopleNum;
        TextView mTvOpenUp;
        TextView tv_agrade;//景点等级
    }
}

/*
 * Shows the user's annual cards as a RecyclerView list for EnterParkMainActivity. For each
 * position it reads the card's NkCardSetting and sets the name text. It loads the background image
 * with a corner transform and the icon as is, both through Glide. It also attaches a click handler
 * that reports the clicked view and position to a listener set through setOnItemClickListener. The
 * list is held by reference, so later changes the activity makes to it appear once the adapter is
 * notified.
 */
package com.calbenia.citywindow.home.enter_park.ui;

import android.util.Log;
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
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;

import java.util.ArrayList;

class GardenAnnualCardadapter extends RecyclerView.Adapter {
    private static final String TAG="GardenAnnualCardadapter";
    /**
     * Optional; clicks do nothing while it is null. Because the click handler reads this field at
     * click time, it can be set or replaced after rows are bound.
     */
    private OnItemClickListener OnItemClickListener;

    private final ArrayList<UserGetCardBean.DataBean> mAnnual_cardList;
    private final EnterParkMainActivity mEnterParkMainActivity;
    public GardenAnnualCardadapter(ArrayList<UserGetCardBean.DataBean> annual_cardList,
                                   EnterParkMainActivity enterParkMainActivity) {
        mAnnual_cardList = annual_cardList;
        mEnterParkMainActivity = enterParkMainActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mEnterParkMainActivity).inflate(R.layout.item_gardenanual,parent,false);
        return new GardenAnnualViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always returns a GardenAnnualViewHolder.
        GardenAnnualViewHolder viewHolder = (GardenAnnualViewHolder) holder;
        if (mAnnual_cardList!=null){
            UserGetCardBean.DataBean.NkCardSettingBean bean = mAnnual_cardList.get(position).getNkCardSetting();
            // Items with no card setting get their text, images and click handler cleared in this
            // call.
            if (bean!=null){
                String mName = bean.getCardName();
                viewHolder.mTv_gnname.setText(mName);
                String mIm_gn_url = bean.getBackgroundImageUrl();
                String mCardicon = bean.getCardIconUrl();
                Log.d(TAG, "onBindViewHolder: " + mIm_gn_url);
                // Only the background image gets this transform, built with a value of 5 passed
                // through SysUtils.dp2px. The icon below loads without it.
                CornerTransform transform = new CornerTransform(mEnterParkMainActivity,
                       SysUtils.dp2px(mEnterParkMainActivity,5));
                transform.setExceptCorner(false,false,false,false);
                RequestOptions options = RequestOptions.bitmapTransform(transform);
                Glide.with(mEnterParkMainActivity).load(mIm_gn_url).apply(options).into(viewHolder.mIm_gn_card);
                Glide.with(mEnterParkMainActivity).load(mCardicon).into(viewHolder.mIm_cardicon_gn);
                //当前条目设置点击事件
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time. For example, clicking the
                        // third card reports 2.
                        if (OnItemClickListener!=null){
                            OnItemClickListener.onItemClick(view,position);
                        }
                    }
                });
            } else {
                viewHolder.mTv_gnname.setText(null);
                Glide.with(mEnterParkMainActivity).clear(viewHolder.mIm_gn_card);
                Glide.with(mEnterParkMainActivity).clear(viewHolder.mIm_cardicon_gn);
                viewHolder.itemView.setOnClickListener(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts every card, including those whose setting is null and which bind no content.
        return mAnnual_cardList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        OnItemClickListener = onItemClickListener;
    }
    /**
     * Implemented by the activity to receive the clicked row view and its adapter position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    private class  GardenAnnualViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIm_gn_card;
        private final ImageView mIm_cardicon_gn;
        private final TextView mTv_gnname;
        public GardenAnnualViewHolder(@NonNull View itemView) {
            super(itemView);
            mIm_gn_card = itemView.findViewById(R.id.im_gn_card);
            mIm_cardicon_gn = itemView.findViewById(R.id.im_cardicon_gn);
            mTv_gnname = itemView.findViewById(R.id.tv_gnname);
        }
    }


}

/*
 * Lists the cards of one province, each row showing the card name, a background chart image and a
 * card icon loaded with Glide. A tap first shows a toast and calls the registered
 * OnItemClickListener with the position and the card's setting id, but only when that listener is
 * set. It then opens OpenYearCardActivity in every case, passing the card as a Parcelable under
 * the key "cardsBean". AllCardadapter creates one of these for each province row it binds.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.UserNotGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.AllCardActivity;
import com.calbenia.citywindow.home.annual_card.views.OpenYearCardActivity;

import java.util.List;

/**
 *
 * 每个年卡上的条目卡片
 */

public class ItemAllCardadapter extends RecyclerView.Adapter {
    private static final String TAG = "ItemAllCardadapter";
    private final AllCardActivity mAllCardActivity;
    /**
     * The province's own card list, kept by reference; its size is the row count.
     */
    private final List<UserNotGetCardBean.DataBean.CardsBean> mCards;
    private OnRecyClickListener OnRecyClickListener;
    public interface OnItemClickListener{
        void onItemClick(View view, int postion, int setID);
    }
    public OnItemClickListener OnItemClickListener;
    public ItemAllCardadapter(AllCardActivity mallCardAcrivity, List<UserNotGetCardBean.DataBean.CardsBean> AllCards) {
        this.mAllCardActivity = mallCardAcrivity;
        this.mCards = AllCards;
        Log.d(TAG, "AllCardadapter: "+ mCards);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mAllCardActivity).inflate(R.layout.item_provincecard, null);

        return new ProvinceCardViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProvinceCardViewHolder provinceCardViewHolder = (ProvinceCardViewHolder) holder;
        UserNotGetCardBean.DataBean.CardsBean cardsBean = mCards.get(position);
        // Read once at bind time and captured by the click listener, so a tap reports the setting
        // id of the card bound to this holder.
        int setID = cardsBean.getSettingId();
        provinceCardViewHolder.mTvOpenyear.setTag(position);
        provinceCardViewHolder.mTvReioncard.setText(cardsBean.getCardName());
        Glide.with(mAllCardActivity).load(cardsBean.getBarChartImageUrl()).into(provinceCardViewHolder.mRlbackgroudcard);
        Glide.with(mAllCardActivity).load(cardsBean.getCardIconUrl()).into(provinceCardViewHolder.mImCardicon);
        // The intent and bundle are created per bind but filled only on tap, when the card is put
        // into the bundle and the bundle is attached before the activity starts.
        Intent intent = new Intent(mAllCardActivity, OpenYearCardActivity.class);
        Bundle bundle = new Bundle();
        provinceCardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the toast and the callback depend on the listener; the navigation below
                // runs whether or not one is registered.
                if (OnItemClickListener != null){
                    mAllCardActivity.showShortToast("点击了"+position);
                    OnItemClickListener.onItemClick(v, position, setID);
                }
                // putParcelable requires CardsBean to be Parcelable; the opened activity reads it
                // back with the same "cardsBean" key.
                bundle.putParcelable("cardsBean", cardsBean);
                intent.putExtras(bundle);
                Log.d(TAG, "onItemClick: "+setID);//获取settingId
                mAllCardActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCards.size();
    }

    /**
     *    每个年卡上的条目卡片holder
     */
    private class ProvinceCardViewHolder extends RecyclerView.ViewHolder {


        private final ImageView mImCardicon;
        private final TextView mTvReioncard;
        private final ImageView mRlbackgroudcard;
        private final TextView mTvOpenyear;

        public ProvinceCardViewHolder(@NonNull View itemView) {
            super(itemView);
            /**
             *  条目卡
             */
            mImCardicon = itemView.findViewById(R.id.im_cardicon);//省份图标
            mTvReioncard = itemView.findViewById(R.id.tv_region_card);//年卡名称
            mRlbackgroudcard = itemView.findViewById(R.id.rl_backgroundcard);//背景图
            mTvOpenyear = itemView.findViewById(R.id.tv_open_year);//开通年卡
        }

    }

    /**
     * The field is read at tap time, so registering after binding still reaches rows already on
     * screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
   public interface OnRecyClickListener{
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListenerRecy (OnRecyClickListener onItemClickListenerRecy) {
        this.OnRecyClickListener = onItemClickListenerRecy;
    }
}

/*
 * Shows card entries in a RecyclerView: each row is filled from the entry's card setting with two
 * Glide-loaded images, a name and a count, and row clicks go to a listener set through
 * setOnItemClickListener. The list passed in is kept by reference, not copied, so the row count
 * and contents follow whatever that list holds when RecyclerView asks.
 */
package com.calbenia.citywindow.home.electronic_token.adapter;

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
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;

import java.util.ArrayList;

public class PrefiLledardadapter extends RecyclerView.Adapter {
    private static final String TAG = "PrefiLledardadapter";
    /**
     * Used as the context for inflating rows and as the Glide owner, so image loads follow this
     * activity's lifecycle.
     */
    private final PrefiLledardActivity mPrefiLledardActivity;
    /**
     * Shared with the caller; after changing it the caller must notify the adapter before
     * RecyclerView sees the change.
     */
    private final ArrayList<UserGetCardBean.DataBean> mDataBeans;
    /**
     * Stays null until setOnItemClickListener is called; while null, row clicks are ignored.
     */
    private OnItemClickListener OnItemClickListener;


    public PrefiLledardadapter(PrefiLledardActivity prefiLledardActivity, ArrayList<UserGetCardBean.DataBean> dataBeans) {
        mPrefiLledardActivity = prefiLledardActivity;
        mDataBeans = dataBeans;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mPrefiLledardActivity).inflate(R.layout.item_prefilleard, null);
        // The holder looks up its views once here, so binding does not search the view tree again.
        return new PrefiLledViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrefiLledViewHolder mPrefiLledViewHolder = (PrefiLledViewHolder) holder;
        // A card whose setting is null has its images, text and click listener cleared so a
        // recycled holder does not show the previous card.
        UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = mDataBeans.get(position).getNkCardSetting();
        if (nkCardSetting != null) {

            String barChartImageBC = nkCardSetting.getBarChartImageUrl();
            Log.d(TAG, "onBindViewHolder: " + barChartImageBC + nkCardSetting.getBarChartImageUrl());

            Glide.with(mPrefiLledardActivity).load(barChartImageBC).into(mPrefiLledViewHolder.mIm_mrtPhoto);// 卡包背景图
            Glide.with(mPrefiLledardActivity).load(nkCardSetting.getCardIconUrl()).into(mPrefiLledViewHolder.mIm_mrt_ardicon);//卡包图标
            mPrefiLledViewHolder.mTvcardName.setText(nkCardSetting.getCardName());//卡包名字
            // The count is shown with an "x" prefix, so a num of 3 reads "x3".
            mPrefiLledViewHolder.mTv_pre_acount.setText("x" + String.valueOf(nkCardSetting.getNum()));//预充卡個数
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            mPrefiLledViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnItemClickListener != null) {
                        // Passes the position captured when this row was bound, not a value looked
                        // up at click time.
                        OnItemClickListener.onItemClick(v, position);
                    }

                }
            });

        } else {
            Glide.with(mPrefiLledardActivity).clear(mPrefiLledViewHolder.mIm_mrtPhoto);
            Glide.with(mPrefiLledardActivity).clear(mPrefiLledViewHolder.mIm_mrt_ardicon);
            mPrefiLledViewHolder.mIm_mrtPhoto.setImageDrawable(null);
            mPrefiLledViewHolder.mIm_mrt_ardicon.setImageDrawable(null);
            mPrefiLledViewHolder.mTvcardName.setText("");
            mPrefiLledViewHolder.mTv_pre_acount.setText("");
            mPrefiLledViewHolder.itemView.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mDataBeans.size();
    }


    /**
     * 描述：定义一个RecyclerView的ViewHolder
     */
    private class PrefiLledViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIm_mrtPhoto;
        private final ImageView mIm_mrt_ardicon;
        private final TextView mTvcardName;
        private final TextView mTv_pre_acount;
        private final TextView mTv_states;
        private final TextView mTv_new;

        /**
         * All six views are looked up by id in the inflated row; only four of them are written
         * during binding.
         */
        public PrefiLledViewHolder(View view) {
            super(view);
            mIm_mrtPhoto = view.findViewById(R.id.im_mrt_photo);
            mIm_mrt_ardicon = view.findViewById(R.id.im_mrt_ardicon);
            mTvcardName = view.findViewById(R.id.tv_mrt_cardName);
            mTv_pre_acount = view.findViewById(R.id.tv_pre_acount);
            mTv_states = view.findViewById(R.id.tv_states);
            mTv_new = view.findViewById(R.id.tv_new);

        }


    }

    /**
     * Replaces any earlier listener; passing null stops click delivery.
     */
    public void setOnItemClickListener(PrefiLledardadapter.OnItemClickListener listener) {
        this.OnItemClickListener = listener;
    }

    /**
     * 描述：定义RecyclerView的点击事件回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row's view and the position the row was bound at.
         */
        void onItemClick(View view, int position);
    }

}

/*
 * Binds a list of card-setting beans to rows that show a banner image, an icon, the card name and
 * status labels. Images and name come from each row's own bean. The validity time, the
 * extra-certification label and the real-name label come from three adapter-wide fields, so every
 * row shows the same status. setStates and setData each call notifyDataSetChanged so the visible
 * rows rebind with the new values. Row clicks go, with the bound position, to an optional
 * OnItemClickListener.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;

import java.util.ArrayList;

public class Nearbyadapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, so its later changes appear on the next rebind; it must not
     * be null, because getItemCount reads its size.
     */
    private ArrayList<UserGetCardBean.DataBean.NkCardSettingBean> mNearbyData;
    private AnnulCardActivity mAnnulCardActivity;
    private OnItemClickListener onItemClickListener;
    private static final String TAG = "Nearbyadapter";

    public Nearbyadapter(AnnulCardActivity mannulcardactivity, ArrayList<UserGetCardBean.DataBean.NkCardSettingBean> nkCardSettingBeans) {
        this.mAnnulCardActivity = mannulcardactivity;
        this.mNearbyData = nkCardSettingBeans;
        Log.d(TAG, "Nearbyadapter: " + mNearbyData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent, the row is inflated detached, and RecyclerView attaches it when it lays
        // the row out.
        View view = LayoutInflater.from(mAnnulCardActivity).inflate(R.layout.item_moregetcard, null);
        return new NearbyCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        NearbyCardViewHolder holder = (NearbyCardViewHolder) viewHolder;
        // 从集合中取出数据
        final UserGetCardBean.DataBean.NkCardSettingBean nkCardSettingBean = mNearbyData.get(position);
        // A null bean skips all binding, so that row keeps the text, images and click listener its
        // recycled holder last had.
        if (nkCardSettingBean != null) {
            Glide.with(mAnnulCardActivity).load(nkCardSettingBean.getBarChartImageUrl()).into(holder.mIm_mrtPhoto);
            Glide.with(mAnnulCardActivity).load(nkCardSettingBean.getCardIconUrl()).into(holder.mIm_mrt_ardicon);
            holder.mTvcardName.setText(nkCardSettingBean.getCardName());
            // String.valueOf turns a null mLose_time into the text "null", which the following
            // check looks for. Any other object is shown through its toString, so setStates(5,
            // null) hides the time on every row.
            String estimated_time = String.valueOf(mLose_time);
            // The view is shown when a time is set and hidden otherwise, so a recycled row does
            // not keep an old date.
            if (!"null".equals(estimated_time)) {
                Log.d(TAG, "onBindViewHolder: " + estimated_time);
                holder.validity_time.setVisibility(View.VISIBLE);
                holder.validity_time.setText(estimated_time);
            } else {
                holder.validity_time.setText("");
                holder.validity_time.setVisibility(View.GONE);
            }
            // Shared status code: 5, 6, 8 and 11 show a label, and 7, 9 and 10 hide it. Any other
            // value, including the initial 0 before setStates runs, leaves the label's text and
            // visibility as last bound.
            switch (states) {
                case 5:
                    holder.mTv_states.setText("需要其他认证");
                    holder.mTv_states.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    holder.mTv_states.setText("其他认证中");
                    holder.mTv_states.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    holder.mTv_states.setVisibility(View.GONE);
                    break;
                case 8:
                    holder.mTv_states.setText("其他认证失败");
                    holder.mTv_states.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    holder.mTv_states.setVisibility(View.GONE);
                    break;
                case 10:
                    holder.mTv_states.setVisibility(View.GONE);
                    break;
                case 11:
                    holder.mTv_states.setText("年卡失效");
                    holder.mTv_states.setVisibility(View.VISIBLE);
                    break;
            }
            // Shared real-name code from setData: 0 to 3 each pick a label. Because the field
            // starts at 0, rows show the first label until setData is called, and other values
            // leave the text unchanged.
            switch (mData) {
                case 0:
                    holder.mTv_verifycard.setText("未认证");
                    break;
                case 1:
                    holder.mTv_verifycard.setText("实名认证中");
                    break;
                case 2:
                    holder.mTv_verifycard.setText("实名认证通过");
                    break;
                case 3:
                    holder.mTv_verifycard.setText("实名认证失败");
                    break;
            }
            // The listener field is read at click time, so one set after binding still gets
            // clicks. The position passed on is the value captured when this row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * Validity time shown on every row; it can be any object and is written only by setStates.
     */
    private Object mLose_time;

    @Override
    public int getItemCount() {
        return mNearbyData.size();
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding reuses them.
     */
    private class NearbyCardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIm_mrtPhoto;
        private final ImageView mIm_mrt_ardicon;
        private final TextView mTvcardName;
        private final TextView mTv_new;
        private final TextView mTv_verifycard;
        private final TextView validity_time;
        private final TextView mTv_states;

        public NearbyCardViewHolder(View itemView) {
            super(itemView);
            mIm_mrtPhoto = itemView.findViewById(R.id.im_mrt_photo);
            mIm_mrt_ardicon = itemView.findViewById(R.id.im_mrt_ardicon);
            mTvcardName = itemView.findViewById(R.id.tv_mrt_cardName);
            mTv_verifycard = itemView.findViewById(R.id.tv_verifycard);

            mTv_states = itemView.findViewById(R.id.tv_states);
            mTv_new = itemView.findViewById(R.id.tv_new);
            validity_time = itemView.findViewById(R.id.validity_time);
        }
    }

    private int states;

    /**
     * Both values apply to all rows, so the whole list is rebound rather than a single item.
     */
    public void setStates(int states,Object mLose_time) {
        this.states = states;
        this.mLose_time = mLose_time;
        notifyDataSetChanged();
    }

    private int mData;

    /**
     * Stores the real-name code that onBindViewHolder reads, then rebinds every row.
     */
    public void setData(int data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Passing null turns row clicks into no-ops, because the click handler checks for it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

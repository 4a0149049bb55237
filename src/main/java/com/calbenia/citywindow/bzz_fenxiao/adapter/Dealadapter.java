/*
 * Lists transaction records for CalendarviewDealActivity, showing a signed amount, a remark, a
 * time and a type icon on each row, and reports row taps as record ids. The adapter keeps the list
 * it receives, and setData clears and refills that same list before notifying, so the caller's
 * ArrayList changes in place. Row taps go through OnitemListener, which does not have to be set.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CalendarviewDealActivity;

import java.util.ArrayList;
import java.util.List;

public class Dealadapter extends RecyclerView.Adapter{

    private static final String TAG = "Dealadapter";
    private final CalendarviewDealActivity mCalendarviewDealActivity;
    /**
     * The list passed to the constructor is held directly, so the clear and addAll in setData also
     * modify the activity's list.
     */
    private final ArrayList<DealBean.DataBean.RecordsBean> mVerify;
    private Dealadapter.OnitemListener OnitemListener;
    /**
     * These fields are overwritten on every bind, so they only ever hold the values of the last
     * row bound.
     */
    private String mChangeAmount;
    private String mComeSource;
    private String mCreateTime;
    private String mCreateTime1;


    public Dealadapter(CalendarviewDealActivity calendarviewDealActivity, ArrayList<DealBean.DataBean.RecordsBean> records) {
        this.mCalendarviewDealActivity = calendarviewDealActivity;
        mVerify = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the root layout params in item_deal are not resolved against
        // the RecyclerView.
        View inflate = LayoutInflater.from(mCalendarviewDealActivity).inflate(R.layout.item_deal, null);
        return new DealViewHolder(inflate);
    }

    private class DealViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTv_deal_detail;
        private final TextView mTv_deal_price;
        private final TextView mTv_deal_time;
        private final ImageView im_deal;

        public DealViewHolder(View itemView) {
            super(itemView);

            mTv_deal_price = itemView.findViewById(R.id.tv_deal_price);
            mTv_deal_time = itemView.findViewById(R.id.tv_deal_time);
            mTv_deal_detail = itemView.findViewById(R.id.tv_deal_detail);
            im_deal = itemView.findViewById(R.id.im_deal);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates DealViewHolder, so this cast holds for every row.
        DealViewHolder mHolder = (DealViewHolder) holder;
        DealBean.DataBean.RecordsBean dataBean = mVerify.get(position);
        // A null record leaves the row showing whatever text and icon the recycled holder
        // displayed last.
        if (dataBean != null) {
            mComeSource = dataBean.getChangeRemark();
            mChangeAmount = dataBean.getChangeAmount();
            mCreateTime = dataBean.getCreateTime();
            int changeType = dataBean.getChangeType();
            // 0：支出，1：收入
            if (changeType == 0) {
                // For example, changeAmount "12.50" with changeType 0 shows "-12.50"; any
                // changeType other than 0 or 1 shows the amount without a sign.
                mHolder.mTv_deal_price.setText("-" + mChangeAmount);
            }else if (changeType == 1){
                mHolder.mTv_deal_price.setText("+"+mChangeAmount);
            }else {
                mHolder.mTv_deal_price.setText(mChangeAmount);
            }

            mHolder.mTv_deal_detail.setText(mComeSource);
            mHolder.mTv_deal_time.setText(mCreateTime);
            int dealType = dataBean.getDealType();
            // dealType 2 and 3 share the same icon, and a value outside 0 to 4 loads nothing, so a
            // recycled row keeps its previous icon.
            if (dealType == 0){
                Glide.with(mCalendarviewDealActivity).load(R.drawable.top_up).into(mHolder.im_deal);


            } else if (dealType == 1){
                Glide.with(mCalendarviewDealActivity).load(R.drawable.withdraw_deposit).into(mHolder.im_deal);
            }else if (dealType == 2 || dealType == 3){
                Glide.with(mCalendarviewDealActivity).load(R.drawable.commission).into(mHolder.im_deal);
            }else if (dealType == 4){
                Glide.with(mCalendarviewDealActivity).load(R.drawable.red_packet).into(mHolder.im_deal);
            }


            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id comes from the record captured when this row was bound, not from the
                    // row's current position.
                    int id = dataBean.getId();
                    if (OnitemListener != null) {
                        OnitemListener.onitem(id);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mVerify.size();
    }

    public void setData(List<DealBean.DataBean.RecordsBean> records) {
        mVerify.clear();
        mVerify.addAll(records);
        Log.d(TAG, "setData: " + records + "jihe " + mVerify.size());
        notifyDataSetChanged();
    }

    /**
     * 侦听器
     */
    public interface OnitemListener {
        void onitem(int id);
    }

    /**
     * 设置监听器
     */
    public void setOnitemListener(OnitemListener onitemListener) {
        // Passing null turns off tap reporting, because onClick checks for a listener before
        // calling it.
        OnitemListener = onitemListener;
    }

}

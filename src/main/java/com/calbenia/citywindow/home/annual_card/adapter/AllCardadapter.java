/*
 * Shows annual cards grouped by province as an outer list, each row holding a province name and an
 * inner RecyclerView of that province's cards. The outer list is the caller's ArrayList held by
 * reference, and setData appends to it and refreshes every row. Binding a row builds a new
 * ItemAllCardadapter over that group's cards and freezes the inner list, so only the outer list
 * scrolls. The mCards and mItemAllCardadapter fields only keep whatever belongs to the row bound
 * most recently.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.QueryCardBean;
import com.calbenia.citywindow.home.annual_card.bean.UserNotGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.AllCardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按省份分组的年卡列表
 */
public class AllCardadapter extends RecyclerView.Adapter {
    private static final String TAG = "AllCardadapter";
    /**
     * The list passed to the constructor, kept by reference, so changes made to it through setData
     * or by the caller are what getItemCount reports.
     */
    private final ArrayList<UserNotGetCardBean.DataBean> mGetCardBeans;
    private List<UserNotGetCardBean.DataBean.CardsBean> mCards;

    public AllCardadapter(AllCardActivity mAllCardActivity, ArrayList<UserNotGetCardBean.DataBean> mGetCardBeans) {
        this.mAllCardActivity = mAllCardActivity;
        this.mGetCardBeans = mGetCardBeans;
        Log.d(TAG, "AllCardadapter: "+ mGetCardBeans);
    }

    private AllCardActivity mAllCardActivity;
    private UserNotGetCardBean.DataBean.CardsBean mCardsBean;
    private ArrayList<QueryCardBean.DataBean> mCardBeans;
    public interface OnItemClickListener{
        void onItemClick(View view, int postion, int setID);
    }
    private OnItemClickListener OnItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mAllCardActivity).inflate(R.layout.item_allcard, null);

        return new AllCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllCardHolder allCardHolder = (AllCardHolder) holder;
        UserNotGetCardBean.DataBean dataBean = mGetCardBeans.get(position);
        // Overwritten on every bind, so after a scroll it holds the cards of the last bound
        // province, not of any fixed row.
        mCards = dataBean.getCards();
        allCardHolder.mTvProvince.setText(dataBean.getProvince());
        // Each bind sets a fresh vertical LinearLayoutManager, replacing the one a recycled holder
        // had from its previous row.
        allCardHolder.mRlvitem.setLayoutManager(new LinearLayoutManager(mAllCardActivity));
        // A new inner adapter is made on every bind, including rebinds of recycled holders, so the
        // inner list always shows the cards of the province at this position.
        mItemAllCardadapter = new ItemAllCardadapter(mAllCardActivity, mCards);
        allCardHolder.mRlvitem.setAdapter(mItemAllCardadapter);
        //冻结内层列表的布局和滚动
        allCardHolder.mRlvitem.setLayoutFrozen(true);
        mItemAllCardadapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return mGetCardBeans.size();
    }

    public ItemAllCardadapter mItemAllCardadapter;

    /**
     * Appends instead of replacing: with 3 provinces shown, setData with 2 more gives 5 rows, and
     * passing the same page twice repeats its provinces.
     */
    public void setData(List<UserNotGetCardBean.DataBean> list) {
        mGetCardBeans.addAll(list);
        notifyDataSetChanged();
    }

    private class AllCardHolder extends RecyclerView.ViewHolder {



        private final TextView mTvProvince;
        private final RecyclerView mRlvitem;

        public AllCardHolder(@NonNull View itemView) {
            super(itemView);
            /**
             *  条目卡
             */
            mTvProvince = itemView.findViewById(R.id.tv_province);//省份
            mRlvitem = itemView.findViewById(R.id.rlv_allitem);


        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
}

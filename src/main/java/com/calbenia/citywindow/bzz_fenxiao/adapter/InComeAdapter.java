/*
 * Shows a list of monthly records. Each row has a year-month header, the month's outgoing and
 * incoming totals, and a nested vertical list of that month's log entries. The outer adapter keeps
 * the list passed in by the activity and refills that same list through setData. On every bind it
 * builds a fresh InCome_Expendadapter over the record's log list and attaches it to the row's
 * inner RecyclerView. The activity is the inflation context here and is also the context handed to
 * each inner adapter.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.Income_expensesActivity;
import com.calbenia.citywindow.home.annual_card.bean.MothExpendBean;

import java.util.ArrayList;
import java.util.List;

public class InComeAdapter extends RecyclerView.Adapter {

    private Income_expensesActivity mIncome_expensesActivity;
    /**
     * Holds the same list instance the constructor received, so setData's clear and addAll change
     * the caller's list as well.
     */
    private ArrayList<MothExpendBean.DataBean.PageInfoBean.RecordsBean> mData;

    public InComeAdapter(Income_expensesActivity income_expensesActivity, ArrayList<MothExpendBean.DataBean.PageInfoBean.RecordsBean> data) {

        this.mIncome_expensesActivity = income_expensesActivity;
        this.mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化视图
        View view = LayoutInflater.from(mIncome_expensesActivity).inflate(R.layout.fragmnet_merchantr, null);
        return new IncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;
        MothExpendBean.DataBean.PageInfoBean.RecordsBean recordsBean = mData.get(position);
        // A null record skips all binding, so the row keeps the texts and visibility it had when
        // it was last bound.
        if (recordsBean != null && mData.size() > 0) {
            List<MothExpendBean.DataBean.PageInfoBean.RecordsBean.LogListBean> logList = recordsBean.getLogList();
            String dateString = recordsBean.getDateString();
            // The date string is expected to have a one-character separator at index 4. replace(4,
            // 5, "年") swaps that single character, and "月" is appended after the end, so a value
            // shaped like "YYYY-MM" becomes "YYYY年MM月". An empty string hides both the header text
            // and its container.
            if (!dateString.equals("")) {

                StringBuilder stringBuilder = new StringBuilder(dateString);

                stringBuilder.replace(4, 5, "年");
                incomeViewHolder.mTvYearMonth.setText(stringBuilder + "月");
                incomeViewHolder.mTvYearMonth.setVisibility(View.VISIBLE);
                incomeViewHolder.rl_timedata.setVisibility(View.VISIBLE);
            } else {
                incomeViewHolder.mTvYearMonth.setVisibility(View.GONE);
                incomeViewHolder.rl_timedata.setVisibility(View.GONE);
            }
            String intAmount = recordsBean.getIntAmount();
            String outAmount = recordsBean.getOutAmount();
            // The amounts are shown exactly as the strings arrive, with no number formatting.
            incomeViewHolder.mTvExpend.setText("支出 ￥" + outAmount);
            incomeViewHolder.mTvIncome.setText("收入￥ " + intAmount);
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // shows the current record's log list rather than the one it held before.
            incomeViewHolder.mMerchantr_rl.setLayoutManager(new LinearLayoutManager(mIncome_expensesActivity));
            InCome_Expendadapter inCome_expendadapter = new InCome_Expendadapter(mIncome_expensesActivity, logList);
            incomeViewHolder.mMerchantr_rl.setAdapter(inCome_expendadapter);
            inCome_expendadapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Copies the given records into the existing list rather than swapping references, then asks
     * for a full rebind of every row.
     */
    public void setData(List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    // 定义内部类保持视图
    private class IncomeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row views are looked up once per inflated row, so binding does not search the view
         * tree again.
         */
        TextView mTvYearMonth;
        private final RecyclerView mMerchantr_rl;
        TextView mTvExpend;
        TextView mTvIncome;
        private final RelativeLayout rl_timedata;

        public IncomeViewHolder(View itemView) {
            super(itemView);
            mMerchantr_rl = itemView.findViewById(R.id.merchantr_rl);
            mTvYearMonth = itemView.findViewById(R.id.tv_year_month);
            mTvExpend = itemView.findViewById(R.id.tv_expend);
            mTvIncome = itemView.findViewById(R.id.tv_income);
            rl_timedata = itemView.findViewById(R.id.rl_timedata);
        }
    }

}

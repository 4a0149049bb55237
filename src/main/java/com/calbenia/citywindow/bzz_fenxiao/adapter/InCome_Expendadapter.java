/*
 * Renders the individual log entries of one month inside an outer row: remark, source, creation
 * time, a signed amount and an icon chosen by the deal type. It keeps a reference to the list it
 * is given, not a copy, and has no method to change it, so its contents follow whatever happens to
 * that list. Tapping an entry starts DetailIncome_ExpendsActivity with the entry's id in a string
 * extra named "logid". The activity serves as the context for inflation, image loading and
 * starting the detail screen.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Intent;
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
import com.calbenia.citywindow.bzz_fenxiao.view.activity.DetailIncome_ExpendsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.Income_expensesActivity;
import com.calbenia.citywindow.home.annual_card.bean.MothExpendBean;

import java.util.List;

public class InCome_Expendadapter extends RecyclerView.Adapter {

    private Income_expensesActivity mIncome_expensesActivity;
    private List<MothExpendBean.DataBean.PageInfoBean.RecordsBean.LogListBean> mData;
    /**
     * Tag for the debug log line written on each tap.
     */
    private static final String TAG = "InCome_Expendadapter";

    public InCome_Expendadapter(Income_expensesActivity income_expensesActivity, List<MothExpendBean.DataBean.PageInfoBean.RecordsBean.LogListBean> data) {

        this.mIncome_expensesActivity = income_expensesActivity;
        this.mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化视图
        View view = LayoutInflater.from(mIncome_expensesActivity).inflate(R.layout.item_income_expend, null);
        return new Income_expendViewhoder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Income_expendViewhoder income_expendViewhoder;


        income_expendViewhoder = (Income_expendViewhoder) holder;
        final MothExpendBean.DataBean.PageInfoBean.RecordsBean.LogListBean logListBean = mData.get(position);
        income_expendViewhoder.mGoal.setText(logListBean.getChangeRemark());
        income_expendViewhoder.mTv_source.setText(logListBean.getComeSource());
        income_expendViewhoder.mTv_cratetime.setText(logListBean.getCreateTime());

        // The sign prefix comes from changeType. Type 0 prepends "-", type 1 prepends "+", and any
        // other value shows the amount as given. For example, type 0 with an amount that prints as
        // 12.50 shows "-12.50".
        int changeType = logListBean.getChangeType();
        if (changeType == 0) {
            income_expendViewhoder.mTv_price.setText("-" + logListBean.getChangeAmount());

        } else if (changeType == 1) {
            income_expendViewhoder.mTv_price.setText("+" + logListBean.getChangeAmount());
        } else {

            income_expendViewhoder.mTv_price.setText(logListBean.getChangeAmount());
        }
        // Deal types 2 and 3 share one drawable. A code outside 0–4 starts no new image load for
        // this row.
        int dealType = logListBean.getDealType();
        //0：充值 1：提现 2 订单返利 3：佣金结算 4：红包
        if (dealType == 0) {
            Glide.with(mIncome_expensesActivity).load(R.drawable.top_up).into(income_expendViewhoder.mIm_income);
        } else if (dealType == 1) {
            Glide.with(mIncome_expensesActivity).load(R.drawable.withdraw_deposit).into(income_expendViewhoder.mIm_income);
        } else if (dealType == 2 || dealType == 3) {
            Glide.with(mIncome_expensesActivity).load(R.drawable.commission).into(income_expendViewhoder.mIm_income);
        } else if (dealType == 4) {
            Glide.with(mIncome_expensesActivity).load(R.drawable.red_packet).into(income_expendViewhoder.mIm_income);
        }
        //子条目点击事件
        income_expendViewhoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int logid = logListBean.getId();
                Intent intent = new Intent(mIncome_expensesActivity, DetailIncome_ExpendsActivity.class);
                // Concatenating "" turns the int id into a String extra, so it has to be read back
                // as a string and not as an int.
                intent.putExtra("logid", logid + "");
                Log.d(TAG, "onClick: " + logid);
                mIncome_expensesActivity.startActivity(intent);
            }
        });
    }

    // 定义内部类保持视图
    private class Income_expendViewhoder extends RecyclerView.ViewHolder {

        /**
         * These views are cached per holder. Binding only sets their contents and never looks them
         * up again.
         */
        private final ImageView mIm_income;

        private final TextView mGoal;

        private final TextView mTv_price;

        private final TextView mTv_cratetime;

        private final TextView mTv_source;

        public Income_expendViewhoder(View itemView) {

            super(itemView);
            mIm_income = itemView.findViewById(R.id.im_income);
            mGoal = itemView.findViewById(R.id.goal);
            mTv_source = itemView.findViewById(R.id.tv_source);
            mTv_cratetime = itemView.findViewById(R.id.tv_cratetime);
            mTv_price = itemView.findViewById(R.id.tv_price);

        }
    }
}

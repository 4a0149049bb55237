/*
 * Lists a bill's order entries in a RecyclerView, one row per OrderVosBean, showing its subject,
 * module and creation time. Tapping a row posts that entry as a sticky EventBus event and then
 * opens BillDetailsActivity, which can read the event after it starts. The adapter keeps the list
 * it was given and reads it directly on every count and bind.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.mine.bean.BillBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的账单详情适配器
 */
class ItemBilladapter extends RecyclerView.Adapter {
    /**
     * Serves both as the inflation context and as the context that starts the details screen.
     */
    private final BillActivity mBillActivity;
    /**
     * The caller's list, read directly by getItemCount and each bind.
     */
    private List<BillBean.DataBean.OrderInfoBean.OrderVosBean> mDataBean;

    public ItemBilladapter(BillActivity billActivity, List<BillBean.DataBean.OrderInfoBean.OrderVosBean> bean) {
        mBillActivity = billActivity;
        mDataBean = bean;
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        //获取holder布局
        View view = LayoutInflater.from(mBillActivity).inflate(R.layout.item_forreco, null, false);
        return new ForrecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int type) {
        ForrecoViewHolder holder = (ForrecoViewHolder) viewHolder;
        // The second parameter is the adapter position despite its name, and it indexes mDataBean.
        BillBean.DataBean.OrderInfoBean.OrderVosBean bean = mDataBean.get(type);
        String subject = bean.getSubject();
        holder.mConversion_name.setText(subject);//转正方式
        holder.mTv_refund_bank.setText(bean.getModule());//商户支付的交易号
        holder.mTv_refund_time.setText(bean.getCreateTime());
        //item条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky before the activity starts, so the event is still available when
                // the details screen subscribes.
                EventBus.getDefault().postSticky(mDataBean.get(type));
                ActivityUtils.jumpToActivity(mBillActivity, BillDetailsActivity.class, null);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBean.size();
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    private class ForrecoViewHolder extends RecyclerView.ViewHolder {
        /**
         * 转正方式
         */
        private final TextView mConversion_name;
        /**
         * 商户支付的交易号
         */
        private final TextView mTv_refund_bank;
        /**
         * 用户申请提现的时间
         */
        private final TextView mTv_refund_time;

        public ForrecoViewHolder(View view) {
            super(view);
            //转正方式
            mConversion_name = (TextView) view.findViewById(R.id.conversion_name);
            //商户支付的交易号
            mTv_refund_bank = (TextView) view.findViewById(R.id.tv_refund_bank);
            //用户申请提现的时间
            mTv_refund_time = (TextView) view.findViewById(R.id.tv_refund_time);
        }
    }
}

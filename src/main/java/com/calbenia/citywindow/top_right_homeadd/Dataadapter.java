/*
 * Lists exchange records in a RecyclerView, showing each record's setting name, organization name
 * and active time, and opens the details screen when a row is tapped. The list is the same
 * ArrayList instance that For_RecordActivity fills. The activity adds items and calls
 * notifyDataSetChanged, while this adapter only reads the list.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.ActivityUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class Dataadapter extends RecyclerView.Adapter {
    private final For_RecordActivity mFor_recordActivity;
    private final ArrayList<For_RecordBean.DataBean> mFor_recordBeans;

    public Dataadapter(For_RecordActivity for_recordActivity, ArrayList<For_RecordBean.DataBean> for_recordBeans) {
        mFor_recordActivity = for_recordActivity;
        mFor_recordBeans = for_recordBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed, so the item root's layout_ attributes are not applied; RecyclerView
        // gives the item default layout params instead.
        View inflate = LayoutInflater.from(mFor_recordActivity).inflate(R.layout.item_forreco, null);
        return new ForrecoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ForrecoViewHolder forrecoViewHolder = (ForrecoViewHolder) viewHolder;
        final For_RecordBean.DataBean dataBean = mFor_recordBeans.get(i);

        // Null entries are skipped, and the holder's views are left as they were.
        if (dataBean != null) {
            String settingName = dataBean.getSettingName();
            String organizationName = dataBean.getOrganizationName();
            String activeTime = dataBean.getActiveTime();


            forrecoViewHolder.mConversion_name.setText(settingName);
            forrecoViewHolder.mTv_refund_bank.setText(organizationName);
            forrecoViewHolder.mTv_refund_time.setText(activeTime);
            forrecoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is posted sticky before CouponDetailsActivity starts, so that
                    // activity's sticky subscriber still receives it when it registers. The event
                    // stays in EventBus until the next tap posts another bean of the same type.
                    EventBus.getDefault().postSticky(dataBean);
                    ActivityUtils.jumpToActivity(mFor_recordActivity,CouponDetailsActivity.class,null);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mFor_recordBeans.size();
    }

    /**
     * Finds the three text views once per inflated item, so binding does not search the view tree
     * each time.
     */
    private class ForrecoViewHolder extends RecyclerView.ViewHolder {


        private final TextView mConversion_name;
        private final TextView mTv_refund_bank;
        private final TextView mTv_refund_time;

        public ForrecoViewHolder(@NonNull View itemView) {
            super(itemView);
           mConversion_name = itemView.findViewById(R.id.conversion_name);
            mTv_refund_bank = itemView.findViewById(R.id.tv_refund_bank);
            mTv_refund_time = itemView.findViewById(R.id.tv_refund_time);
        }
    }
}

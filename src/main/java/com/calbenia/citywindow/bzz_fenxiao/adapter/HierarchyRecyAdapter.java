/*
 * Lists tasks with their name, a reward shown as "+N" followed by "v值", and a status label. Only
 * rows whose label reads "去完成" report taps on that label through the adapter's child-click
 * listener.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.HierarchyDataBean;

public class HierarchyRecyAdapter extends BaseQuickAdapter<HierarchyDataBean.DataBean.TaskListBean, BaseViewHolder> {
    private Context context;

    public HierarchyRecyAdapter(Context context) {
        super(R.layout.hierarchy_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HierarchyDataBean.DataBean.TaskListBean item) {
        helper.setText(R.id.hierarchy_share_people_num, item.getTaskName());
        // For example, an integral of 10 is shown as "+10v值".
        helper.setText(R.id.hierarchy_share_jingyan, "+" + item.getIntegral() + "v值");
        final TextView tvStatus = helper.getView(R.id.hierarchy_status);
        if (item.getStatus() != null) {
            // Status "0" means the task is unfinished and any other number means finished; a
            // non-numeric status throws NumberFormatException.
            if (Integer.parseInt(item.getStatus()) == 0) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryText));
                tvStatus.setText("去完成");
            } else {
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_9b));
                tvStatus.setText("已完成");
            }
        }
        // Clickability is decided from the label text, so when status is null a recycled row keeps
        // its previous text and the click behaviour that follows from it.
        if (tvStatus.getText().equals("去完成")) {
            helper.addOnClickListener(R.id.hierarchy_status);
        } else {
            // This clears any child-click registration left on this recycled view by an earlier
            // bind of an unfinished task.
            tvStatus.setOnClickListener(null);
            tvStatus.setClickable(false);
        }
    }
}

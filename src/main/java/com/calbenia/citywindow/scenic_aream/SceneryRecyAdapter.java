/*
 * Binds each month group of the scenery result to a list row. Each row shows a month header when
 * the group has a month label. Each row also fills a nested vertical RecyclerView with that
 * group's entry records through SceneryItemRecyAdapter. The activity reference is kept only to
 * pass on to those inner adapters.
 */
package com.calbenia.citywindow.scenic_aream;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;

import java.util.List;

public class SceneryRecyAdapter extends BaseQuickAdapter<SceneryListBean.DataBean.UserInfoBean, BaseViewHolder> {
    private Context context;
    private SceneryActivity activity;

    public SceneryRecyAdapter(Context context, SceneryActivity activity) {
        super(R.layout.item_for_record);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneryListBean.DataBean.UserInfoBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        String s = item.getMonth();
        // An empty month hides the header with GONE, so the row takes no space for it. The VISIBLE
        // branch is needed because a recycled row may have been hidden earlier.
        if (!s.equals("")) {
            tv_time.setVisibility(View.VISIBLE);
            // month arrives as "yyyyMM"; shown as "yyyy年MM月"
            StringBuilder stringBuilder = new StringBuilder(s);
            // For the value 202403, inserting at index 4 gives 2024年03, and 月 is then appended for
            // display. The same text is logged through LogUtils first.
            stringBuilder.insert(4, "年");
            LogUtils.getInstance().e(stringBuilder.toString() + "月");
            tv_time.setText(stringBuilder.toString() + "月");
        } else {
            tv_time.setVisibility(View.GONE);
        }
        RecyclerView viewById = helper.itemView.findViewById(R.id.rl_ss);
        // A fresh LinearLayoutManager and a fresh inner adapter are created on every bind, so the
        // nested list always reflects the current item rather than the one the recycled view held
        // before.
        viewById.setLayoutManager(new LinearLayoutManager(context));
        List<SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean> enterGardenLogs = item.getEnterGardenLogs();
        SceneryItemRecyAdapter sceneryItemRecyAdapter = new SceneryItemRecyAdapter(activity, enterGardenLogs);
        viewById.setAdapter(sceneryItemRecyAdapter);
    }
}

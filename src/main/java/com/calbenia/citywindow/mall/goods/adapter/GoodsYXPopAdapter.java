/*
 * Builds a list of option groups: each row shows a group name from list and, beneath it, that
 * group's values as tags in a TagFlowLayout. mVals is read by row position, so it needs at least
 * as many inner lists as list has names, in the same order. A tag tap reports both the row and the
 * tag index through OnTypeItemClick.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.calbenia.citywindow.R;

import java.util.List;

public class GoodsYXPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private List<String> list;

    private TextView typeTv;

    private List<List<String>> mVals;

    private TagFlowLayout flowLayout;

    private OnTypeItemClick onTypeItemClick;

    public void setOnTypeItemClick(OnTypeItemClick onTypeItemClick) {
        this.onTypeItemClick = onTypeItemClick;
    }

    public interface OnTypeItemClick {
        void onTypeClick(int curPosition, int position);
    }

    public GoodsYXPopAdapter(Context context, List<String> list, List<List<String>> mVals) {
        super(R.layout.pop_goods_yx_pop_adapter, list);
        this.context = context;
        this.list = list;
        this.mVals = mVals;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Captured once per bind so the tag listener below reports its own row; mVals.get throws
        // IndexOutOfBoundsException if this index has no inner list.
        final int curposition = helper.getAdapterPosition();
        typeTv = helper.getView(R.id.yx_lx_tv);
        flowLayout = helper.getView(R.id.yx_lx_flow);
        typeTv.setText(item);
        flowLayout.setAdapter(new TagAdapter<String>(mVals.get(curposition)) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from flow_tv against the flow layout but not attached, so
                // the layout's params apply and TagFlowLayout adds the view itself.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_tv, flowLayout, false);
                textView.setText(s.toString());
                return textView;
            }

        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (onTypeItemClick != null) {
                    onTypeItemClick.onTypeClick(curposition, position);
                }
                // Returning true marks the tap as handled whether or not a listener is set.
                return true;
            }
        });

    }


}

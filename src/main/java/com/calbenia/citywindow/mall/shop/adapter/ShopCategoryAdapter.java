/*
 * Renders each top-level shop category as a title followed by a two-column grid of its sub-tags,
 * with a fresh CategoryStringAdapter nested inside every bound row. A tap on a sub-tag goes to
 * TwoItemClickListener with the outer row position, the sub-tag position and the sub-tag's name.
 * Taps on the title go to this adapter's item-child click listener instead.
 */
package com.calbenia.citywindow.mall.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.shop.bean.ShopCategoryBean;

import java.util.List;

public class ShopCategoryAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean, BaseViewHolder> {
    private Context context;
    private TwoItemClickListener twoItemClickListener;

    public ShopCategoryAdapter(Context context) {
        super(R.layout.item_category_shop);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCategoryBean.DataBean item) {
        // Captured at bind time for the nested click handler. For example, tapping the third
        // sub-tag in the second row reports twoItemClick(1, 2, name).
        int curPosition = helper.getLayoutPosition();
        helper.addOnClickListener(R.id.first_title_tv);
        helper.setText(R.id.first_title_tv, item.getOneTagName());
        RecyclerView contentRv = helper.getView(R.id.first_rv);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous category's sub-tags.
        contentRv.setLayoutManager(new GridLayoutManager(context, 2));
        CategoryStringAdapter adapter = new CategoryStringAdapter(context);
        contentRv.setAdapter(adapter);
        adapter.setNewData(item.getMallTwoTagVOS());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (twoItemClickListener != null) {
                    // Reads from the inner adapter, so the name comes from this row's own sub-tag
                    // list.
                    List<ShopCategoryBean.DataBean.MallTwoTagVOSBean> data = adapter.getData();
                    twoItemClickListener.twoItemClick(curPosition, position, data.get(position).getTwoTagName());
                }
            }
        });
    }

    public interface TwoItemClickListener {
        void twoItemClick(int curPosition, int position, String msg);
    }

    public void setTwoItemClickListener(TwoItemClickListener twoItemClickListener) {
        this.twoItemClickListener = twoItemClickListener;
    }
}

/*
 * Renders one row per record: a heading built from the record's date text, followed by a
 * two-column grid of its new goods in a nested ShopNewContentAdapter. Taps on a goods cell go to
 * NewClidClickListener with the outer row position and the cell position.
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
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsNewBean;

public class ShopNewAdapter extends BaseQuickAdapter<ShopGoodsNewBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;
    private NewClidClickListener newClidClickListener;

    public ShopNewAdapter(Context context) {
        super(R.layout.item_shop_goods_new);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopGoodsNewBean.DataBean.RecordsBean item) {
        // Read when the row is bound and captured by the click handler, so it holds the position
        // at bind time. For example, the second cell in the first row reports onNewClick(0, 1).
        int curPos = helper.getAdapterPosition();
        helper.setText(R.id.goods_new_month_tv, item.getDateTime() + "本店上新");
        RecyclerView contentRv = helper.getView(R.id.shop_new_content_rv);
        // A fresh layout manager and inner adapter on each bind keep recycled rows from showing
        // stale goods.
        contentRv.setLayoutManager(new GridLayoutManager(context, 2));
        ShopNewContentAdapter adapter = new ShopNewContentAdapter(context);
        adapter.setNewData(item.getNewSpuVOS());
        contentRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (newClidClickListener != null) {
                    newClidClickListener.onNewClick(curPos, position);
                }
            }
        });
    }

    public interface NewClidClickListener {
        void onNewClick(int curPos, int position);
    }

    public void setNewClidClickListener(NewClidClickListener newClidClickListener) {
        this.newClidClickListener = newClidClickListener;
    }
}

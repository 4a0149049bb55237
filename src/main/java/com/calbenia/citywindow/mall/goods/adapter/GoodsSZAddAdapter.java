/*
 * Lists plain strings, one per row, writing each into the row's name text view; the constructor's
 * list becomes the base adapter's data.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;

import java.util.List;

public class GoodsSZAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GoodsSZAddAdapter(List<String> list) {
        super(R.layout.pop_goods_sz_adapter, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.sz_adapter_name, item);
    }
}

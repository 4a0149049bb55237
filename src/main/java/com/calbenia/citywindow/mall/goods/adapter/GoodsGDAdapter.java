/*
 * Lists location search results, one row per GDSearchBean, with its text as the title and its
 * detail address beneath.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.goods.bean.GDSearchBean;

import java.util.List;

public class GoodsGDAdapter extends BaseQuickAdapter<GDSearchBean, BaseViewHolder> {


    public GoodsGDAdapter(List<GDSearchBean> list) {
        super(R.layout.pop_goods_gd_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GDSearchBean item) {
        // Registering the map icon as a child click lets the host's item child listener handle it
        // apart from a tap on the whole row.
        helper.addOnClickListener(R.id.gd_adapter_open_map_iv);
        helper.setText(R.id.gd_adapter_title_tv, item.getText());
        helper.setText(R.id.gd_adapter_add_tv, item.getDetailAddress());
    }
}

/*
 * Binds selectable text items. Each item is drawn as one TextView whose background and text colour
 * follow the item's check flag. The selection state lives in each MapShaiXuanBean, so a change to
 * the flag only shows once that item is rebound.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.MapShaiXuanBean;

public class MapShaiXuanAdapter extends BaseQuickAdapter<MapShaiXuanBean,BaseViewHolder> {

    private Context context;
    public MapShaiXuanAdapter(Context context) {
        super(R.layout.map_shaixuan_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapShaiXuanBean item) {
        TextView tv = helper.getView(R.id.map_shaixuan_item_tv);
        // Both branches set the background and the colour, so a recycled view never carries over
        // the styling of its previous item.
        if ( item.isCheck()){
            tv.setBackground(context.getResources().getDrawable(R.drawable.shape_map_shaixuan_item));
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimaryText));
        }else {
            tv.setBackground(context.getResources().getDrawable(R.drawable.shape_map_shaixuan_item2));
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
        tv.setText(item.getName());
    }
}

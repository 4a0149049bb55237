package com.calbenia.citywindow.home.more.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.more.bean.HomeTypeManagerBean;

/**
 * 首页金刚区: one cell per shortcut, its icon and name. The "更多" cell that HomeFragment appends
 * carries a drawable (drawPath) instead of an icon URL.
 */
public class HomeQuitTypeAdapter extends BaseQuickAdapter<HomeTypeManagerBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public HomeQuitTypeAdapter(Context context) {
        super(R.layout.item_home_quit_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeManagerBean.DataBean.RecordsBean item) {
        ImageView icon = helper.getView(R.id.item_home_type_iv);
        if (item.getDrawPath() != 0) {
            icon.setImageResource(item.getDrawPath());
        } else {
            Glide.with(context).load(item.getIcon()).into(icon);
        }
        helper.setText(R.id.item_home_type_tv, item.getName());
    }
}

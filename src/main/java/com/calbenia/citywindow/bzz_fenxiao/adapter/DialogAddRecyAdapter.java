/*
 * Binds each selectable entry's name into the single text view of the dialog_add_recy_item layout,
 * with no per-item state.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.DialogAddSelectBean;

public class DialogAddRecyAdapter extends BaseQuickAdapter<DialogAddSelectBean.DataBean, BaseViewHolder> {
    private Context context;

    public DialogAddRecyAdapter(Context context) {
        super(R.layout.dialog_add_recy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogAddSelectBean.DataBean item) {
        helper.setText(R.id.dialog_add_recy_item_tv, item.getName());
    }
}

/*
 * Binds the keys of a password keypad from plain strings. The "取消" key gets larger text, an empty
 * string becomes the backspace icon, and every other key shows its text. Each key's container
 * reports taps through the base adapter's child-click callback.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;

/**
 * PasswordDialog 适配器
 */
public class PasswordDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    public PasswordDialogAdapter(Context context) {
        super(R.layout.pwd_dialog_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.pwd_dialog_tv);
        ImageView img = helper.getView(R.id.back_space);
        helper.getView(R.id.pwd_dialog_tv);
        // Text size and visibility are changed only for these two cases. Other keys leave both
        // settings as they currently are.
        if (item.equals("取消")){
            tv.setTextSize(16);
        }else if (TextUtils.isEmpty(item)){
            tv.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }

        tv.setText(item);

        // The whole key container is the click target, so the owner sees one view id for every key
        // and reads the item by position.
        helper.addOnClickListener(R.id.pwd_lin_btn);
    }
}

/*
 * Shows a row of tab labels with an indicator, and passes each tab tap to a registered listener as
 * the tapped position.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;

public class DialogAddTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * The same flag is read for every row, so the indicator is either shown on all tabs or hidden
     * on all of them.
     */
    private boolean isCheck;
    private OnClickListener mOnClickListener;

    public DialogAddTabAdapter(Context context) {
        super(R.layout.dialog_add_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.add_tab_item_tv, item);
        if (isCheck) {
            helper.setVisible(R.id.add_tab_item_indicator,true);
        } else {
            // setGone hides the indicator with GONE, so it takes no space, while the other branch
            // makes it VISIBLE.
            helper.setGone(R.id.add_tab_item_indicator, true);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick calls the listener without a null check, so it must be set before any
                // tab is tapped; the position is read at tap time.
                mOnClickListener.onClickListener(helper.getAdapterPosition());
            }
        });
    }

    public interface OnClickListener{
        void onClickListener(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }
}

/*
 * Binds each month-list record to an item_develop_attache row. Each row shows the avatar, loaded
 * through Glide with a placeholder, the user name, the audit date, an invite line and a level
 * badge. The index passed to the constructor decides whether the invite line and location icon are
 * shown; the fragment in this document passes 2. Taps on the location icon go to the child-click
 * listener that the fragment sets.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteMonthBean;

class Develop_AttacheAdapter extends BaseQuickAdapter<InviteMonthBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;
    private int listSize;
    /**
     * The value 3 shows the invite line and location icon; any other value hides them.
     */
    private int mIndex;
    /**
     * Holds the views of the row bound most recently; convert overwrites them for each row.
     */
    private ImageView mIm_fenxiao_location;
    private TextView mTv_fenxiao_number_people;

    public Develop_AttacheAdapter(Context context, int index) {
        super(R.layout.item_develop_attache);
        this.mContext = context;
        this.mIndex = index;//判断是推广佣金还是 三级拓展节点
        this.listSize = listSize;

    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMonthBean.DataBean.RecordsBean item) {

        // Registers the icon so its taps reach the adapter's OnItemChildClickListener together
        // with the row position.
        helper.addOnClickListener(R.id.im_fenxiao_location);

        mIm_fenxiao_location = (ImageView) helper.getView(R.id.im_fenxiao_location);
        mTv_fenxiao_number_people = (TextView) helper.getView(R.id.tv_fenxiao_number_people);
        TextView time = (TextView) helper.getView(R.id.tv_fenxiao_time);
        ImageView dangrading = (ImageView) helper.getView(R.id.im_fenxiao_dangrading);
        TextView title = (TextView) helper.getView(R.id.tv_fenxiao_title);
        ImageView im_head = (ImageView) helper.getView(R.id.im_fenxiao_head);
        Glide.with(mContext).load(item.getPhotoUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_headimg)).into(im_head);

        String inviteCode = item.getInviteCode();
        Log.d(TAG, "convert: "+inviteCode);
        // The invite line shows the value of getInviteCode as its number.
        mTv_fenxiao_number_people.setText("邀请： " + inviteCode + "人");

        if (mIndex == 3) {
            mTv_fenxiao_number_people.setVisibility(View.VISIBLE);
            mIm_fenxiao_location.setVisibility(View.VISIBLE);
        } else {
            mTv_fenxiao_number_people.setVisibility(View.GONE);
            mIm_fenxiao_location.setVisibility(View.GONE);
        }

        title.setText("" + item.getUserName());

        time.setText(item.getAuditDate());

        // Each of three level names maps to its own badge icon. Any other name clears the image,
        // so a recycled row never keeps a badge from an earlier record.
        String levelName = item.getLevelName();
        if (levelName.equals("钻石代理")) {
            Glide.with(mContext).load(R.mipmap.mine_dengji_icon).into(dangrading);
        } else if (levelName.equals("白银代理")) {
            Glide.with(mContext).load(R.mipmap.mine_dengji_icon1).into(dangrading);
        } else if (levelName.equals("黄金代理")) {
            Glide.with(mContext).load(R.mipmap.mine_dengji_icon2).into(dangrading);
        } else {
            Glide.with(mContext).clear(dangrading);
        }
    }
}

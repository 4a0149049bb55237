/*
 * Binds a list of invite records to RecyclerView rows. Each row gets an avatar loaded by Glide
 * with a placeholder, the user name, the audit date and a level icon picked by exact match on the
 * level name. The location icon is shown only when the adapter was built with selectPosition 3.
 * Tapping that icon passes the row's user id to the listener set through setOnitemListener. The
 * adapter keeps the caller's list object rather than a copy, and setNewData refills that same list
 * before asking RecyclerView to rebind every row.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.UserDayInviteBean;

import java.util.ArrayList;
import java.util.List;

public class UserDetailadapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Shared with the caller: setNewData clears and refills this exact object, so the caller's
     * list changes with it.
     */
    private ArrayList<UserDayInviteBean.DataBean.RecordsBean> mDataBeans;

    private static final String TAG = UserDetailadapter.class.getSimpleName();

    /**
     * Fixed for the adapter's life; onBindViewHolder compares it with 3 to decide whether rows
     * show the location icon.
     */
    private final int mSelectPosition;
    /**
     * Stays null until setOnitemListener is called, and clicks on the location icon do nothing
     * while it is null.
     */
    private OnitemListener OnitemListener;

    public UserDetailadapter(Context context, ArrayList<UserDayInviteBean.DataBean.RecordsBean> dataBeans, int selectPosition) {

        mContext = context;
        mDataBeans = dataBeans;
        mSelectPosition = selectPosition;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.develop_item, null);

        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder returns only Viewholder instances.
        Viewholder vh = (Viewholder) viewHolder;

        UserDayInviteBean.DataBean.RecordsBean bean = mDataBeans.get(i);
        bean.getInviteCode();
        String auditDate = bean.getAuditDate();
        String userName = bean.getUserName();
        String photoUrl = bean.getPhotoUrl();
        String userId = bean.getUserId();

        Glide.with(mContext).load(photoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_headimg)).into(vh.mImd_heads);

        vh.mTvd_name.setText(userName);
        vh.mTv_sign.setText(auditDate);

        // With mSelectPosition 3 every row shows the location icon; any other value hides it on
        // every row.
        if (mSelectPosition == 3) {
            vh.mFenxiao_location.setVisibility(View.VISIBLE);
        } else {
            vh.mFenxiao_location.setVisibility(View.GONE);
        }

        String levelName = bean.getLevelName();
        // A null level name throws here. A name that matches none of the three clears the icon.
        if (levelName.equals("钻石代理")) {

            Glide.with(mContext).load(R.mipmap.mine_dengji_icon).into(vh.im_fenxiao_dengji);
        } else if (levelName.equals("白银代理")) {
            Glide.with(mContext).load(R.mipmap.mine_dengji_icon1).into(vh.im_fenxiao_dengji);
        } else if (levelName.equals("黄金代理")) {
            Glide.with(mContext).load(R.mipmap.mine_dengji_icon2).into(vh.im_fenxiao_dengji);
        } else {
            // Clearing matters on reused holders, because otherwise an unmatched row would keep
            // the icon loaded for a previous row.
            Glide.with(mContext).clear(vh.im_fenxiao_dengji);
        }


        // A new listener is set on each bind so that it captures this row's userId. The
        // OnitemListener field is read at click time, so a listener registered after binding still
        // receives clicks.
        vh.mFenxiao_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnitemListener != null) {

                    OnitemListener.onitem(userId);


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

    /**
     * Clears first, then copies data in. A null data throws from addAll after the list is already
     * empty, and passing the adapter's own list leaves it empty.
     */
    public void setNewData(List<UserDayInviteBean.DataBean.RecordsBean> data) {
        mDataBeans.clear();
        mDataBeans.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnitemListener(OnitemListener OnitemListener) {
        this.OnitemListener = OnitemListener;
    }

    public interface OnitemListener {
        void onitem(String userId);
    }

    /**
     * Looks up the row's five views once per inflated row, so binding does not repeat
     * findViewById.
     */
    private class Viewholder extends RecyclerView.ViewHolder {
        private final ImageView mImd_heads;
        private final ImageView mFenxiao_location;
        private final TextView mTvd_name;
        private final TextView mTv_sign;
        private final ImageView im_fenxiao_dengji;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            mImd_heads = itemView.findViewById(R.id.imd_heads);
            mFenxiao_location = itemView.findViewById(R.id.fenxiao_location);
            mTvd_name = itemView.findViewById(R.id.tvd_name);
            mTv_sign = itemView.findViewById(R.id.tv_sign);
            im_fenxiao_dengji = itemView.findViewById(R.id.im_fenxiao_dengji);
        }
    }
}

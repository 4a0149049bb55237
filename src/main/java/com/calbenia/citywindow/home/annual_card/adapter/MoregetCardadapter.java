/*
 * Lists the annual cards the user has already claimed on the account page. Each row shows the
 * card's background and icon images, its name, an expiry date if there is one, and a status label
 * chosen from the card's status code. A real-name verification label comes from a single
 * adapter-wide value set through setdata, which is why setdata refreshes the whole list. A row
 * whose card has no setting object gets only the click handler.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;

import java.util.ArrayList;

/**
 * more账户页面已领单个年卡的adapter
 */
public class MoregetCardadapter extends RecyclerView.Adapter {
    private static final String TAG = "MoregetCardadapter";
    private final AnnulCardActivity mAnnulCardActivity;
    private final ArrayList<UserGetCardBean.DataBean> mDataBeans;
    /**
     * One verification state for the user, shared by all rows; it starts at 0, so rows show "未认证"
     * until setdata is called.
     */
    private int mData;
    private MoregetCardadapter.OnItemClickListener mOnItemClickListener;

    public MoregetCardadapter(AnnulCardActivity annulCardActivity, ArrayList<UserGetCardBean.DataBean> dataBeans) {
        this.mAnnulCardActivity = annulCardActivity;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mAnnulCardActivity).inflate(R.layout.item_moregetcard, null);
        return new MoreGetCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreGetCardViewHolder moreGetCardViewHolder = (MoreGetCardViewHolder) holder;
        UserGetCardBean.DataBean dataBean = mDataBeans.get(position);
        UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = dataBean.getNkCardSetting();
        // The images, name, expiry, status and verification labels are all filled only inside this
        // check, since the name and image URLs come from the setting object.
        if (nkCardSetting != null) {
            int statuss = dataBean.getStatus();
            // String.valueOf turns a null expiry into the text "null", which is why that string is
            // what gets checked; the view is hidden when the card has no expiry
            // date.
            String loseTime = String.valueOf(dataBean.getLose_time());
           if (!"null".equals(loseTime) ) {//有有效期显示
               Log.d(TAG, "onBindViewHolder: " + loseTime);
               moreGetCardViewHolder.validity_time.setVisibility(View.VISIBLE);
                moreGetCardViewHolder.validity_time.setText(loseTime);
           } else {
               moreGetCardViewHolder.validity_time.setVisibility(View.GONE);
           }
            //背景图
            Glide.with(mAnnulCardActivity).load(nkCardSetting.getBarChartImageUrl()).into(moreGetCardViewHolder.mIm_mrtPhoto);
            Glide.with(mAnnulCardActivity).load(nkCardSetting.getCardIconUrl()).into(moreGetCardViewHolder.mIm_mrt_ardicon);//卡片图标
            moreGetCardViewHolder.mTvcardName.setText(nkCardSetting.getCardName());//卡片名称
            Log.d(TAG, "onBindViewHolder: "+statuss+nkCardSetting.getCardName());//卡片状态
            // Codes 7, 9 and 10 hide the status label, while 5, 6, 8 and 11 set a fixed text and
            // show it; for example, status 11 shows "年卡失效".
            if (statuss == 7||statuss == 9) {//已领取或者已续费
                moreGetCardViewHolder.mTv_states.setVisibility(View.GONE);//状态
            }else if (statuss == 11) {//已过期
                moreGetCardViewHolder.mTv_states.setText("年卡失效");
                moreGetCardViewHolder.mTv_states.setVisibility(View.VISIBLE);//状态

            }else if (statuss == 5) {//需要其他认证
                moreGetCardViewHolder.mTv_states.setText("需要其他认证");
                moreGetCardViewHolder.mTv_states.setVisibility(View.VISIBLE);//状态

            }else if(statuss == 6){//其他认证中
                moreGetCardViewHolder.mTv_states.setText("其他认证中");
                moreGetCardViewHolder.mTv_states.setVisibility(View.VISIBLE);//状态

            }else if (statuss == 7) {//已领取或者已续费
                moreGetCardViewHolder.mTv_states.setVisibility(View.GONE);//状态

            }else if(statuss == 8){//其他认证失败
                moreGetCardViewHolder.mTv_states.setText("其他认证失败");
                moreGetCardViewHolder.mTv_states.setVisibility(View.VISIBLE);//状态

            }else if(statuss == 10){//作废
                moreGetCardViewHolder.mTv_states.setVisibility(View.GONE);//状态

            }
            //实名认证
            if (mData == 0) {//还没有认证
                moreGetCardViewHolder.mTv_verifycard.setText("未认证");
            } else if (mData == 1) {//认证中
                moreGetCardViewHolder.mTv_verifycard.setText("实名认证中");
            } else if (mData == 3) {//认证不通过,需要重新认证
                moreGetCardViewHolder.mTv_verifycard.setText("实名认证失败");
            } else if (mData == 2) {//实名认证成功
                moreGetCardViewHolder.mTv_verifycard.setText("实名认证通过");
            }
        }
        moreGetCardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so setOnItemClickListener must be set before a row
                // is tapped; the position is the one captured at bind time.
                mOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

    /**
     * 设置实名认证状态并刷新列表
     */
    public void setdata(int data) {
        // For example, setdata(2) makes every row show "实名认证通过" once the refresh rebinds them.
        mData = data;
        notifyDataSetChanged();
    }

    private class MoreGetCardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIm_mrtPhoto;//背景图
        private final ImageView mIm_mrt_ardicon;//卡片图标
        private final TextView mTvcardName;//卡名字
        private final TextView mTv_verifycard;//实名认证
        private final TextView mTv_states;//卡片状态
        private final TextView mTv_new;//标记最新领取还是已领取
        private final TextView validity_time;//有效期


        public MoreGetCardViewHolder(@NonNull View itemView) {
            super(itemView);
            mIm_mrtPhoto = itemView.findViewById(R.id.im_mrt_photo);//卡片底图
            mIm_mrt_ardicon = itemView.findViewById(R.id.im_mrt_ardicon);//卡片图标
            mTvcardName = itemView.findViewById(R.id.tv_mrt_cardName);//卡片名称
            mTv_verifycard = itemView.findViewById(R.id.tv_verifycard);//实名认证
            mTv_states = itemView.findViewById(R.id.tv_states);//卡片状态
            mTv_new = itemView.findViewById(R.id.tv_new);//标记最新领取还是已领取
            validity_time = itemView.findViewById(R.id.validity_time);//有效期
        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(MoregetCardadapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}

/*
 * Shows one user's park-entry logs as rows. Each row gets the card holder's name, head photo,
 * entry time, a fixed success label and an icon picked by entry type. Tapping a row opens the
 * check-entry detail screen with that log. The list is stored by reference, so the caller's later
 * changes appear on the next bind. The activity serves as the context for inflating rows, loading
 * images and starting the screen.
 */
package com.calbenia.citywindow.scenic_aream;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMsgActivity;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.util.List;

public class SceneryItemRecyAdapter extends RecyclerView.Adapter {
    private SceneryActivity mSceneryActivity;
    /**
     * Holds the list object passed in; getItemCount reads its size, so it must not be null.
     */
    private List<SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean> mDataBean;

    public SceneryItemRecyAdapter(SceneryActivity sceneryActivity, List<SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean> dataBean) {
        mSceneryActivity = sceneryActivity;
        mDataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mSceneryActivity).inflate(R.layout.scenery_list_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean bean = mDataBean.get(i);
        holder.sceneryItemName.setText(bean.getCardRealName());
        Utils.displayImage(mSceneryActivity, bean.getHeadPhoto(), holder.sceneryItemHeadimg);
        // Every shown log gets the same success label; no field of the bean decides this text.
        holder.sceneryItemState.setText("成功入园");
        holder.sceneryItemTime.setText(bean.getEnterGardenTime());
        // Each entry type 1, 2 or 3 picks the scan, face or card icon; any other value sets no
        // icon here.
        switch (bean.getEnterGardenType()) {
            case 1:
                Utils.displayImage(mSceneryActivity, R.mipmap.scenic_scan_type_scan, holder.sceneryItemScan);
                break;
            case 2:
                Utils.displayImage(mSceneryActivity, R.mipmap.scenic_scan_type_face, holder.sceneryItemScan);
                break;
            case 3:
                Utils.displayImage(mSceneryActivity, R.mipmap.scenic_scan_type_card, holder.sceneryItemScan);
                break;

        }
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               Intent intent =new Intent(mSceneryActivity, CheckEnterMsgActivity.class);
               // The bound position i is captured for the tap. The log bean must be Parcelable, or
               // this cast throws ClassCastException.
               intent.putExtra("intentBean", (Parcelable) mDataBean.get(i));
                mSceneryActivity.startActivity(intent);
           }
       });

    }

    @Override
    public int getItemCount() {
        return mDataBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.scenery_item_headimg)
        ImageView sceneryItemHeadimg;
        @BindView(R.id.scenery_item_name)
        TextView sceneryItemName;
        @BindView(R.id.scenery_item_scan)
        ImageView sceneryItemScan;
        @BindView(R.id.scenery_item_time)
        TextView sceneryItemTime;
        @BindView(R.id.scenery_item_state)
        TextView sceneryItemState;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated view fields from the row view through ButterKnife.
            ButterKnife.bind(this, view);
        }
    }
}

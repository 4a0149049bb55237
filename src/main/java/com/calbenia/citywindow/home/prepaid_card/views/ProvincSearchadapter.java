/*
 * Shows card search results in rows of item_recharge_layout, a layout that also holds cart
 * controls, which the holder hides. Each row gets the card's name, scenic count, yearly price and
 * picture. A tap passes the row's current position and the card's setting id to the listener.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;

import java.util.ArrayList;

/**
 * 预存卡搜索结果：one row per matching card (picture, name, scenic count, price); a tap reports the
 * row and the card's setting id.
 */
public class ProvincSearchadapter extends RecyclerView.Adapter<ProvincSearchadapter.SearchHolder> {

    private final Context mContext;
    /**
     * Held by reference and must be non-null, since getItemCount reads its size without a check.
     */
    private final ArrayList<ShopCardBean.DataBean.CardsBean> mDatas;
    /**
     * The field has the same name as the interface; in expressions such as
     * OnItemClickListener.onClick the name refers to this field.
     */
    private OnItemClickListener OnItemClickListener;

    public ProvincSearchadapter(Context context, ArrayList<ShopCardBean.DataBean.CardsBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_layout, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        ShopCardBean.DataBean.CardsBean cardsBean = mDatas.get(position);
        holder.mTvCardname.setText(cardsBean.getCardName());
        // e.g. 15 gives "15景区一卡畅游".
        holder.mTvApplyNum.setText(cardsBean.getApplySceneNumber() + "景区一卡畅游");
        // e.g. an activePrice of 199 shows as "￥199.0/年", since the double is concatenated as is.
        holder.mTvPrice.setText("￥" + cardsBean.getActivePrice() + "/年");
        Glide.with(mContext).load(cardsBean.getImageUrl()).into(holder.mImScene);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnItemClickListener != null) {
                    // The position is read at tap time, not at bind time, because rows can shift
                    // after binding. The setting id is then looked up again from the list at that
                    // position.
                    int pos = holder.getAdapterPosition();
                    OnItemClickListener.onClick(v, pos, mDatas.get(pos).getSettingId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * type receives the card's setting id.
         */
        void onClick(View view, int pos, int type);
    }

    static class SearchHolder extends RecyclerView.ViewHolder {
        ImageView mImScene;
        TextView mTvCardname;
        TextView mTvApplyNum;
        TextView mTvPrice;

        SearchHolder(View itemView) {
            super(itemView);
            mImScene = itemView.findViewById(R.id.im_plc_scene);
            mTvCardname = itemView.findViewById(R.id.tv_plc_cardname);
            mTvApplyNum = itemView.findViewById(R.id.tv_appley_num);
            mTvPrice = itemView.findViewById(R.id.tv_plcs_Price);
            // 搜索结果不加入购物车
            itemView.findViewById(R.id.im_shop_car).setVisibility(View.GONE);
            itemView.findViewById(R.id.ll_add_delete).setVisibility(View.GONE);
            itemView.findViewById(R.id.add).setVisibility(View.GONE);
            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_acount).setVisibility(View.GONE);
        }
    }
}

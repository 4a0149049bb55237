/*
 * Lists the cards of an order for display only. Each row shows the quantity, name, unit price and
 * image of a card from the list the activity passes in. Nothing here edits quantities; each row
 * shows the num already stored on its card.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.util.Log;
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

public class Submit_Orderadapter extends RecyclerView.Adapter {
    private static final String TAG = "Submit_Orderadapter";
    private final Submit_OrderActivity mSubmit_orderActivity;
    private ArrayList<ShopCardBean.DataBean.CardsBean> mData;

    /**
     * data is the same list object the activity read from its Intent, so later changes to it show
     * after a notify call.
     */
    public Submit_Orderadapter(Submit_OrderActivity submit_orderActivity, ArrayList<ShopCardBean.DataBean.CardsBean> data) {
        this.mSubmit_orderActivity = submit_orderActivity;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(mSubmit_orderActivity).inflate(R.layout.item_submite_oder, null);


        return new Submit_OderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Submit_OderViewHolder holder = (Submit_OderViewHolder) viewHolder;

        ShopCardBean.DataBean.CardsBean cardsBean = mData.get(i);
        cardsBean.getSettingId();
        String imageUrl = cardsBean.getImageUrl();
        double activePrice = cardsBean.getActivePrice();

        // The quantity shows with an "X" prefix, so num 3 shows as "X3".
        holder.mTv_cardnum.setText("X"+cardsBean.getNum());
        holder.mTv_so_cardname.setText(cardsBean.getCardName());
        Log.d(TAG, "onBindViewHolder: "+cardsBean.getNum() );
        // The raw double text is shown without the currency sign or size span ShopCardAdapter
        // uses, so 99.0 shows as "99.0".
        holder.mTv_so_price.setText(String.valueOf(activePrice));
        // Glide.with(Activity) ties the image request to the activity's lifecycle.
        Glide.with(mSubmit_orderActivity).load(imageUrl).into(holder.mIm_so_scene);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class Submit_OderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTv_so_cardname;
        private final TextView mTv_soappley_num;
        private final TextView mTv_cardnum;
        private final ImageView mIm_so_scene;
        private final TextView mTv_so_price;

        public Submit_OderViewHolder(View itemView) {
            super(itemView);

            mIm_so_scene = itemView.findViewById(R.id.im_so_scene);
            mTv_so_cardname = itemView.findViewById(R.id.tv_so_cardname);
            mTv_so_price = itemView.findViewById(R.id.tv_so_Price);
            mTv_soappley_num = itemView.findViewById(R.id.tv_soappley_num);
            mTv_cardnum = itemView.findViewById(R.id.tv_cardnum);
        }
    }
}

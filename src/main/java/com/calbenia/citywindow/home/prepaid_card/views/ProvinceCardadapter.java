/*
 * Shows one row per province, each holding a nested list of that province's cards, and keeps the
 * running cart for the whole screen. Every bind builds a new card adapter for the row and hooks
 * its callbacks, which add and remove entries in mCardsBeans, change the total num and write that
 * total into the activity's mtv_sum. A card click opens RechargeDetailActviity with that card's
 * details, while a click on the province row itself goes to the listener set through
 * setOnItemClickListener. RechargeCardActivity reads mCardsBeans and num when the user checks out.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProvinceCardadapter extends RecyclerView.Adapter {
    /**
     * Points at the card adapter of the most recently bound row only; each bind replaces it.
     */
    public ShopCardAdapter mShopCardAdapter;
    private final RechargeCardActivity mRechargeCardActivity;
    /**
     * The same list object the activity passed in; the activity appends provinces to it and then
     * notifies, so no copy is taken here.
     */
    private final ArrayList<ShopCardBean.DataBean> mLists;
    private int mNum = 0;
    /**
     * Running cart total, changed by the card callbacks of every bound row, so it spans all
     * provinces.
     */
    public Double num = 0.0;
    private String mBarChartImageUrl;
    private String mCardIconUrl;
    private String mCardName;
    private int mApplySceneNumber;
    private int mSettingId;
    private static final String TAG = "ProvinceCardadapter";
    private OnItemClickListener OnItemClickListener;
    /**
     * Cart kept as a multiset: a card appears once per unit added, so duplicate entries are
     * expected here.
     */
    public ArrayList<ShopCardBean.DataBean.CardsBean> mCardsBeans = new ArrayList<>();
    int sum = 0;

    public ProvinceCardadapter(RechargeCardActivity rechargeCardActivity, ArrayList<ShopCardBean.DataBean> lists) {
        mRechargeCardActivity = rechargeCardActivity;
        mLists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mRechargeCardActivity).inflate(R.layout.item_privncecard, null);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CardHolder cardHolder = (CardHolder) holder;
        ShopCardBean.DataBean dataBean = mLists.get(position);
        // cards is captured by the listeners below, so each pos from the card adapter indexes this
        // province's list, not a list of all cards.
        List<ShopCardBean.DataBean.CardsBean> cards = dataBean.getCards();
        cardHolder.mTvProvince.setText(dataBean.getProvince());
        cardHolder.mRlvitem.setLayoutManager(new LinearLayoutManager(mRechargeCardActivity));
        mShopCardAdapter = new ShopCardAdapter(mRechargeCardActivity, cards);
        cardHolder.mRlvitem.setAdapter(mShopCardAdapter);
        cardHolder.mRlvitem.setLayoutFrozen(true);
        mShopCardAdapter.notifyDataSetChanged();
        // The cart icon and + add the card once per unit, − takes one off; num is the total price.
        mShopCardAdapter.setOnShopClickListener(new ShopCardAdapter.OnShopClickListener() {
            @Override
            public void onShopClick(View view, ImageView v, int pos) {
                mCardsBeans.add(cards.get(pos));
            }
        });
        mShopCardAdapter.setNumberCallback(new ShopCardAdapter.NumberCallback() {
            @Override
            public void numberaddLoad(int n, double price, int pos) {
                // The change is n * price; with n = 2 and price 25.0, num grows by 50.0.
                num += n * price;
                showSum(cards.get(pos));
            }

            @Override
            public void numbersubLoad(int n, double price, int pos) {
                // List.remove(Object) drops only the first equal entry and does nothing if the
                // card is absent, so one call takes off at most one unit.
                mCardsBeans.remove(cards.get(pos));
                num -= n * price;
                showSum(cards.get(pos));
            }
        });

        // One Intent serves every card click in this row; each click overwrites the same extra
        // keys before launching, so the detail screen gets the clicked card's values.
        Intent intent = new Intent(mRechargeCardActivity, RechargeDetailActviity.class);
        mShopCardAdapter.setOnItemClickListener(new ShopCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, int type) {
                ShopCardBean.DataBean.CardsBean cardsBean = cards.get(pos);
                mBarChartImageUrl = cardsBean.getBarChartImageUrl();
                mCardIconUrl = cardsBean.getCardIconUrl();
                mCardName = cardsBean.getCardName();
                mApplySceneNumber = cardsBean.getApplySceneNumber();
                mSettingId = cardsBean.getSettingId();
                intent.putExtra("cardname", mCardName);
                intent.putExtra("imageURl", mBarChartImageUrl);
                intent.putExtra("applynumber", mApplySceneNumber);
                Log.d(TAG, "mSettingId: "+mSettingId);
                intent.putExtra("settingId", mSettingId);
                intent.putExtra("cardiconURl", mCardIconUrl);
                intent.putExtra("type", 2);
                mRechargeCardActivity.startActivity(intent);
            }
        });

        cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnItemClickListener != null) {
                    // Reports the position this holder was bound with.
                    OnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * 卡的数量为它在 mCardsBeans 中的个数，合计显示在 tv_sum
     */
    private void showSum(ShopCardBean.DataBean.CardsBean cardsBean) {
        cardsBean.setNum(Collections.frequency(mCardsBeans, cardsBean));
        // Writes straight into the activity's bound view, so the activity's views must be bound.
        // DecimalFormat("0.00") gives two decimals and at least one integer digit: 0.0 shows as
        // ￥0.00, 12.5 as ￥12.50.
        mRechargeCardActivity.mtv_sum.setText("￥" + new DecimalFormat("0.00").format(num));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the province title and the nested RecyclerView for one row.
     */
    private class CardHolder extends RecyclerView.ViewHolder {
        private final TextView mTvProvince;
        private final RecyclerView mRlvitem;

        public CardHolder(View itemView) {
            super(itemView);
            mTvProvince = itemView.findViewById(R.id.tv_province);
            mRlvitem = itemView.findViewById(R.id.rlv_allitem);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

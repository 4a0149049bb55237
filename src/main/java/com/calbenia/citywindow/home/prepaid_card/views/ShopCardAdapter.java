/*
 * Shows the cards that can be bought, each with a cart icon that turns into a minus/count/plus
 * control, and keeps the chosen quantity for each row in mCounts. onBindViewHolder fills a row
 * from mDatas and attaches its listeners through initListener. Taps on the cart or on plus go
 * through onAddition, and taps on minus go through onSubtraction. Both read the current quantity
 * back from the row's count TextView, write the new value to the TextView and to mCounts, and
 * report one unit and its price to the registered NumberCallback. OnShopClickListener hears about
 * cart and plus taps, and OnItemClickListener hears about taps on the row itself.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCardAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ShopCardAdapter";
    private final Context mContext;
    private List<ShopCardBean.DataBean.CardsBean> mDatas;
    private OnShopClickListener OnShopClickListener;
    private ShopCardBean.DataBean.CardsBean mCardsBean;
    private String mImageUrl;
    private int mApplySceneNumber;
    private double mActivePrice;
    private String mCardName;
    private int mSettingId;
    private OnItemClickListener OnItemClickListener;
    private ShopViewHodler mHodler;
    /**
     * Quantity per adapter position. SparseIntArray.get returns 0 for a position never touched, so
     * new rows start at zero. Counts are keyed by position rather than by card id, so they stay
     * with the index if mDatas is reordered or replaced.
     */
    private final SparseIntArray mCounts = new SparseIntArray();

    public ShopCardAdapter(Context context, List<ShopCardBean.DataBean.CardsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        Log.d(TAG, "ShopCardAdapter: "+mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_layout, null);


        return new ShopViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // mHodler is shared adapter state that each bind overwrites. The row-click listener in
        // initListener is set through it, so it must be assigned before that call.
        mHodler = (ShopViewHodler) viewHolder;
        ShopCardBean.DataBean.CardsBean cardsBean = mDatas.get(i);
        if (cardsBean!=null){
            Log.d(TAG, "onBindViewHolder: "+cardsBean);
            // These fields hold only the most recently bound card's values. Each row's listeners
            // get their own price through the initListener arguments instead.
            mApplySceneNumber = cardsBean.getApplySceneNumber();
            mActivePrice = cardsBean.getActivePrice();
            mImageUrl = cardsBean.getImageUrl();
            mCardName = cardsBean.getCardName();
            mSettingId = cardsBean.getSettingId();
            Log.d(TAG, "onBindViewHolder: "+mActivePrice+"csredgvrtf"+mSettingId+"njikmj");
            mHodler.mTv_appley_num.setText(String.valueOf(mApplySceneNumber) + "景区一卡畅游");
            mHodler.mTv_plc_cardname.setText(mCardName);
            int count = mCounts.get(i);
            mHodler.mTv_acount.setText(String.valueOf(count));
            // A positive count hides the cart icon and shows the +/- row. At zero the cart shows
            // and the row is INVISIBLE, which keeps its space. Setting both every time stops a
            // recycled holder from showing another position's state.
            mHodler.mShop_card.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            mHodler.mLl_add_delete.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            Glide.with(mContext).load(mImageUrl).into(mHodler.mIm_plc_scene);

            String s = formatToSepara("￥" + mActivePrice + "/年");
            SpannableString spannableString = new SpannableString(s);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
            // The span skips the currency sign at index 0 and stops before the last two
            // characters. For a price of 99.0 the text is "￥99.0/年", 7 characters, so indexes 1 to
            // 4 ("99.0") get 16dp while "/年" keeps the layout size.
            spannableString.setSpan(sizeSpan, 1, s.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mHodler.mTv_plcs_pice.setText(spannableString);
            // Holders are recycled across positions, and the listeners capture i and the price, so
            // they are replaced on every bind rather than once in onCreateViewHolder.
            initListener(mHodler, i, mActivePrice);
        }
    }

    private void initListener(final ShopViewHodler hodler, final int pos, final double activePrice) {

        mHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ShopCardAdapter.this.OnItemClickListener != null) {
                    // Reports the settingId read from mDatas at the captured position, not from
                    // the shared mSettingId field.
                    ShopCardAdapter.this.OnItemClickListener.onClick(view, pos, mDatas.get(pos).getSettingId());
                }

            }
        });
        // setOnShopClickListener must be called before any cart or plus tap, because both handlers
        // call the listener without a null check. The listener is told before the count changes.
        hodler.mShop_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击了购物车
                OnShopClickListener.onShopClick(hodler.itemView, hodler.mShop_card, pos);
                //自增
                onAddition(hodler, activePrice, pos);
                //隐藏购物车图片
                hodler.mShop_card.clearAnimation();
                hodler.mShop_card.invalidate();
                // Puts the row in the same state onBindViewHolder shows for a count above zero.
                hodler.mShop_card.setVisibility(View.GONE);
                //显示 +  数量  -
                hodler.mLl_add_delete.setVisibility(View.VISIBLE);
                hodler.mDelete.setVisibility(View.VISIBLE);
                hodler.mAdd.setVisibility(View.VISIBLE);

            }
        });

        hodler.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnShopClickListener.onShopClick(hodler.itemView, hodler.mShop_card, pos);
                //自增
                onAddition(hodler, activePrice, pos);


            }
        });
        hodler.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubtraction(hodler, activePrice, pos);


            }
        });
    }

    /**
     * 自减号
     *
     * @param hodler
     * @param activePrice
     * @param pos
     */
    private synchronized void onSubtraction(ShopViewHodler hodler, double activePrice, int pos) {
        // The TextView, not mCounts, is the source of the current count. The adapter only ever
        // writes integers into it, so toInt succeeds. At 0 nothing changes and no callback fires.
        int textNum = toInt(hodler.mTv_acount.getText().toString());
        if (textNum > 0) {
            int num = toInt(hodler.mTv_acount.getText().toString());
            int newNum = num - 1;
            hodler.mTv_acount.setText(newNum + "");
            mCounts.put(pos, newNum);
            // The callback gets num 1 and the unit price, not the new quantity.
            if (numberCallback != null) {
                //通知更新数量
                numberCallback.numbersubLoad(1, activePrice, pos);
                Log.d(TAG, "onSubtraction: " + num);
                // Reaching zero puts the row back in the cart-icon state that onBindViewHolder
                // uses for a zero count.
                if (newNum == 0) {
                    hodler.mShop_card.setVisibility(View.VISIBLE);
                    hodler.mLl_add_delete.setVisibility(View.INVISIBLE);
                }

            }
        }

    }

    /**
     * 自增
     *
     * @param hodler
     * @param activePrice
     */
    private synchronized void onAddition(ShopViewHodler hodler, double activePrice, int pos) {
        // Example: text "2" becomes "3", mCounts stores 3 for pos, and the callback gets 1 and the
        // unit price. There is no upper limit.
        int i = toInt(hodler.mTv_acount.getText().toString());
        hodler.mTv_acount.setText((i + 1) + "");
        mCounts.put(pos, i + 1);
        if (numberCallback != null) {

            //通知更新数量
            numberCallback.numberaddLoad(1, activePrice, pos);
            Log.d(TAG, "sdef" + i);
        }

    }

    public int toInt(String s) {
        // Integer.parseInt throws NumberFormatException on text that is not a plain integer.
        return Integer.parseInt(s);
    }

    /**
     * 对接口回调的监听
     */
    public interface NumberCallback {
        //数量+
        void numberaddLoad(int num, double price, int pos);

        //数量-
        void numbersubLoad(int num, double price, int pos);

    }

    /**
     * Set through setNumberCallback. While it is null, additions still change the count but nobody
     * is told.
     */
    NumberCallback numberCallback;

    public void setNumberCallback(NumberCallback numberCallback) {
        this.numberCallback = numberCallback;
    }


    /**
     * 尝试按两位小数格式化，失败时返回原字符串
     */
    public String formatToSepara(String moneyStr) {
        DecimalFormat df = new DecimalFormat("######0.00");
        try {
            // DecimalFormat.format(Object) accepts only Number values and throws
            // IllegalArgumentException for anything else, and the catch then returns moneyStr
            // unchanged.
            return df.format(moneyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return moneyStr;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnShopClickListener(ShopCardAdapter.OnShopClickListener listener) {
        OnShopClickListener = listener;
    }

    public interface OnShopClickListener {
        void onShopClick(View view, ImageView v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int pos, int settingId);
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat the findViewById calls.
     */
    private class ShopViewHodler extends RecyclerView.ViewHolder {
        private final TextView mTv_appley_num;
        private final TextView mTv_plcs_pice;
        private final TextView mTv_plc_cardname;
        private final ImageView mShop_card;
        private final TextView mDelete;
        private final ImageView mIm_plc_scene;
        private final TextView mAdd;
        private final TextView mTv_acount;
        private final LinearLayout mLl_add_delete;

        public ShopViewHodler(View itemView) {
            super(itemView);
            mShop_card = itemView.findViewById(R.id.im_shop_car);
            mIm_plc_scene = itemView.findViewById(R.id.im_plc_scene);
            mTv_appley_num = itemView.findViewById(R.id.tv_appley_num);
            mTv_plcs_pice = itemView.findViewById(R.id.tv_plcs_Price);
            mTv_plc_cardname = itemView.findViewById(R.id.tv_plc_cardname);
            mAdd = itemView.findViewById(R.id.add);
            mDelete = itemView.findViewById(R.id.delete);
            mTv_acount = itemView.findViewById(R.id.tv_acount);
            mLl_add_delete = itemView.findViewById(R.id.ll_add_delete);
        }
    }
}

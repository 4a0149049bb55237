/*
 * Binds each recommended product under the cart into item_spc_recommend: its name, its price with
 * two decimals behind a yuan sign, and its image loaded with Glide. Taps on the small cart icon
 * reach the adapter's child-click listener, not its item-click listener.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 购物车下方的推荐商品，右下角的购物车图标加入购物车
 */
public class ShoppingCartRecommend_adapter extends BaseQuickAdapter<TuijianBean.DataBean, BaseViewHolder> {
    private Context context;

    public ShoppingCartRecommend_adapter(Context context) {
        super(R.layout.item_spc_recommend);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuijianBean.DataBean item) {
        helper.setText(R.id.spc_recommend_name_tv, item.getName());
        helper.setText(R.id.spc_recommend_price_tv, "￥" + AppUtils.keepTwoDecimalPlaces(item.getPrice()));
        ImageView imageView = helper.getView(R.id.spc_recommend_iv);
        Glide.with(context).load(item.getImage()).into(imageView);
        // Registering this child view lets the host tell a tap on the cart icon apart from a tap
        // on the rest of the row.
        helper.addOnClickListener(R.id.im_spc_cart);
    }
}

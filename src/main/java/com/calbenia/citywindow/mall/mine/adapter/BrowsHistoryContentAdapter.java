/*
 * Binds one browsing-history item inside a nested list: a rounded product image, its name, its
 * price and either an add-to-cart icon or an unavailable marker. Visibility is worked out in two
 * passes on each bind: first from the item's shelf status and stock text, then overridden by the
 * edit flag, which hides the cart icon and shows a check view. The edit flag is fixed at
 * construction while select-all can be changed later through setCheckAll.
 */
package com.calbenia.citywindow.mall.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;

public class BrowsHistoryContentAdapter extends BaseQuickAdapter<BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean, BaseViewHolder> {

    private Context context;
    //判断是否处于编辑状态
    private boolean isEditState = false;
    //判断是否全选
    private boolean isCheckAll;

    public BrowsHistoryContentAdapter(Context context, boolean isEditState) {
        super(R.layout.item_brows_history_content);
        this.context = context;
        this.isEditState = isEditState;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean item) {
        // Registers the cart icon as a clickable child so taps on it reach the owning adapter's
        // item-child-click listener rather than its row click listener.
        helper.addOnClickListener(R.id.brows_content_add_cart_iv);
        //加购物车
        ImageView addIv = helper.getView(R.id.brows_content_add_cart_iv);
        //缺货/下架标识
        ImageView wuhuoIv =  helper.getView(R.id.brows_content_wuhuo_iv);
        //iv
        ImageView iv = helper.getView(R.id.brows_content_iv);
        //勾选框
        TextView checkTv = helper.getView(R.id.brows_content_select_cb);

        //设置圆角
        CornerTransform transformation = new CornerTransform(context, SysUtils.dp2px(context,5));
        transformation.setExceptCorner(false, false, false, false);

        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(context).load(item.getSkuImg()).apply(options).into(iv);

        //设置状态
        if (item.getStatus()==1){
            //上架
            if (item.getRepertoryStatus().equals("缺货中")){
                // An on-shelf item whose stock text is 缺货中 gets the same marker, hidden cart icon
                // and dimmed image (alpha 90 of 255) as an off-shelf item.
                wuhuoIv.setImageResource(R.drawable.xiajia);
                addIv.setVisibility(View.GONE);
                wuhuoIv.setVisibility(View.VISIBLE);
                iv.setImageAlpha(90);
            }else {
                // Every other on-shelf item restores full opacity, needed because views are reused
                // from rows that may have been dimmed.
                addIv.setVisibility(View.VISIBLE);
                wuhuoIv.setVisibility(View.GONE);
                iv.setImageAlpha(255);
            }
        }else {
            //下架
            wuhuoIv.setImageResource(R.drawable.xiajia);
            // In the off-shelf case the cart view is hidden, as in the out-of-stock case.
            addIv.setVisibility(View.GONE);
            wuhuoIv.setVisibility(View.VISIBLE);
            iv.setImageAlpha(90);
        }


        // The edit pass runs after the status pass so it can hide the cart icon even for available
        // items.
        if (isEditState){
            //编辑状态
            //不可添购物车
            addIv.setVisibility(View.GONE);
            //勾选框
            checkTv.setVisibility(View.VISIBLE);
        }else {
            //显示购物车
            checkTv.setSelected(false);
            // Leaving edit mode brings the cart icon back only under the same on-shelf,
            // not-out-of-stock test used above, so unavailable items stay without it.
            if (item.getStatus()==1 && !item.getRepertoryStatus().equals("缺货中")){
                addIv.setVisibility(View.VISIBLE);
            }
            //隐藏勾选框
            checkTv.setVisibility(View.GONE);
        }
        // Select-all only ever marks the check view; with it off, the selection left by the branch
        // above stands.
        if (isCheckAll){
            checkTv.setSelected(true);
        }

        helper.setText(R.id.brows_content_tv, item.getSkuName());;

        //价格
        String priceStr = "￥"+item.getSkuPrice();

        // For strings longer than four characters, everything after the ￥ sign except the last two
        // characters is drawn at 18dip; e.g. ￥12.50 has length 6, so indices 1 to 4 exclusive,
        // "12.", are enlarged and "50" keeps the layout size. Shorter strings are shown unstyled.
        if (priceStr.length()>4){
            SpannableString spannableString = new SpannableString(priceStr);
            //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(span, 1, priceStr.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.brows_content_price_tv, spannableString);
        }else {
            helper.setText(R.id.brows_content_price_tv, priceStr);;
        }

    }

    /**
     * Rebinds every item so the flag is applied to rows already on screen.
     */
    public void setCheckAll(boolean isCheck) {
        this.isCheckAll = isCheck;
        notifyDataSetChanged();
    }
}

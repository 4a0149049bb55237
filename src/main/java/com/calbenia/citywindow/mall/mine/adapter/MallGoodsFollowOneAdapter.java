/*
 * Binds followed-goods rows: name, optional top label, rounded image, formatted price, an optional
 * check box and a cart button whose visibility follows shelf status and stock text. Selection
 * lives in each data item's isCheck flag rather than in the views, so setQuanXuan writes every
 * item and a rebind shows the result, while setCheckVisibility only toggles whether the boxes are
 * shown. The cart button is registered as a clickable child so its taps go to the item-child-click
 * listener.
 */
package com.calbenia.citywindow.mall.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.SystemBarTintManager;
import com.calbenia.citywindow.mall.mine.bean.MineGoodsFollowOneBean;

import java.text.DecimalFormat;
import java.util.List;

public class MallGoodsFollowOneAdapter extends BaseQuickAdapter<MineGoodsFollowOneBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;
    /**
     * Edit-mode flag; false until setCheckVisibility is called, so boxes start hidden.
     */
    private boolean isBianJi;
    public MallGoodsFollowOneAdapter(Context context) {
        super(R.layout.goods_follow_mine_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineGoodsFollowOneBean.DataBean.RecordsBean item) {
        // Position of this row, compared below with the last index of the data.
        int adapterPosition = helper.getAdapterPosition();

        helper.setText(R.id.follow_recy_item_name, item.getName());

        CheckBox box = helper.getView(R.id.follow_recy_item_check);

            // In edit mode the box shows the item's own check flag; select-all sets every flag in
            // setQuanXuan.
            if (isBianJi){
                box.setVisibility(View.VISIBLE);
                box.setChecked(item.getIsCheck());
            }else {
                box.setVisibility(View.GONE);
            }

        List<MineGoodsFollowOneBean.DataBean.RecordsBean> data = getData();
        if (data != null && data.size() > 0){
            // Only the last row's divider is painted white; e.g. with 5 items, the row at position
            // 4.
            if (adapterPosition == (data.size()-1)){
                View lineView = helper.getView(R.id.follow_recy_item_line);
                lineView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        TextView top = helper.getView(R.id.follow_recy_item_top);
        // A topStatus of 1 shows the top label; any other value hides it.
        if (item.getTopStatus()==1){
            top.setVisibility(View.VISIBLE);
        }else {
            top.setVisibility(View.GONE);
        }

        // Rounded corners of 7dp on all four corners, applied to the image that is loaded after
        // the status pass.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new SystemBarTintManager.GlideRoundedCornersTransform(SysUtils.dp2px(context, 7), SystemBarTintManager.GlideRoundedCornersTransform.CornerType.ALL)));

        Button addCar = helper.getView(R.id.follow_recy_item_car_btn);
        ImageView iv = helper.getView(R.id.follow_recy_item_img);
        TextView status = helper.getView(R.id.follow_recy_item_status);
        TextView status2 = helper.getView(R.id.follow_recy_item_status2);
        // Status 1 with stock text 库存充足 is the only case that shows the cart button; on-shelf
        // items with any other stock text show the first status label, off-shelf items show the
        // second, and both are dimmed to alpha 90 of 255.
        if (item.getStatus()==1){
            //上架
            if (!item.getRepertoryStatus().equals("库存充足")){
                //缺货
                status.setVisibility(View.VISIBLE);
                addCar.setVisibility(View.GONE);
                status2.setVisibility(View.GONE);
                iv.setImageAlpha(90);
            }else {
                // In-stock rows show the cart button and hide the out-of-stock label.
                addCar.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                status2.setVisibility(View.GONE);
                // Full opacity is restored because the image view may be reused from a dimmed row.
                iv.setImageAlpha(255);
            }

        }else {
            //下架
            iv.setImageAlpha(90);
            addCar.setVisibility(View.GONE);
            status2.setVisibility(View.VISIBLE);
            status.setVisibility(View.GONE);

        }
        Glide.with(context).load(item.getImage()).apply(options).into(iv);

        //价格
        double basePrice = item.getPrice();
        // Zero, negative or NaN prices fall back to "0.00", and positive ones format to at least
        // "0.01", so the string always has at least three characters for the span below.
        String price = "0.00";
        if (basePrice > 0) {
            DecimalFormat format = new DecimalFormat("0.00");
            price = format.format(item.getPrice());
        }
        Spannable spannableStr = new SpannableString(price);
        //第一个参数int size，表示字体大小
        //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(11, true);
        // The last three characters, the decimal point and two decimals, are drawn at 11dip; e.g.
        // 12.5 formats to "12.50", and indices 2 to 5, ".50", are shrunk while "12" keeps the
        // layout size.
        spannableStr.setSpan(span, price.length() - 3
                , price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.follow_recy_item_price, spannableStr);

        helper.addOnClickListener(R.id.follow_recy_item_car_btn);

    }

    //显示
    public void setCheckVisibility(boolean isBianJi) {
        // Rebinds all rows so each box's visibility and checked state are refreshed.
        this.isBianJi = isBianJi;
        notifyDataSetChanged();
    }
    //全选
    public void setQuanXuan(boolean isQuanXuan) {
        // Writes the flag into every loaded item so it survives rebinding and recycling; convert
        // reads it back only in edit mode.
        for (MineGoodsFollowOneBean.DataBean.RecordsBean item : getData()) {
            item.setIsCheck(isQuanXuan);
        }
        notifyDataSetChanged();
    }
}

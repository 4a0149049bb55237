/*
 * Shows a full-width popup pinned to the top of the window with a horizontal strip of browsed
 * goods. The constructor inflates the layout, wires the close text and sets size, background,
 * outside touch and focus once. Each show call flattens the history groups of the reply into one
 * list, builds a fresh adapter over it and displays the popup. Tapping an item with status 1 opens
 * its detail page and closes the popup; any other status shows an off-shelf toast and leaves the
 * popup open.
 */
package com.calbenia.citywindow.mall.popwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情顶部下拉弹出的浏览记录，横向列出最近看过的商品，点击进入该商品
 */
public class GoodsHistorypop extends PopupWindow {
    /**
     * Used both by Glide to load item images and to start the detail activity from item taps.
     */
    private Activity context;
    private RecyclerView recyclerView;
    private TextView emptyTv;

    /**
     * Builds a new popup on each call, so no instance is shared between callers.
     */
    public static GoodsHistorypop getInstance(Activity context) {
        return new GoodsHistorypop(context);
    }

    public GoodsHistorypop(Activity context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_goods_history, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.history_pop_rv);
        emptyTv = view.findViewById(R.id.history_pop_empty_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        view.findViewById(R.id.history_pop_close_tv).setOnClickListener(v -> dismiss());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0X7F));
        // Outside touch together with focus lets a tap outside the popup, or the back key, dismiss
        // it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View view, BrowsHistoryBean browsHistoryBean) {
        // Built anew on every show, so items from an earlier call never carry over; a null,
        // non-200 or data-less reply leaves it empty.
        List<BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean> list = new ArrayList<>();
        if (browsHistoryBean != null && browsHistoryBean.getCode() == 200 && browsHistoryBean.getData() != null
                && browsHistoryBean.getData().getConTactList() != null) {
            for (BrowsHistoryBean.DataBean.ConTactListBean bean : browsHistoryBean.getData().getConTactList()) {
                // Groups are joined in reply order, so groups of 2 and 3 items give positions 0 to
                // 4 in the strip.
                list.addAll(bean.getHistoryVo());
            }
        }
        // The empty hint also appears when the reply failed, since that leaves the list empty too.
        emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        BaseQuickAdapter<BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean, BaseViewHolder>(R.layout.item_goods_history_pop, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean item) {
                        // The price is the sku price passed through AppUtils.keepTwoDecimalPlaces
                        // with a yuan sign in front.
                        helper.setText(R.id.history_pop_price_tv, "￥" + AppUtils.keepTwoDecimalPlaces(item.getSkuPrice()));
                        Glide.with(context).load(item.getSkuImg()).into((ImageView) helper.getView(R.id.history_pop_iv));
                    }
                };
        adapter.setOnItemClickListener((a, v, position) -> {
            // The position indexes the same list the adapter was built over, which is not changed
            // after the adapter is created.
            BrowsHistoryBean.DataBean.ConTactListBean.HistoryVoBean item = list.get(position);
            if (item.getStatus() == 1) {
                GoodsDetailsActivity.actionStart(context, item.getShopId(), item.getSpuId(), "");
                dismiss();
            } else {
                DialogUtil.makeText(context, "该商品已下架！", 3);
            }
        });
        recyclerView.setAdapter(adapter);
        // Gravity.TOP with zero offsets places the popup at the top edge of the window that holds
        // the view, not below the view itself.
        showAtLocation(view, Gravity.TOP, 0, 0);
    }
}

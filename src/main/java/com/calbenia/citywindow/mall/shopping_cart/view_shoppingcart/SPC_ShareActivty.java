/*
 * Shows a read-only list of the goods in the cart and opens a share dialog that describes them.
 * The goods arrive as a sticky EventBus list of shop records, which onCartData flattens into skus.
 * The adapter built in initView is handed that same list. A tap on the share button builds a
 * title, the first image, the share page address and a list of names, and passes them to
 * DialogUtil.shareDialog.
 */
package com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车分享：列出购物车里的商品（购物车页面粘性发送的列表），点击分享弹出分享框
 */
public class SPC_ShareActivty extends MVPActivity<NetPresenter, MallMainModel> {
    @BindView(R.id.spc_share_rv)
    RecyclerView spcShareRv;
    @BindView(R.id.spc_share_tv)
    TextView spcShareTv;
    /**
     * The same list object is handed to the row adapter, so fill and clear it in place rather than
     * reassigning it.
     */
    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> skus = new ArrayList<>();

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MallMainModel initModel() {
        return new MallMainModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spc_share;
    }

    /**
     * 注册EventBus时收到购物车的商品列表（在initView之前）；别的页面粘性发送的列表不是购物车的店铺，略过
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCartData(List<?> datas) {
        // Clears only once a cart record is found, so a sticky list of another type leaves the
        // goods alone; several records are joined, so two shops with 2 and 3 goods give 5.
        boolean cart = false;
        for (Object data : datas) {
            if (data instanceof ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean) {
                if (!cart) {
                    skus.clear();
                    cart = true;
                }
                // getShopSkuVOS() must not be null here, because addAll throws on a null
                // collection.
                skus.addAll(((ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean) data).getShopSkuVOS());
            }
        }
    }

    @Override
    protected void initView() {
        setTitles("购物车分享");
        spcShareRv.setLayoutManager(new LinearLayoutManager(this));
        spcShareRv.setAdapter(new BaseQuickAdapter<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean, BaseViewHolder>(R.layout.item_spc_quick, skus) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean item) {
                helper.setText(R.id.spc_quick_name_tv, item.getSkuName());
                // Shows the raw price and the count, so price 12.5 with skuNum "2" reads ￥12.5 x2.
                helper.setText(R.id.spc_quick_price_tv, "￥" + item.getPrice() + " x" + item.getSkuNum());
                Glide.with(SPC_ShareActivty.this).load(item.getImage()).into((ImageView) helper.getView(R.id.spc_quick_photo_iv));
            }
        });
    }

    /**
     * This page sends no requests, so both network callbacks are empty.
     */
    @Override
    public void onResponse(int requestCode, Object[] results) {
    }

    @Override
    public void onError(String msg) {
    }

    @OnClick(R.id.spc_share_tv)
    public void onViewClicked(View view) {
        // Appends a space after each name and then trims, so goods A and B give "A B".
        StringBuilder des = new StringBuilder();
        for (ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean sku : skus) {
            des.append(sku.getSkuName()).append(" ");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("activity", this);
        map.put("title", "我的购物车");
        // An empty cart gives a null photo instead of an index error.
        map.put("photoUrl", skus.isEmpty() ? null : skus.get(0).getImage());
        map.put("addressUrl", NetConfig.SERVER + "pages/share.html");
        map.put("des", des.toString().trim());
        DialogUtil.shareDialog(map);
    }
}

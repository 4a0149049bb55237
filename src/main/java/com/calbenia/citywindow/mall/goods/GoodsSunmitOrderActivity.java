/*
 * Order-filling screen for a single SKU. It reads the SKU, the shop and the cart and invite ids
 * from the launching Intent, then shows the product, buyer and price details. It keeps a running
 * total as the quantity stepper and two service switches change. Price state lives in basePrice,
 * sumPrice and baseServicePrice, and every handler recomputes the bottom total as sumPrice +
 * baseServicePrice, formatted through keepTwoDecimalPlaces. Pressing submit sends request 517
 * through the presenter. The answer comes back in onResponse, which on code 200 opens
 * PaymentActivity with the order id, the order code and the locally computed amount.
 */
package com.calbenia.citywindow.mall.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.goods.bean.GoodsSunmitBean;
import com.calbenia.citywindow.mall.goods.model.GoodsDetailsModel;
import com.calbenia.citywindow.mall.view.AddNumberView;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class GoodsSunmitOrderActivity extends MVPActivity<NetPresenter, GoodsDetailsModel> implements AddNumberView.SumChangeListener {
    private static final String TAG = "GoodsSunmitOrderActivit";
    @BindView(R.id.left_back_iv)
    ImageView leftBackIv;
    @BindView(R.id.tv_back_text)
    TextView tvBackText;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.title_bg_rl)
    RelativeLayout titleBgRl;
    @BindView(R.id.add_name_tv)
    TextView addNameTv;
    @BindView(R.id.add_num_tv)
    TextView addNumTv;
    @BindView(R.id.add_title_tv)
    TextView addTitleTv;
    @BindView(R.id.add_add_tv)
    TextView addAddTv;
    @BindView(R.id.add_shop_name_tv)
    TextView addShopNameTv;
    @BindView(R.id.add_shop_head_iv)
    ImageView addShopHeadIv;
    @BindView(R.id.add_sku_name_tv)
    TextView addSkuNameTv;
    @BindView(R.id.add_sku_dec_tv)
    TextView addSkuDecTv;
    @BindView(R.id.add_sku_price_tv)
    TextView addSkuPriceTv;
    @BindView(R.id.add_ps_type_tv)
    TextView addPsTypeTv;
    @BindView(R.id.add_ps_more_iv)
    ImageView addPsMoreIv;
    @BindView(R.id.add_yhq_type_tv)
    TextView addYhqTypeTv;
    @BindView(R.id.add_yhq_more_iv)
    ImageView addYhqMoreIv;
    @BindView(R.id.add_hx_title_tv)
    TextView addHxTitleTv;
    @BindView(R.id.add_hx_type_tv)
    TextView addHxTypeTv;
    @BindView(R.id.add_hx_sw)
    Switch addHxSw;
    @BindView(R.id.add_gpwy_sw)
    Switch addGpwySw;
    @BindView(R.id.add_tpwy_sw)
    Switch addTpwySw;
    @BindView(R.id.add_ly_title_tv)
    TextView addLyTitleTv;
    @BindView(R.id.add_ly_et)
    EditText addLyEt;
    @BindView(R.id.add_zf_type_tv)
    TextView addZfTypeTv;
    @BindView(R.id.add_zf_more_iv)
    ImageView addZfMoreIv;
    @BindView(R.id.add_sum_price_tv)
    TextView addSumPriceTv;
    @BindView(R.id.add_service_price_tv)
    TextView addServicePriceTv;
    @BindView(R.id.add_bottom_sum_tv)
    TextView addBottomSumTv;
    @BindView(R.id.add_num_view)
    AddNumberView addNumView;

    /**
     * Logged-in user loaded from the local database in initData; submit sends nothing while it is
     * null.
     */
    private UserInfoBean userInfoBean;
    private GoodsBean.DataBean.SkusBean mSkusBean;
    private String mShopName;
    /**
     * Last quantity reported through statusChange; starts at 1.
     */
    private int sumCount = 1;
    /**
     * Unit price of the SKU, set once in initShopView; every quantity total is multiplied from it.
     */
    private double basePrice;
    /**
     * Goods subtotal, basePrice times quantity, without service charges; the bottom total and the
     * payment amount both add baseServicePrice to it.
     */
    private double sumPrice;
    /**
     * Running sum of the service switches that are on: it starts at 0 and each switch adds or
     * subtracts its fee, so with both on it is 4.0.
     */
    private double baseServicePrice;
    /**
     * Fee each of the two service switches adds to baseServicePrice while checked.
     */
    private double baseGpServicePrice = 2;
    private double baseTpServicePrice = 2;
    private String shopId;
    private String shoppingCartId;
    /**
     * Read from the Intent with default 0 and passed unchanged into the submit request.
     */
    private int isActual;
    private String inviteUserId;

    /**
     * @param skusBean        商品数据
     * @param shopName        店铺名称
     * @param shoppingCartId  购物车id
     * @param inviteUserId    分享人id
     */
    public static void actionStart(Context context, GoodsBean.DataBean.SkusBean skusBean, String shopName, int isActual, String shopId, String shoppingCartId, String inviteUserId) {
        // Extra keys here must match the ones initData reads; skusBean travels as a Parcelable,
        // and a null inviteUserId or shoppingCartId is later sent as an empty string by submit.
        Intent intent = new Intent(context, GoodsSunmitOrderActivity.class);
        intent.putExtra("skusBean", skusBean);
        intent.putExtra("shopName", shopName);
        intent.putExtra("isActual", isActual);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shoppingCartId", shoppingCartId);
        intent.putExtra("inviteUserId", inviteUserId);
        context.startActivity(intent);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected GoodsDetailsModel initModel() {
        return new GoodsDetailsModel();
    }

    @Override
    protected void initView() {
        setTitles("填写订单");
    }

    @Override
    protected void initData() {
        // The product section is filled first because initShopView sets basePrice and sumPrice,
        // which the quantity and switch handlers below read.
        if (getIntent() != null) {
            mSkusBean = getIntent().getParcelableExtra("skusBean");
            mShopName = getIntent().getStringExtra("shopName");
            shopId = getIntent().getStringExtra("shopId");
            shoppingCartId = getIntent().getStringExtra("shoppingCartId");
            inviteUserId = getIntent().getStringExtra("inviteUserId");
            isActual = getIntent().getIntExtra("isActual", 0);
            LogUtils.getInstance().d("inviteUserId---" + inviteUserId);
            initShopView(mSkusBean, mShopName);
        }
        // The stored user fills the name and account views; without a stored user those views keep
        // their layout text.
        userInfoBean = UserDBManager.getInstance(this).getUser();
        LogUtils.getInstance().d(String.valueOf(userInfoBean));
        if (userInfoBean != null) {
            initAddView(userInfoBean);
        }

        // Registered only after initShopView has set the starting quantity, so that first
        // setSumNum is accounted for by initShopView computing sumPrice itself.
        addNumView.setSumChangeListener(this);
        // Each toggle moves baseServicePrice by the fixed fee and redraws the service line and the
        // bottom total; e.g. a subtotal of 19.9 with this switch turned on gives 21.9, shown as
        // "21.90".
        addGpwySw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                baseServicePrice += baseGpServicePrice;
            } else {
                baseServicePrice -= baseGpServicePrice;
            }
            addServicePriceTv.setText("+￥" + baseServicePrice);
            String preSumCountStr = keepTwoDecimalPlaces(sumPrice + baseServicePrice);
            SpannableString spannableString = new SpannableString(preSumCountStr);
            // The two-decimal string always ends in a dot and two digits, so the last three
            // characters (".90" in "21.90") are drawn at 13dp while the integer part keeps the
            // view's size.
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), preSumCountStr.length() - 3, preSumCountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addBottomSumTv.setText(spannableString);
        });

        addTpwySw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                baseServicePrice += baseTpServicePrice;
            } else {
                baseServicePrice -= baseTpServicePrice;
            }
            addServicePriceTv.setText("+￥" + baseServicePrice);
            String preSumCountStr = keepTwoDecimalPlaces(sumPrice + baseServicePrice);
            SpannableString spannableString = new SpannableString(preSumCountStr);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), preSumCountStr.length() - 3, preSumCountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addBottomSumTv.setText(spannableString);
        });
    }

    /**
     * Fills the product card and sets the starting quantity and totals; skusBean must not be null,
     * since its getters are called directly.
     */
    private void initShopView(GoodsBean.DataBean.SkusBean skusBean, String shopName) {
        Glide.with(this).load(skusBean.getImage())
                .thumbnail(0.2f)
                .into(addShopHeadIv);
        addShopNameTv.setText(shopName);
        addSkuNameTv.setText(skusBean.getName());
        addSkuDecTv.setText(skusBean.getSkuDesc());
        // The "0.00" pattern always yields two decimals, e.g. 5 becomes "5.00", so the span over
        // the last three characters covers ".00".
        DecimalFormat df = new DecimalFormat("0.00");
        String priceStr = df.format(skusBean.getPrice());
        SpannableString spannableString = new SpannableString(priceStr);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), priceStr.length() - 3, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addSkuPriceTv.setText(spannableString);
        addSumPriceTv.setText(spannableString);
        // Quantity comes from the SKU's num string; an empty value or "0" falls back to 1, while
        // e.g. "3" gives 3.
        int goodsNum = 1;
        if (!TextUtils.isEmpty(skusBean.getNum()) && Integer.parseInt(skusBean.getNum()) != 0) {
            goodsNum = Integer.parseInt(skusBean.getNum());
        }
        Log.d(TAG, "initShopView: " + goodsNum);
        addNumView.setSumNum(goodsNum);
        basePrice = skusBean.getPrice();
        // Subtotal for the starting quantity, e.g. 9.9 × 3 = 29.700000000000003 as a double, which
        // keepTwoDecimalPlaces prints as "29.70".
        sumPrice = basePrice * goodsNum;
        String sumCountStr = keepTwoDecimalPlaces(sumPrice);
        SpannableString spannableString2 = new SpannableString(sumCountStr);
        spannableString2.setSpan(new AbsoluteSizeSpan(13, true), sumCountStr.length() - 3, sumCountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addBottomSumTv.setText(spannableString2);
        addSumPriceTv.setText(spannableString2);
    }

    private void initAddView(UserInfoBean userInfoBean) {
        addNameTv.setText(userInfoBean.getRealName());
        addNumTv.setText(userInfoBean.getAccount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sunmit_order;
    }

    @Override
    public void onResponse(int iRequestCode, Object[] aData) {
        // 517: submit goods order
        if (iRequestCode == 517) {
            // aData[0] is cast to GoodsSunmitBean; only code 200 counts as success, and any other
            // code shows the server's message as a toast.
            GoodsSunmitBean goodsSunmitBean = (GoodsSunmitBean) aData[0];
            Log.d(TAG, "onResponse: " + goodsSunmitBean.getMsg());
            if (goodsSunmitBean.getCode() == 200) {
                // The new order's id (sent as a string under "settingid") and its order code are
                // what PaymentActivity receives to pay for the order.
                long id = goodsSunmitBean.getData().getId();
                String orderCode = goodsSunmitBean.getData().getOrderCode();
                Bundle bundle = new Bundle();
                bundle.putString("settingid", id + "");
                bundle.putString("orderCode", orderCode);
                bundle.putInt("type", 3);
                Log.d(TAG, "onResponse: " + (sumPrice + baseServicePrice));
                // The amount handed on is computed here from sumPrice plus the current service
                // charges, not taken from the response.
                bundle.putDouble("priceamount", sumPrice + baseServicePrice);
                ActivityUtils.jumpToActivity(this, PaymentActivity.class, bundle);
            } else {
                showShortToast(goodsSunmitBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String sMessage) {
        showCenterShortToast(sMessage);
    }

    @Override
    public void statusChange(int sumCount) {
        // Called by AddNumberView when the quantity changes. It recomputes the subtotal from
        // basePrice, shows it with a ￥ prefix and redraws the bottom total including service
        // charges; e.g. 4 × 12.5 with one switch on gives 50.0 + 2.0, shown as "52.00".
        this.sumCount = sumCount;
        sumPrice = sumCount * basePrice;
        addSumPriceTv.setText("￥" + keepTwoDecimalPlaces(sumPrice));
        String preSumCountStr = keepTwoDecimalPlaces(sumPrice + baseServicePrice);
        SpannableString spannableString = new SpannableString(preSumCountStr);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), preSumCountStr.length() - 3, preSumCountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addBottomSumTv.setText(spannableString);
    }

    private String keepTwoDecimalPlaces(double sum) {
        // Building the BigDecimal from the double's string form rounds the printed decimal value,
        // so 2.675 becomes "2.68" under HALF_UP and 0.1 + 0.2 (0.30000000000000004) becomes
        // "0.30"; the result always has exactly two decimals.
        BigDecimal b1 = new BigDecimal(sum + "");
        return b1.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @OnClick({R.id.add_bottom_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_bottom_submit_tv:
                //提交参数
                LogUtils.getInstance().d("----------");
                // Submits only when both the user and the SKU are present, otherwise the click
                // does nothing. The request carries the account, invite id, stepper quantity, shop
                // and SKU ids, trimmed message text, user id, 2 or 0 for each service switch,
                // isActual, cart id and a trailing 1. Its reply arrives in onResponse under code
                // 517.
                if (userInfoBean != null && mSkusBean != null) {
                    mPresenter.getData(517,
                            userInfoBean.getAccount(), inviteUserId == null ? "" : inviteUserId, addNumView.getSumNum(),
                            shopId, mSkusBean.getId() + "", addLyEt.getText().toString().trim(),
                            userInfoBean.getUserId() + "", addGpwySw.isChecked() ? 2 : 0, addTpwySw.isChecked() ? 2 : 0,
                            isActual, shoppingCartId == null ? "" : shoppingCartId, 1);
                }
                break;
        }
    }
}

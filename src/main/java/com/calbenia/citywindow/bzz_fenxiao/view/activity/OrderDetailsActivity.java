/*
 * Shows one order fetched by id, then lets the user pay, confirm receipt, comment, cancel, delete
 * or copy the order number. The order id comes from the launching intent and is sent as request
 * 281, and onResponse receives the parsed bean for each request code that was passed to getData.
 * For 281 it fills prices, dates and the item list, then picks the status text and which buttons
 * are visible from the order status, pay status and the first item's shipping and comment flags.
 * The click handlers are set again on every 281 response, so they always use the latest order
 * data. A CountDownTimer counts down to the cancel deadline and reloads the order near its end,
 * and a successful request 288, 289 or 290 returns result code 102 and closes the screen.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.OrderDetailsRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderDetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderDetailsActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    /**
     * Order id read from the "orderDetailsId" intent extra in initView. It is sent with every 281
     * load: the first load, the reload after payment, and the reload from the countdown.
     */
    private String mOrderDetailsId1;
    @BindView(R.id.order_details_icon)
    ImageView orderDetailsIcon;
    @BindView(R.id.order_details_status)
    TextView orderDetailsStatus;
    @BindView(R.id.order_details_cancel_reark)
    TextView orderDetailsCancelReark;

    @BindView(R.id.order_details_card_name)
    TextView orderDetailsCardName;
    @BindView(R.id.order_details_card_phone)
    TextView orderDetailsCardPhone;
    @BindView(R.id.order_details_recy)
    RecyclerView orderDetailsRecy;
    @BindView(R.id.order_details_paymodle)
    TextView orderDetailsPaymodle;
    @BindView(R.id.order_details_service_price)
    TextView orderDetailsServicePrice;
    @BindView(R.id.order_details_pay_moudle)
    LinearLayout orderDetailsPayMoudle;

    @BindView(R.id.order_details_price)
    TextView orderDetailsPrice;
    @BindView(R.id.order_details_totalprice)
    TextView orderDetailsTotalprice;

    @BindView(R.id.order_details_lin2_price)
    TextView orderDetailsLin2Price;
    @BindView(R.id.order_details_createtime)
    TextView orderDetailsCreatetime;
    @BindView(R.id.order_details_id)
    TextView orderDetailsId;
    @BindView(R.id.order_details_comment)
    Button orderDetailsComment;
    @BindView(R.id.order_details_select_btn)
    Button orderDetailsSelectBtn;
    @BindView(R.id.order_details_cancel)
    Button orderDetailsCancel;
    @BindView(R.id.order_details_lin2)
    LinearLayout orderDetailsLin2;
    @BindView(R.id.order_details_comment_btn)
    Button orderDetailsCommentBtn;
    @BindView(R.id.order_details_kefu)
    LinearLayout orderDetailsKefu;
    @BindView(R.id.order_details_delete)
    TextView orderDetailsDelete;
    @BindView(R.id.order_details_copy)
    TextView orderDetailsCopy;
    @BindView(R.id.order_details_timeerdown)
    TextView orderDetailsTimeerdown;

    /**
     * Holds the order's items. Its list is replaced from each 281 response, and item clicks look
     * up their row in this list by position.
     */
    private OrderDetailsRecyAdapter adapter;

    /**
     * The presenter and model built by these hooks back mPresenter, which sends every request this
     * screen makes.
     */
    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {


        // Must be set before initData sends the first 281 request.
        mOrderDetailsId1 = getIntent().getStringExtra("orderDetailsId");

        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        orderDetailsCardName.setText(user.getUserName());
        String maskedPhone1 = user.getAccount();
        // Keeps the first three characters and everything from index 7 on, and puts " **** " in
        // place of indexes 3 to 6. For example, "12345678901" becomes "123 **** 8901". The account
        // must have at least 7 characters, or substring throws StringIndexOutOfBoundsException.
        String newmask = maskedPhone1.substring(0, 3) + " **** " + maskedPhone1.substring(7);
        orderDetailsCardPhone.setText(newmask);

        adapter = new OrderDetailsRecyAdapter(this);
        orderDetailsRecy.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply arrives in onResponse under the same code, 281.
        mPresenter.getData(281, mOrderDetailsId1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Five item views fall through to one action that opens the goods page with the item's
        // shopId and spuId. The shop row opens the shop page instead.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This adapter parameter hides the field of the same name. getData returns the
                // list last passed to setNewData, so position indexes straight into it.
                List<OrderDetailsBean.DataBean.OrderItemsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.order_recy_item_num:
                    case R.id.order_recy_item_img:
                    case R.id.order_recy_item_name:
                    case R.id.order_recy_item_title:
                    case R.id.order_recy_item_price:
                        GoodsDetailsActivity.actionStart(OrderDetailsActivity.this, data.get(position).getShopId(), data.get(position).getSpuId(), "");
                        break;
                    case R.id.order_details_shop_rl:
                        ShopMainActivity.actionStart(OrderDetailsActivity.this, data.get(position).getShopId());
                        break;
                }
            }
        });
    }

    @Override
    public void onResponse(int status, Object[] args) {
        switch (status) {
            case 281:
                OrderDetailsBean bean = (OrderDetailsBean) args[0];
                // When data is null, the server message is shown and no views or listeners change.
                if (bean.getData() != null) {
                    OrderDetailsBean.DataBean data = bean.getData();
                    //获取定时
                    String cancleDate = data.getCancleDate();
                    // Called on every load, so the countdown restarts from the current deadline
                    // each time the order is reloaded.
                    getTimeDown(cancleDate);
                    //取消原因
                    String remark = data.getRemark();
                    if (!TextUtils.isEmpty(remark)) {
                        orderDetailsCancelReark.setText("取消原因：" + remark);
                    } else {
                        orderDetailsCancelReark.setText("");
                    }

                    // The "0.00" pattern always gives exactly two decimals, so the last three
                    // characters are the point and the decimals. For 12.5 the text is "12.50", and
                    // the span from index 2 to 5 shows ".50" at 13dp, because the second argument
                    // true means dip units.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String totalPriceShow = df.format(data.getActualPrice());
                    SpannableString spannableString = new SpannableString(totalPriceShow);
                    spannableString.setSpan(new AbsoluteSizeSpan(13, true), totalPriceShow.length() - 3, totalPriceShow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    orderDetailsLin2Price.setText(spannableString);
                    orderDetailsCreatetime.setText(data.getOrderTime());//下单时间
                    orderDetailsId.setText(data.getOrderCode());//订单编号
                    //服务费
                    double buyCarefree = data.getRefundCarefree() + data.getBuyCarefree();
                    orderDetailsServicePrice.setText(df.format(buyCarefree));

                    // Same amount as the summary row, but with the decimals at 15dp for the
                    // paid-amount row.
                    SpannableString spannableString1 = new SpannableString(totalPriceShow);
                    spannableString1.setSpan(new AbsoluteSizeSpan(15, true), totalPriceShow.length() - 3, totalPriceShow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    orderDetailsPrice.setText(spannableString1);//实付

                    // The order total shown excludes the service fee. For example, a total price
                    // of 105 with fees of 5 shows "100.00".
                    String format = df.format(data.getTotalPrice() - buyCarefree);

                    orderDetailsTotalprice.setText(format);//订单总额

                    //支付方式
                    int payWay = data.getPayWay();
                    // Only 0 and 1 are mapped to text. Any other value leaves the text the layout
                    // or an earlier load gave it.
                    switch (payWay) {
                        case 0:
                            orderDetailsPaymodle.setText("货到付款");
                            break;
                        case 1:
                            orderDetailsPaymodle.setText("在线支付");
                            break;
                    }

                    //RecyclerView
                    if (bean.getData().getOrderItems() != null) {

                        List<OrderDetailsBean.DataBean.OrderItemsBean> orderItems = bean.getData().getOrderItems();

                        adapter.setNewData(orderItems);
                    }

                    // The comment and shipping states come from the first item only. A missing or
                    // empty orderItems list leaves both at 0.
                    int status1 = data.getOrderStatus();
                    int payStatus = data.getPayStatus();
                    List<OrderDetailsBean.DataBean.OrderItemsBean> firstItems = data.getOrderItems();
                    boolean hasItems = firstItems != null && !firstItems.isEmpty();
                    int isComment = hasItems ? firstItems.get(0).getIsComment() : 0;
                    int consignStataus = hasItems ? firstItems.get(0).getConsignStataus() : 0;
                    // Status 1 wins over everything. After it, payStatus 0 means awaiting payment,
                    // and after that the first item's shipping flag picks awaiting shipment (0),
                    // awaiting receipt (1) or completed (anything else). Each branch sets only
                    // some views, so the others keep their layout defaults or their state from an
                    // earlier load on this same screen.
                    if (status1 == 1) {//已取消
                        Utils.displayImage(this, R.mipmap.order_details_error_icon, orderDetailsIcon);
                        orderDetailsDelete.setVisibility(View.VISIBLE);
                        orderDetailsComment.setVisibility(View.VISIBLE);
                        orderDetailsCancel.setVisibility(View.GONE);
                        orderDetailsLin2.setVisibility(View.GONE);
                        orderDetailsCancelReark.setVisibility(View.VISIBLE);
                        orderDetailsSelectBtn.setVisibility(View.GONE);
                        orderDetailsPayMoudle.setVisibility(View.GONE);
                        orderDetailsCommentBtn.setVisibility(View.GONE);
                        orderDetailsStatus.setText("已取消");
                    } else {
                        orderDetailsCancelReark.setVisibility(View.GONE);
                        if (payStatus == 0) {
                            Utils.displayImage(this, R.mipmap.order_details_time_icon, orderDetailsIcon);
                            // This label is also the key that the comment button's click listener
                            // matches, so the text here and there must stay identical.
                            orderDetailsCommentBtn.setText("立即支付");
                            orderDetailsCommentBtn.setVisibility(View.VISIBLE);
                            orderDetailsLin2.setVisibility(View.VISIBLE);
                            orderDetailsSelectBtn.setVisibility(View.GONE);
                            orderDetailsPayMoudle.setVisibility(View.GONE);
                            orderDetailsStatus.setText("待付款");
                        } else {
                            // Shipping flags 0 and 1 differ only in the status text. Both offer
                            // confirm receipt.
                            if (consignStataus == 0) {
                                Utils.displayImage(this, R.mipmap.order_details_car_icon, orderDetailsIcon);
                                orderDetailsCommentBtn.setText("确认收货");
                                orderDetailsComment.setVisibility(View.VISIBLE);
                                orderDetailsCommentBtn.setVisibility(View.VISIBLE);
                                orderDetailsCancel.setVisibility(View.GONE);
                                orderDetailsLin2.setVisibility(View.GONE);
                                orderDetailsStatus.setText("待发货");
                            } else if (consignStataus == 1) {
                                Utils.displayImage(this, R.mipmap.order_details_car_icon, orderDetailsIcon);
                                orderDetailsCommentBtn.setText("确认收货");
                                orderDetailsComment.setVisibility(View.VISIBLE);
                                orderDetailsCommentBtn.setVisibility(View.VISIBLE);
                                orderDetailsCancel.setVisibility(View.GONE);
                                orderDetailsLin2.setVisibility(View.GONE);
                                orderDetailsStatus.setText("待收货");
                            } else {
                                Utils.displayImage(this, R.mipmap.order_details_car_icon, orderDetailsIcon);
                                orderDetailsCommentBtn.setText("评价晒单");
                                orderDetailsComment.setVisibility(View.VISIBLE);
                                orderDetailsSelectBtn.setVisibility(View.VISIBLE);
                                orderDetailsCommentBtn.setVisibility(View.VISIBLE);
                                orderDetailsCancel.setVisibility(View.GONE);
                                orderDetailsDelete.setVisibility(View.VISIBLE);
                                orderDetailsLin2.setVisibility(View.GONE);
                                orderDetailsStatus.setText("已完成");
                                // The label set above is overwritten here. An isComment of 0 asks
                                // for a first review, 1 asks for a follow-up, and any other value
                                // hides the button.
                                if (isComment == 0) {
                                    orderDetailsCommentBtn.setText("评价晒单");
                                } else if (isComment == 1) {
                                    orderDetailsCommentBtn.setText("追加评论");
                                } else {
                                    orderDetailsCommentBtn.setVisibility(View.GONE);
                                }

                            }

                        }

                    }

                    // The action is chosen by the button's current trimmed label, not by the order
                    // fields. The listener captures this response's data, so a later load replaces
                    // it with one that sees fresh values.
                    orderDetailsCommentBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String trim = orderDetailsCommentBtn.getText().toString().trim();
                            if (trim.equals("立即支付")) {

                                //计算时间差
                                long timeBabyangexm = Utils.getStringToDate(data.getCancleDate(), "yyyy-MM-dd HH:mm:ss");
                                Date date = new Date();
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String nowBabyangexmDate = formatter1.format(date);
                                long aLong = Utils.getStringToDate(nowBabyangexmDate, "yyyy-MM-dd HH:mm:ss");
                                long a = (timeBabyangexm / 1000) - (aLong / 1000);
                                Intent intent = new Intent(OrderDetailsActivity.this, PaymentActivity.class);
                                intent.putExtra("type", 4);
                                intent.putExtra("settingid", data.getOrderId() + "" );
                                intent.putExtra("orderCode", data.getOrderCode());
                                intent.putExtra("priceamount", data.getActualPrice());//实付金额
                                intent.putExtra("timeDown", a);
                                // Request code 1 makes onActivityResult reload the order when
                                // payment returns.
                                startActivityForResult(intent, 1);

                            } else if (trim.equals("确认收货")) {
                                // Confirming receipt sends only the first item's orderItemId, as
                                // request 289.
                                mPresenter.getData(289, data.getOrderItems().get(0).getOrderItemId() + "");

                            } else if (trim.equals("评价晒单")) {
                                // Copies the first item's id, image and name into the bean the
                                // comment screen expects. isActual is copied only when non-null,
                                // and otherwise keeps the bean's default.
                                CommentListBean.DataBean orderBean = new CommentListBean.DataBean();
                                orderBean.setOrderItemId(data.getOrderItems().get(0).getOrderItemId());
                                orderBean.setSkuImg(data.getOrderItems().get(0).getSkuImg());
                                orderBean.setSkuName(data.getOrderItems().get(0).getSkuName());
                                if (data.getOrderItems().get(0).getIsActual() != null) {
                                    orderBean.setIsActual(data.getOrderItems().get(0).getIsActual());
                                }
                                Intent intent = new Intent(OrderDetailsActivity.this, BaskCommentActivity.class);
                                intent.putExtra("orderBean", orderBean);
                                // orderIntentType 1 is sent for a first review and 2 for a
                                // follow-up, while intentType is 3 in both cases.
                                intent.putExtra("orderIntentType", 1);
                                intent.putExtra("intentType", 3);
                                startActivity(intent);

                            } else if (trim.equals("追加评论")) {
                                CommentListBean.DataBean orderBean = new CommentListBean.DataBean();
                                orderBean.setOrderItemId(data.getOrderItems().get(0).getOrderItemId());
                                orderBean.setSkuImg(data.getOrderItems().get(0).getSkuImg());
                                orderBean.setSkuName(data.getOrderItems().get(0).getSkuName());
                                if (data.getOrderItems().get(0).getIsActual() != null) {
                                    orderBean.setIsActual(data.getOrderItems().get(0).getIsActual());
                                }
                                Intent intent = new Intent(OrderDetailsActivity.this, BaskCommentActivity.class);
                                intent.putExtra("orderBean", orderBean);
                                intent.putExtra("orderIntentType", 2);
                                intent.putExtra("intentType", 3);
                                startActivity(intent);
                            }
                        }
                    });


                    // Opens the first item's goods page through plain extras, unlike the list
                    // rows, which use actionStart.
                    orderDetailsComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailsActivity.this, GoodsDetailsActivity.class);
                            intent.putExtra("shopId", data.getOrderItems().get(0).getShopId());
                            intent.putExtra("spuId", data.getOrderItems().get(0).getSpuId());
                            startActivity(intent);
                        }
                    });

                    // Starts the screen with no extras, so nothing about this order is passed on.
                    orderDetailsSelectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailsActivity.this, PrefiLledardActivity.class);
                            startActivity(intent);
                        }
                    });

                    // Cancelling asks for confirmation first. Only onConfirm sends request 290
                    // with the order id and the fixed reason "手动取消".
                    orderDetailsCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showOrderDetailDialog(OrderDetailsActivity.this, new DialogUtil.OnOrderDetailDialogInterFace() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.getData(290, data.getOrderId() + "", "手动取消");
                                }
                            }, "确认取消此订单？");

                        }
                    });

                    // Deleting also asks for confirmation, then sends request 288 with the order
                    // id.
                    orderDetailsDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showOrderDetailDialog(OrderDetailsActivity.this, new DialogUtil.OnOrderDetailDialogInterFace() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.getData(288, data.getOrderId() + "");
                                }
                            }, "确认删除此订单？");

                        }
                    });

                    // A null or empty order code shows a message and leaves the clipboard
                    // unchanged.
                    orderDetailsCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data.getOrderCode() != null && !"".equals(data.getOrderCode())) {
                                Utils.copyText(data.getOrderCode());
                                toast("已复制到剪切板！");
                            } else {
                                toast("没有可复制订单号！");
                            }
                        }
                    });


                } else {
                    toast(bean.getMsg());
                }

                break;
            // Cancel (290), delete (288) and confirm receipt (289) are handled the same way. On
            // code 200 the screen's own launch intent gets resultType 1 and is returned with
            // result code 102 before the screen closes. Any other code only shows the server
            // message.
            case 290:
                VerifyCodeBean bean1 = (VerifyCodeBean) args[0];
                if (bean1.getCode() == 200) {
                    Intent intent = getIntent();
                    intent.putExtra("resultType", 1);
                    setResult(102, intent);
                    finish();
                    toast(bean1.getMsg());
                } else {
                    toast(bean1.getMsg());
                }
                break;
            case 288:
                VerifyCodeBean bean2 = (VerifyCodeBean) args[0];
                if (bean2.getCode() == 200) {
                    Intent intent = getIntent();
                    intent.putExtra("resultType", 1);
                    setResult(102, intent);
                    finish();
                    toast(bean2.getMsg());
                } else {
                    toast(bean2.getMsg());
                }
                break;
            case 289:
                VerifyCodeBean bean3 = (VerifyCodeBean) args[0];
                if (bean3.getCode() == 200) {
                    Intent intent = getIntent();
                    intent.putExtra("resultType", 1);
                    setResult(102, intent);
                    finish();
                    toast(bean3.getMsg());
                } else {
                    toast(bean3.getMsg());
                }
                break;
        }
    }

    /**
     * Reloads on request code 1 whatever the result code is, so returning from payment without
     * paying also refreshes the order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            //支付之后刷新
            mPresenter.getData(281, mOrderDetailsId1);
        }
    }

    /**
     * Counts down from the time left before the deadline, in milliseconds, with one tick per
     * second. If the deadline is already past, the difference is zero or negative, and
     * CountDownTimer.start calls onFinish at once without any ticks, so the countdown text is not
     * updated.
     */
    public void getTimeDown(String time) {
        long timeBabyangex = Utils.getStringToDate(time, "yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowBabyangexDate = formatter.format(date);
        long nowDate = Utils.getStringToDate(nowBabyangexDate, "yyyy-MM-dd HH:mm:ss");
        long mscot = timeBabyangex - nowDate;
        // Stops the timer from an earlier load, so only one countdown ticks and reloads at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(mscot, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //计算出天数
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                //减去天数的余数
                millisUntilFinished = millisUntilFinished - days * (1000 * 60 * 60 * 24);
                //计算出小时
                long hours = millisUntilFinished / (1000 * 60 * 60);
                //减去小时的余数
                millisUntilFinished = millisUntilFinished - hours * (1000 * 60 * 60);
                //计算出分钟
                long minutes = millisUntilFinished / (1000 * 60);
                //减去分钟的余数
                millisUntilFinished = millisUntilFinished - minutes * (1000 * 60);
                //计算出秒
                long seconds = millisUntilFinished / 1000;
                // When the bound view is null, the timer cancels itself instead of writing text.
                if (orderDetailsTimeerdown != null) {
                    orderDetailsTimeerdown.setText("剩余:" + minutes + ":" + seconds + "分钟");
                    // The reload fires on a tick whose remainder after hours is 0 minutes and 1
                    // second. That happens about a second before the deadline, and also at, for
                    // example, 1 h 0 min 1 s. Each reload calls getTimeDown again, which restarts
                    // the timer.
                    if (minutes == 0 && seconds == 1) {
                        mPresenter.getData(281, mOrderDetailsId1);
                    }
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }

            // Nothing happens at zero, because the reload depends on the one-second tick above.
            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Shared by getTimeDown, its own tick callback and onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling and clearing the timer stops ticks from sending 281 requests after the screen
        // is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onError(String s) {
        toast(s);
    }

    @OnClick({2131297517, 2131297524, 2131297530})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_details_back_icon:
                finish();
                break;
            case R.id.order_details_kefu:
                //弹出自定义的PopupWindow
                //设置contentView
                View contentView = LayoutInflater.from(this)
                        .inflate(R.layout.pop_call, null);
                // The popup fills the screen and is passed to mLayoutInScreen together with the
                // service row.
                final PopupWindow mPopactivate = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mLayoutInScreen(mPopactivate, orderDetailsKefu);
                TextView tv_call_cannel = (TextView) contentView.findViewById(R.id.tv_call_cannel);
                TextView tv_call_ok = (TextView) contentView.findViewById(R.id.tv_call_ok);
                tv_call_cannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopactivate.dismiss();
                    }
                });
                tv_call_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        mPopactivate.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:4000000000"));
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}

/*
 * Shows one tab of the user's order list; the tab number from newInstance goes to the adapter and
 * to every list request. Request 278 fetches a page of orders, and onResponse replaces the list
 * for page 1 or appends later pages. Pull-to-refresh, onResume, a successful delete or receipt
 * confirmation, a flagged result from the details screen and a "refresh" event all reset page to 1
 * and request again. Row buttons are dispatched by view id, and the shared action button by its
 * label. initView must run before initData, which uses the adapter initView creates.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.OrderListAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderRecyBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.BaskCommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 订单列表Fragment
 *
 */


public class OrderBlankFragment extends MVPFragment<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.order_recy)   RecyclerView orderRecy;
    @BindView(R.id.order_blank_samrt) SmartRefreshLayout orderBlankSamrt;


    private OrderListAdapter adapter;
    private List<OrderRecyBean.DataBean.RecordsBean> records;
    /**
     * Current 1-based page, shared by the refresh, load-more and reload paths; onResponse reads it
     * to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Read from the local user store in initData and sent as text in every list request, so it is
     * 0 until initData runs.
     */
    private long userId;
    /**
     * Tab number from the arguments; it is passed to the adapter and sent with every list request.
     */
    private int index;
    /**
     * Built once in initData and reused as the adapter's empty view for empty pages, null data and
     * errors.
     */
    private View inflate;   //空布局
    //请求 跳转界面（用于判断是否需要刷新）
    private int INTENT_REQUEST = 101;
    /**
     * onActivityResult reloads only when the details screen comes back with this result code under
     * INTENT_REQUEST.
     */
    private int INTENT_RESULT = 102;


    /**
     * Stores the tab number under "index"; initView reads it back with getArguments, so it expects
     * the arguments set here.
     */
    public static OrderBlankFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        OrderBlankFragment orderBlankFragment = new OrderBlankFragment();
        bundle.putInt("index",index);
        orderBlankFragment.setArguments(bundle);
        return orderBlankFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_blank;
    }

    @Override
    protected void initView() {
        super.initView();
        index = getArguments().getInt("index");
        adapter = new OrderListAdapter(getContext(),index);
        orderRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setPreLoadNumber(5);

        orderBlankSamrt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 so onResponse replaces the list rather than
                // appending.
                page = 1;
                mPresenter.getData(278,index,page,10,userId+"");

                // The header is closed right after the request is issued, without waiting for the
                // response.
                orderBlankSamrt.finishRefresh();
            }
        });
        orderBlankSamrt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up advances the page before requesting it, so onResponse sees page > 1 and
                // appends; after pages 1 and 2, one pull-up asks for page 3.
                page++;
                mPresenter.getData(278,index,page,10,userId+"");

                orderBlankSamrt.finishLoadMore();
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
         // Must be set before the first request below, since each list request sends userId as
         // text.
         userId = UserDBManager.getInstance(getContext())
                .getUser().getUserId();

        // First load of page 1 for this tab.
        mPresenter.getData(278,index,page,10,userId+"");

         //获取空布局View
        inflate = View.inflate(getContext(), R.layout.default_empty, null);
        // The image and text are set once here; the same View is later given to setEmptyView each
        // time a page is empty or a request fails.
        ImageView img = inflate.findViewById(R.id.im_billdata);
        TextView text = inflate.findViewById(R.id.tv_billdata);
        img.setImageResource(R.mipmap.order_default_empty_img);
        text.setText("您暂时还没有相关订单哦 ~");

        //子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取支付按钮
                Button order_recy_item_pay_btn = view.findViewById(R.id.order_recy_item_pay_btn);
                // Rows are looked up by adapter position in the adapter's current data, so
                // position must fall inside the rows now loaded.
                List<OrderRecyBean.DataBean.RecordsBean> data = adapter.getData();
                OrderRecyBean.DataBean.RecordsBean recordsBean = data.get(position);

                // findViewById on the clicked view returns the view itself when its id matches, so
                // the Button found above is only non-null when the pay button was clicked.
                switch (view.getId()){


                    // The update button only opens the customer-service dialog; no row data is
                    // used.
                    case R.id.order_recy_item_updata_btn:
                        showPhoneDialog();
                        break;

                    // Delete sends the row id as request 288; on success onResponse reloads the
                    // list.
                    case R.id.order_recy_item_delect:
                        //调用删除接口
                        mPresenter.getData(288,data.get(position).getId());

                        break;

                    case R.id.order_recy_item_shop_rl:
                        //店铺点击事件
                        ShopMainActivity.actionStart(getContext(),data.get(position).getShopId());

                        break;

                    // One button serves several actions, chosen by its trimmed label, so the
                    // strings compared below must match the displayed text exactly.
                    case R.id.order_recy_item_pay_btn: //其他按钮的点击事件 （...）

                        String text = order_recy_item_pay_btn.getText().toString().trim();
                        if ("立即支付".equals(text)){
                            //开始支付，跳转到支付界面
                            long longTime = Utils.getStringToDate(recordsBean.getCancleDate(), "yyyy-MM-dd HH:mm:ss");

                            // The current time is formatted and parsed back with the same pattern,
                            // so it drops its milliseconds and matches the precision of the
                            // deadline string above.
                            Date curDate = new Date();//获取当前时间
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String str = formatter.format(curDate);
                            //当前时间的毫秒数
                            long longTime1 = Utils.getStringToDate(str, "yyyy-MM-dd HH:mm:ss");

                            //  计算时间差（秒）
                            long timeDown = (longTime/1000) - (longTime1/1000);
                            // timeDown is the seconds left before the cancel deadline, e.g. a
                            // deadline of 12:30:00 at 12:00:00 gives 1800, and it goes negative
                            // once the deadline has passed. The price string must parse as a
                            // double or this throws NumberFormatException.
                            double actualPrice = Double.parseDouble(recordsBean.getActualPrice());

                            Intent actionPayIntent = new Intent(getActivity(), PaymentActivity.class);
                            actionPayIntent.putExtra("type", 4);
                            actionPayIntent.putExtra("settingid", recordsBean.getId()+"");
                            actionPayIntent.putExtra("orderCode", "");
                            actionPayIntent.putExtra("priceamount", actualPrice); //金额
                            actionPayIntent.putExtra("timeDown",timeDown); //时间差
                            startActivity(actionPayIntent);


                        } else if ("确认收货".equals(text)){
                            //订单收货接口确认：

                            mPresenter.getData(289,data.get(position).getItemId());

                        } else if ("评价晒单".equals(text)){
                            // 跳转 评价界面，进行评价

                            CommentListBean.DataBean temporaryBean = new CommentListBean.DataBean();
                            // parseLong throws NumberFormatException if the item id is not
                            // numeric.
                            temporaryBean.setOrderItemId(Long.parseLong(recordsBean.getItemId()));
                            temporaryBean.setSkuImg(recordsBean.getSkuImg());
                            temporaryBean.setSkuName(recordsBean.getSkuName());
                            // isActual is copied only when present, so the new bean keeps its
                            // default otherwise.
                            if (recordsBean.getIsActual() != null){
                                temporaryBean.setIsActual(recordsBean.getIsActual());
                            }


                            Intent intent = new Intent(getActivity(), BaskCommentActivity.class);
                            intent.putExtra("orderBean",temporaryBean);
                            //数据回传
                            intent.putExtra("intentType",1);
                            intent.putExtra("orderIntentType",1);
                            // Started for result with request code 110 and intentType 1, unlike
                            // the follow-up comment branch below.
                            startActivityForResult(intent,110);

                        } else if ("再次购买".equals(text)){


                            // Buy-again opens the goods detail page for this row's shop and
                            // product.
                            Intent shopIntent = new Intent(getActivity(),GoodsDetailsActivity.class);
                            shopIntent.putExtra("shopId",recordsBean.getShopId());
                            shopIntent.putExtra("spuId",recordsBean.getSpuId());
                            startActivity(shopIntent);

                        } else if ("追加评论".equals(text)){

                            CommentListBean.DataBean temporaryBean = new CommentListBean.DataBean();

                            // For an added comment, itemId is passed as the order item id.
                            temporaryBean.setOrderItemId(Long.parseLong(recordsBean.getItemId()));
                            temporaryBean.setSkuImg(recordsBean.getSkuImg());
                            temporaryBean.setSkuName(recordsBean.getSkuName());
                            if (recordsBean.getIsActual() != null){
                                temporaryBean.setIsActual(recordsBean.getIsActual());
                            }


                            Intent intent = new Intent(getActivity(), BaskCommentActivity.class);
                            intent.putExtra("orderBean",temporaryBean);
                            // Same bean as for a first review, but with orderIntentType 2, no
                            // intentType, and started without waiting for a result.
                            intent.putExtra("orderIntentType",2);
                            startActivity(intent);


                        }
                        break;

                    // The image uses the static actionStart helper with an empty third argument,
                    // while buy-again builds its Intent directly.
                    case R.id.order_recy_item_img:
                        //跳转 商品详情界面
                        GoodsDetailsActivity.actionStart(getContext(),
                                data.get(position).getShopId(),
                                data.get(position).getSpuId(),"");
                        break;
                  default:
                        break;

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, which also replaces any pages appended by
        // load-more.
        page = 1;
        mPresenter.getData(278,index,page,10,userId+"");
        orderBlankSamrt.finishRefresh();
    }



    /**
     * 弹出联系客服弹窗
     */
    private void showPhoneDialog() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_phone, null);

        // Customer-service dialog; the inflated layout supplies both buttons wired below.
        AlertDialog show = new AlertDialog.Builder(getContext(), R.style.ShareDialogStyle)
                .setView(inflate)
                .setCancelable(true)
                .create();

        show.show();

        Window window = show.getWindow();
        // Anchored to the bottom with zero decor padding so that the MATCH_PARENT width set below
        // spans the whole screen width.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialogWindowAnim);

        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);


        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.dialog_order_phone:  //拨打电话
                        show.dismiss();
                        //  点击电话按钮，跳转系统拨打电话界面
                        Intent intent = new Intent();
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call itself.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:4000000000"));
                        startActivity(intent);

                        break;

                    case R.id.dialog_order_cancel:
                        show.dismiss();
                        break;

                }
                // Every click dismisses the dialog, whichever button was pressed.
                show.dismiss();
            }
        };

        inflate.findViewById(R.id.dialog_order_phone).setOnClickListener(clickListener);
        inflate.findViewById(R.id.dialog_order_cancel).setOnClickListener(clickListener);
    }


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode){
            case 278:
                OrderRecyBean orderRecyBean = (OrderRecyBean) result[0];
                // A non-200 code leaves the list untouched; only the header or footer is closed
                // below.
                if (orderRecyBean.getCode() == 200 ){
                    if (orderRecyBean.getData() != null){
                        //有数据
                        records = orderRecyBean.getData().getRecords();

                        // Example: page 2 with 10 records appends them; page 1 with 4 records
                        // replaces the whole list.
                        if (records.size() > 0){
                            if (page > 1){
                                //加载更多数据
                                adapter.addData(records);

                                adapter.loadMoreComplete();
                            } else {
                                // 第一次 刷新数据
                                adapter.replaceData(records);
                            }

                        } else {

                            // An empty page 1 clears old rows so the empty view can show; an empty
                            // later page keeps what is loaded and only ends load-more.
                            if (page == 1){
                                adapter.replaceData(records);
                            }
                            adapter.loadMoreEnd();
                            adapter.setEmptyView(inflate);
                        }

                    } else {
                        //没有数据，显示空页面
                        adapter.loadMoreEnd();

                        adapter.setEmptyView(inflate);

                    }


                }
                // Runs for every 278 response, whatever its code, so a pending header or footer
                // does not stay open.
                orderBlankSamrt.closeHeaderOrFooter();

                break;
            case 288: //删除的回调
            case 289:   //确认收货的回调
                //获得接口请求数据
                VerifyCodeBean verifyCodeBean = (VerifyCodeBean) result[0];
                // Delete and receipt confirmation both reply with this bean; success reloads from
                // page 1 so the changed order shows, and the server message is toasted either way.
                if (verifyCodeBean.getCode() == 200){
                    //操作成功，刷新页面
                    page = 1;
                    mPresenter.getData(278,index,page,10,userId+"");
                    showShortToast(verifyCodeBean.getMsg());
                } else {
                    showShortToast(verifyCodeBean.getMsg());
                }


                break;


        }


    }

    @Override
    public void onError(String msg) {

        // Any failed request ends load-more and sets the empty view; rows already shown stay in
        // the adapter.
        adapter.loadMoreEnd();

        adapter.setEmptyView(inflate);

        showShortToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        List<OrderRecyBean.DataBean.RecordsBean> data = adapter.getData();

        //跳转到详情页面
        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        // Only the order id is passed to the details screen, under "orderDetailsId".
        String id = data.get(position).getId();

        TextView order_recy_item_status = (TextView) adapter.getViewByPosition(orderRecy, position, R.id.order_recy_item_status);



        intent.putExtra("orderDetailsId",id);

        startActivityForResult(intent,INTENT_REQUEST);

    }


    /**
     *
     * 通过 onActivityResult() 被调用，并返回参数，来 判断是否 刷新
     *
     * @param requestCode  //请求码
     * @param resultCode   //结果码
     * @param data         //数据回传
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The details screen asks for a reload by returning INTENT_RESULT with resultType 1; any
        // other result or type leaves the list as it is.
        if (requestCode == INTENT_REQUEST && resultCode == INTENT_RESULT) {
            int resultType = data.getIntExtra("resultType", 0);

            //刷新页面
            if (resultType == 1){

                page = 1;
                mPresenter.getData(278,index,page,10,userId+"");

            }

        }

    }


    //使用EventBus -- 接受  传递“refresh” 刷新的指令
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRefresh(String rgstatus) {
        //接受传递数据（判断标识）---调用接口 刷新页面

        if ("refresh".equals(rgstatus)){

            // Sticky, main-thread subscriber: the string "refresh" reloads page 1, and any other
            // String event is ignored.
            page = 1;
            mPresenter.getData(278,index,page,10,userId+"");

        }

    }



}

/*
 * Shows the user's own store: a header with store name, sales amount, fan count and a banner of
 * featured goods, above a two-column paged grid of goods. Requests go through mPresenter.getData
 * with a numeric request id, and every reply arrives in onResponse keyed by that id. Loading is
 * chained: the 263 reply supplies shopId, and only then are the banner (276) and the first goods
 * page (264) requested, so shopId stays empty until that reply. Share requests (274) from the grid
 * and from the banner share one reply path, told apart by shareCount, while the page field drives
 * 264 paging across refresh, load-more and 277 replies.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.stx.xhb.xbanner.XBanner;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.StoreRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreBannerBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityListBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityShareBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreInfoBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends MVPActivity<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.store_recy)
    RecyclerView storeRecy;
    @BindView(R.id.store_add_btn)
    Button storeAddBtn;
    private View header;

    private XBanner banner;
    private TextView storeName;
    private TextView storeXiaoShou;
    private TextView storeFensi;

    private ImageView leftBackIv;

    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;

    private View bar;
    private List<StoreBannerBean.DataBean> bannerData;
    private StoreBannerBean.DataBean storeBannerBean;
    /**
     * Page number sent with each 264 request, starting at 1; reset to 1 by refresh and by a
     * successful 277 reply, incremented by load-more.
     */
    int page = 1;
    private StoreRecyAdapter adapter;
    /**
     * Empty until the 263 reply sets it; the fans click checks for the empty value before starting
     * the activity.
     */
    private String shopId = "";
    private String userId;
    /**
     * Overwritten by each 264 reply with that page's records only; the adapter holds the
     * accumulated list.
     */
    private List<StoreCommodityListBean.DataBean.RecordsBean> records = new ArrayList<>();
    private String shareUrl;
    /**
     * Selects how the 274 reply builds the share dialog: 1 means a grid item (read through data
     * and pos), 2 means a banner entry (read through bannerData and bannerPosition).
     */
    private int shareCount = 0;
    /**
     * Snapshot of the adapter's list taken when a grid share is tapped, read later with pos by the
     * 274 reply.
     */
    private List<StoreCommodityListBean.DataBean.RecordsBean> data;
    private int pos;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Banner index captured when a banner share button is tapped, read by the 274 reply.
     */
    private int bannerPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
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
    protected void initView() {
        // The user id is read from the local user database and stored as a string once; the
        // refresh listener and banner share reuse it.
        userId = UserDBManager.getInstance(this).getUser().getUserId() + "";
        // The header is inflated without a parent and added to the adapter below, so its child
        // views are found on header rather than on the activity.
        header = LayoutInflater.from(this).inflate(R.layout.store_recy_header, null);
        bar = header.findViewById(R.id.bar);
        leftBackIv = header.findViewById(R.id.left_back_iv);
        banner = header.findViewById(R.id.store_banner);
        storeName = header.findViewById(R.id.store_name);
        storeXiaoShou = header.findViewById(R.id.store_xiaoshou);
        storeFensi = header.findViewById(R.id.store_fensi);

        storeXiaoShou.setOnClickListener(v -> {
            // Passes shopId even while it is still empty, unlike the fans click below.
            SalesAmountActivity.actionStart(StoreActivity.this, shopId);
        });

        storeFensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreActivity.this, FansActivity.class);
                intent.putExtra("fansShopId",shopId);
                if (!TextUtils.isEmpty(shopId)) {
                    startActivity(intent);
                }
            }
        });

        // The role comes from shared preferences with default 0; only role 1 hides the add button,
        // any other value shows it.
        Integer role = (Integer) SpUtil.getParam("dealerRole", 0);
        if (role == 1) {
            storeAddBtn.setVisibility(View.GONE);
        } else {
            storeAddBtn.setVisibility(View.VISIBLE);
        }

        leftBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header bar is hidden on API levels below 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        storeRecy.setLayoutManager(manager);
        adapter = new StoreRecyAdapter(this);
        storeRecy.setAdapter(adapter);
        adapter.addHeaderView(header);
        View footer = new View(this);
        // A blank footer 100 dp tall leaves space after the last grid row.
        footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.dp2px(this, 100)));
        adapter.addFooterView(footer);
        // With a preload number of 6, the adapter requests the next page once scrolling comes
        // within 6 items of the end.
        adapter.setPreLoadNumber(6);

        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, storeRecy);
        // If the first page does not fill the screen, load-more is switched off, so
        // onLoadMoreRequested is not fired for a list that cannot scroll.
        adapter.disableLoadMoreIfNotFullPage();

        alphaAnimation();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pending load-more is marked complete so it does not linger while the list
                // restarts from page 1.
                if (adapter.isLoading()) {
                    adapter.loadMoreComplete();
                }
                records.clear();
                page = 1;
                // Refresh restarts from store info rather than from the goods list, so shopId, the
                // banner and page 1 are all reloaded through the 263 chain.
                mPresenter.getData(263, userId);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the load chain; the rest follows from the 263 reply in onResponse.
        mPresenter.getData(263, userId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.store_item_share:
                        // pos and data are stored before the request because the 274 reply arrives
                        // later and needs them to find the tapped item.
                        pos = position;
                        // This local long shadows the userId field and is read again from the user
                        // database.
                        long userId = UserDBManager.getInstance(StoreActivity.this).getUser().getUserId();
                        data = adapter.getData();
                        shareCount = 1;
                        mPresenter.getData(274, userId + "", data.get(position).getShopId() + "", data.get(position).getSpuId() + "");
                        break;
                }
            }
        });

    }

    /**
     * Builds a fade-in (alpha 0 to 1) and a fade-out (1 to 0), each lasting 1000 ms, and keeps
     * both in fields.
     */
    private void alphaAnimation() {
        alphaAniShow = new AlphaAnimation(0, 1.0f);
        alphaAniShow.setDuration(1000);

        alphaAniHide = new AlphaAnimation(1.0f, 0);
        alphaAniHide.setDuration(1000);
    }


    @Override
    public void onResponse(int requestId, Object[] results) {
        // Each reply carries its bean in results[0]; the request id decides which bean type it is
        // cast to.
        switch (requestId) {
            case 274:
                StoreCommodityShareBean shareBean = (StoreCommodityShareBean) results[0];
                // The dialog opens only when code is 200 and data is present; a non-200 code shows
                // the server message, and a 200 with null data shows nothing.
                if (shareBean.getCode() == 200) {
                    if (shareBean.getData() != null) {
                        shareUrl = shareBean.getData().getShareUrl();
                        if (shareCount == 1) {
                            DialogUtil.showShareDialog(this, data.get(pos), shareUrl);
                        } else {
                            // For a banner share, a RecordsBean is built from the entry's name,
                            // minimum price and image so the same dialog method can be used.
                            DialogUtil.showShareDialog(this, new StoreCommodityListBean.DataBean.RecordsBean(bannerData.get(bannerPosition).getName(), bannerData.get(bannerPosition).getPriceMin(), bannerData.get(bannerPosition).getImage()), shareUrl);
                        }
                    }
                } else {
                    toast(shareBean.getMsg());
                }
                break;
            case 28:
                break;
            case 263:
                // Stopping the spinner here ends a pull-to-refresh as soon as store info arrives,
                // before the banner and list replies follow.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                StoreInfoBean infoBean = (StoreInfoBean) results[0];
                if (infoBean.getData() != null) {
                    shopId = infoBean.getData().getShopId() + "";
                    storeName.setText(infoBean.getData().getShopName());
                    storeXiaoShou.setText("销售额：" + infoBean.getData().getSaleAmount());
                    storeFensi.setText("粉丝：" + infoBean.getData().getCareCount() + "人");
                    // Both follow-up requests need shopId, so they are sent only from this reply;
                    // when data is null nothing further loads.
                    mPresenter.getData(276, shopId + "");
                    mPresenter.getData(264, page, 10, shopId);
                }
                break;
            case 264:
                records = ((StoreCommodityListBean) results[0]).getData().getRecords();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (records != null) {

                    if (records.size() > 0) {
                        // Example: a refresh sets page 1, so its records replace the grid; a
                        // load-more at page 2 appends them and marks that load complete so the
                        // next one can fire.
                        if (page > 1) {
                            adapter.addData(records);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.replaceData(records);
                        }
                    } else {
                        // An empty page ends load-more, so no further pages are requested until a
                        // refresh or a 277 reply resets paging.
                        if (page == 1) {
                            adapter.replaceData(records);
                        }
                        adapter.loadMoreEnd();
                    }


                } else {
                    adapter.loadMoreEnd();
                    // A null records list ends load-more and also sets the default empty layout on
                    // the adapter.
                    adapter.setEmptyView(R.layout.default_empty);
                }
                break;
            case 276:
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                StoreBannerBean bannerBean = (StoreBannerBean) results[0];
                // bannerData is kept in a field because the click handlers and the 274 reply read
                // entries from it by position later.
                bannerData = bannerBean.getData();
                banner.setBannerData(R.layout.store_banner_item, bannerData);
                banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        TextView titleTv = view.findViewById(R.id.store_card_title);
                        ImageView imageIv = view.findViewById(R.id.store_card_img);
                        TextView priceTv = view.findViewById(R.id.store_card_price);
                        Button shareBtn = view.findViewById(R.id.store_card_share_btn);
                        Button shareBtn2 = view.findViewById(R.id.store_card_share_btn2);
                        TextView shareNumTv = view.findViewById(R.id.store_card_share_num);
                        TextView yongjinTv = view.findViewById(R.id.store_card_yongjin);

                        // storeBannerBean is overwritten on every bind, so it is used only to fill
                        // this page's views; the click handlers re-read bannerData by position.
                        storeBannerBean = bannerData.get(position);

                        shareNumTv.setText(storeBannerBean.getShareCount() + "人分享 " + storeBannerBean.getAddCount() + "人加购");
                        // The rebate text is set only when isDealer is non-null and parses to 1.
                        if (storeBannerBean.getIsDealer() != null) {
                            if (Integer.parseInt(storeBannerBean.getIsDealer()) == 1) {
                                yongjinTv.setText("赚￥" + storeBannerBean.getRebate());
                            }
                        }
                        // Format "0.00" always gives two decimals, so the last three characters
                        // are the point and the cents; for example 12.5 becomes "12.50" and ".50"
                        // is drawn at 15 dp while "12" keeps the view's size.
                        String priceF = new DecimalFormat("0.00").format(storeBannerBean.getPriceMin());
                        SpannableString s = new SpannableString(priceF);
                        s.setSpan(new AbsoluteSizeSpan(15, true), priceF.length() - 3, priceF.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        priceTv.setText(s);
                        titleTv.setText(storeBannerBean.getName());
                        Utils.displayImage(StoreActivity.this, storeBannerBean.getImage(), imageIv);



                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsDetailsActivity.actionStart(StoreActivity.this, bannerData.get(position).getShopId() + "", bannerData.get(position).getSpuId() + "", "");
                            }
                        });

                        shareBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // shareCount 2 and bannerPosition are set before the request so
                                // the 274 reply builds the dialog from this banner entry.
                                shareCount = 2;
                                bannerPosition = position;
                                mPresenter.getData(274, userId + "", bannerData.get(position).getShopId() + "", bannerData.get(position).getSpuId() + "");
                            }
                        });
                        shareBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Leaves shareCount untouched; a successful 277 reply reloads page
                                // 1 of the grid.
                                mPresenter.getData(277, shopId + "", bannerData.get(position).getSpuId() + "");
                            }
                        });

                    }
                });
                break;
            case 277:
                VerifyCodeBean codeBean = (VerifyCodeBean) results[0];
                if (codeBean.getCode() == 200) {
                    // page is reset so the reloaded records replace the grid rather than being
                    // appended.
                    page = 1;
                    toast(codeBean.getMsg());
                    mPresenter.getData(264, page, 10, shopId + "");
                } else {
                    toast(codeBean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onError(String msg) {
        // Stops any refresh spinner, rolls back a pending load-more page and logs the message.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter.isLoading()) {
            page -= 1;
            adapter.loadMoreFail();
        }
        Logger.e(msg, "");

    }

    @Override
    public void onLoadMoreRequested() {
        // The spinner is hidden before paging; page is incremented first, so the 264 reply sees
        // page > 1 and appends.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        page += 1;
        mPresenter.getData(264, page, 10, "" + shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay is started on each resume and stopped in onStop, so the banner does not scroll
        // while the activity is not visible.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.store_add_btn)
    public void onViewClicked() {
        // Passes the current shopId, which is still empty if the store info reply has not arrived.
        Intent intent = new Intent(this, AddCommodityActivity.class);
        intent.putExtra("shopId", shopId + "");
        startActivity(intent);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter reports position within its data list with the header excluded, so it
        // indexes getData directly.
        List<StoreCommodityListBean.DataBean.RecordsBean> data = adapter.getData();
        GoodsDetailsActivity.actionStart(StoreActivity.this, data.get(position).getShopId() + "", data.get(position).getSpuId() + "", "");
    }
}

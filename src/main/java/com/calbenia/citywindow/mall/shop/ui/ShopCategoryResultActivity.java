/*
 * Lists a shop's goods for one search term, fetched page by page through the presenter under
 * request id 549. The goods show in a two-column grid, or in a single-column list when goodsSwitch
 * is checked. initView reads shopId, type and msg from the launching intent, builds the three sort
 * tabs and asks for the first page. Every later change to the tab, the price direction, the
 * checkbox or the layout goes through dealSortTerm, which rebuilds the request from the selected
 * tab, isHighPrice, goodsOnlySwitch and pageNum. onResponse replaces or appends records depending
 * on pageNum, so pageNum must be reset to 1 before any fresh query. In list mode a child click
 * adds the item to the cart through request 101 and starts the Anim effect, whose end callback
 * pulses the cart badge.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.shop.adapter.ShopGoodsAdapter;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;
import com.calbenia.citywindow.mall.view.Anim;
import com.calbenia.citywindow.mall.view.SortStateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so the adapter can ask for the next page, and
 * OnAddGoodsToCartListener so Anim can report the start and end of the add-to-cart animation.
 */
public class ShopCategoryResultActivity extends MVPActivity<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener, Anim.OnAddGoodsToCartListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xtab_view)
    XTabLayout xtabView;
    @BindView(R.id.goods_only_switch)
    CheckBox goodsOnlySwitch;
    @BindView(R.id.goods_switch)
    CheckBox goodsSwitch;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.left_back_iv)
    ImageView leftBackIv;

    private List<String> tabTypes = new ArrayList<>();
    private ShopGoodsAdapter shopGoodsAdapter;
    /**
     * Direction of the price sort: true sends Type.DESC and false sends Type.ASC. It goes back to
     * true whenever the price tab loses selection.
     */
    private boolean isHighPrice = true;//是否价格降序
    /**
     * One-based page index sent with each request. onResponse appends records when it is above 1
     * and replaces the list otherwise.
     */
    private int pageNum = 1;
    private ShopGoodsBean shopGoodsBean;
    /**
     * Times of the current click and of the last accepted add-to-cart click, used to ignore taps
     * 500 ms or less apart.
     */
    private long curTimeStamp, lastClickTimeStamp = 0L;
    private String shopId = "";
    /**
     * Compared with Type.SHOP_FENLEI_SEARCH_ONE to set isOneType.
     */
    private int searchType = 0;
    private String searchMsg = "";
    /**
     * Chooses which request parameter carries searchMsg: the first text slot when true, the second
     * when false.
     */
    private boolean isOneType = true;
    /**
     * Stays 0 when no user is stored locally.
     */
    private long userId;
    /**
     * Empty-state view of the current adapter instance, inflated again whenever goodsSwitch
     * replaces the adapter, and shown when a first page has no records or a query fails.
     */
    private View inflate;

    /**
     * The extra keys shopId, type and msg must match the ones read back in initView.
     */
    public static void actionStart(Context context, String shopId, int searchType, String msg) {
        Intent intent = new Intent(context, ShopCategoryResultActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("type", searchType);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @BindView(R.id.search_cart_white_iv)
    ImageView searchCartWhiteIv;
    @BindView(R.id.search_cart_num_tv)
    TextView searchCartNumTv;
    @BindView(R.id.fenlei_search_cart_num_rl)
    RelativeLayout searchCartNumRl;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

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
        return R.layout.activity_shop_category_result;
    }

    @Override
    protected void initView() {
        // Skipped when no user is stored, which leaves userId at 0.
        if (UserDBManager.getInstance(this).getUser() != null) {
            userId = UserDBManager.getInstance(this).getUser().getUserId();
        }
        // Intent extras overwrite the field defaults, and a missing string extra leaves shopId or
        // searchMsg null.
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra("shopId");
            searchMsg = getIntent().getStringExtra("msg");
            searchType = getIntent().getIntExtra("type", 0);
        }
        //设置动画监听
        Anim.getInstance().setOnAddGoodsToCartListener(this);

        // Example: if searchType equals Type.SHOP_FENLEI_SEARCH_ONE and msg is "shoes", requests
        // send ("shoes", ""). Any other type sends ("", "shoes").
        isOneType = searchType == Type.SHOP_FENLEI_SEARCH_ONE;

        // 设置标题
        setTitles(searchMsg);
        leftBackIv.setImageResource(R.drawable.mall_home_back_grey);
        //空数据View
        inflate = LayoutInflater.from(this).inflate(R.layout.empty_mall_search, null);
        // 初始化XTabLayout数据
        tabTypes.clear();//清除所有数据
        // Tabs and labels are cleared first so the three entries below are the only ones. Their
        // order sets positions 0, 1 and 2, which dealSortTerm and the tab listener test.
        xtabView.removeAllTabs();
        tabTypes.add("推荐");
        tabTypes.add("销量");
        tabTypes.add("价格");
        for (int i = 0; i < tabTypes.size(); i++) {
            xtabView.addTab(xtabView.newTab().setCustomView(getTabView(i)));
        }
        initTabListener();

        // 初始化商品列表数据
        searchRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // true selects the grid variant. The goodsSwitch listener passes false for list mode.
        shopGoodsAdapter = new ShopGoodsAdapter(this, true);
        searchRecycler.setAdapter(shopGoodsAdapter);

        // Item clicks must be wired onto each new adapter, so this is called again whenever
        // goodsSwitch replaces the adapter.
        JumpToGoodsDetails();

        shopGoodsAdapter.setOnLoadMoreListener(this, searchRecycler);
        // With a preload count of 1, the adapter asks for the next page when the list is one item
        // from its end.
        shopGoodsAdapter.setPreLoadNumber(1);//设置预加载的个数
        shopGoodsAdapter.disableLoadMoreIfNotFullPage();//不满一页时禁止加载更多

        // First request, for tab 0: both sort parameters are empty, page 1, page size 10.
        mPresenter.getData(549, shopId, isOneType ? searchMsg : "", isOneType ? "" : searchMsg, "", "", goodsOnlySwitch.isChecked(), pageNum + "", "10");

        // 切换列表/网格展示，并重新请求商品数据
        goodsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches reset pageNum and build a fresh adapter, so the list restarts from
                // page 1 in the new layout.
                if (isChecked) {
                    pageNum = 1;
                    shopGoodsAdapter = new ShopGoodsAdapter(ShopCategoryResultActivity.this, false);
                    searchRecycler.setLayoutManager(new LinearLayoutManager(ShopCategoryResultActivity.this));
                    shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                            //点击加入购物车按钮
                            curTimeStamp = System.currentTimeMillis();
                            // Debounce example: clicks at 1000 ms and 1300 ms differ by 300, so
                            // the second is ignored. A third at 1600 ms differs by 600 from the
                            // last accepted one and is handled.
                            if (Math.abs(curTimeStamp - lastClickTimeStamp) > 500L) {
                                lastClickTimeStamp = curTimeStamp;

                                // Stops here when checkIsLoginAndJump returns false. The timestamp
                                // has already been taken, so a quick retry still counts against
                                // the 500 ms window.
                                if (!AppUtils.getInstance(ShopCategoryResultActivity.this).checkIsLoginAndJump()) {
                                    return;
                                }
                                userId = UserDBManager.getInstance(ShopCategoryResultActivity.this).getUser().getUserId();
                                if (searchCartNumRl.getVisibility() == View.GONE) {
                                    searchCartNumRl.setVisibility(View.VISIBLE);
                                }
                                // The record comes from the adapter passed to the callback. Its
                                // goodsId and userId go out as request 101, which onResponse
                                // handles.
                                ShopGoodsBean.DataBean.RecordsBean recordsBean = (ShopGoodsBean.DataBean.RecordsBean) adapter.getData().get(position);
                                mPresenter.getData(101, recordsBean.getGoodsId(), userId);

                                // The animation starts from the row's image view and moves inside
                                // rootView toward the cart badge layout.
                                Anim.getInstance().addGoodsToCart(ShopCategoryResultActivity.this, (ImageView) shopGoodsAdapter.getViewByPosition(position, R.id.shop_goods_lin_head_iv), rootView, searchCartNumRl, shopGoodsAdapter.getItem(position).getImage());
                            }
                        }
                    });
                    JumpToGoodsDetails();
                } else {
                    pageNum = 1;
                    shopGoodsAdapter = new ShopGoodsAdapter(ShopCategoryResultActivity.this, true);
                    searchRecycler.setLayoutManager(new GridLayoutManager(ShopCategoryResultActivity.this, 2));
                    JumpToGoodsDetails();
                }
                // Runs after either branch because both replaced shopGoodsAdapter. The new adapter
                // needs attaching, plus its preload, load-more listener and not-full-page guard.
                searchRecycler.setAdapter(shopGoodsAdapter);
                inflate = LayoutInflater.from(ShopCategoryResultActivity.this).inflate(R.layout.empty_mall_search, null);
                shopGoodsAdapter.setPreLoadNumber(1);
                shopGoodsAdapter.setOnLoadMoreListener(ShopCategoryResultActivity.this, searchRecycler);
                shopGoodsAdapter.disableLoadMoreIfNotFullPage();
                // Requests page 1 again with the current tab and filter, since the new adapter
                // starts empty.
                dealSortTerm(true);
            }
        });

        // goodsOnlySwitch 选中状态监听
        goodsOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Either state re-queries from page 1. Only the label colour differs: red when
            // checked, black otherwise.
            if (isChecked) {
                dealSortTerm(true);
                buttonView.setTextColor(getResources().getColor(R.color.text_red_mall));
            } else {
                dealSortTerm(true);
                buttonView.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    @Override
    public void onResponse(int id, Object[] t) {
        switch (id) {
            case 549:
                // The first result object is cast to the type expected for this request id.
                shopGoodsBean = (ShopGoodsBean) t[0];
                if (shopGoodsBean.getCode() == 200) {
                    if (shopGoodsBean.getData().getRecords().size() > 0) {
                        if (tabLl.getVisibility() == View.GONE) {
                            tabLl.setVisibility(View.VISIBLE);
                        }
                        // Example: after onLoadMoreRequested raises pageNum to 2, the new records
                        // are appended and load-more is marked complete. On page 1, setNewData
                        // replaces whatever the previous sort or filter showed.
                        if (pageNum > 1) {
                            shopGoodsAdapter.addData(shopGoodsBean.getData().getRecords());
                            shopGoodsAdapter.loadMoreComplete();//加载完成  等待服务器返给数据
                        } else {
                            shopGoodsAdapter.setNewData(shopGoodsBean.getData().getRecords());
                        }
                    } else {
                        // An empty page 1 hides the sort tabs and shows the empty view. An empty
                        // later page only ends load-more and keeps what is already shown.
                        if (pageNum == 1) {
                            if (tabLl.getVisibility() == View.VISIBLE) {
                                tabLl.setVisibility(View.GONE);
                            }
                            shopGoodsAdapter.setEmptyView(inflate);
                        }
                        shopGoodsAdapter.loadMoreEnd();//加载结束，没有更多内容
                    }
                } else {
                    // Any code other than 200 clears the list and shows the empty state, whatever
                    // the page.
                    if (tabLl.getVisibility() == View.VISIBLE) {
                        tabLl.setVisibility(View.GONE);
                    }
                    shopGoodsAdapter.setNewData(null);
                    shopGoodsAdapter.setEmptyView(inflate);
                    shopGoodsAdapter.loadMoreEnd();//加载结束，没有更多内容
                }
                break;
            case 101:
                SPC_AddBean addBean = (SPC_AddBean) t[0];
                // On success the cart badge shows the returned data string, or empty text when it
                // is null. On failure the server message is shown as a toast.
                if (addBean != null && addBean.getCode() == 200) {
                    //加入购物车成功
                    searchCartNumTv.setText(addBean.getData() == null ? "" : addBean.getData());
                } else if (addBean != null) {
                    //加入购物车失败
                    showLongToast(addBean.getMsg());
                }
                break;
        }
    }

    /**
     * 监听Tab标签
     */
    private void initTabListener() {
        xtabView.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Every selection re-queries from page 1 before the price tab's extra setup.
                dealSortTerm(true);
                // Only the price tab (position 2) becomes clickable. It shows the up icon to match
                // the default isHighPrice of true.
                if (tab.getPosition() == 2) {
                    tab.getCustomView().setClickable(true);//价格可点击
                    SortStateLayout tab_img = (SortStateLayout) tab.getCustomView().findViewById(R.id.tab_img);
                    tab_img.setBlackAndRedUp();
                    View customView = tab.getCustomView();
                    // A new click listener is set each time the price tab is selected. Each tap
                    // flips isHighPrice, swaps the icon and re-queries from page 1, for example
                    // DESC, then ASC, then DESC.
                    customView.setOnClickListener(view -> {
                        if (isHighPrice) {
                            isHighPrice = false;
                            tab_img.setBlackAndRedDown();
                        } else {
                            isHighPrice = true;
                            tab_img.setBlackAndRedUp();
                        }
                        dealSortTerm(true);
                    });
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Leaving the price tab restores the neutral icon and the descending default, so
                // the next selection starts at DESC again.
                if (tab.getPosition() == 2) {
                    SortStateLayout tab_img = (SortStateLayout) tab.getCustomView().findViewById(R.id.tab_img);
                    tab_img.reset(SortStateLayout.ResetType.BLACK);
                    isHighPrice = true;
                }
                // Every unselected tab stops taking clicks, so the price toggle works only while
                // that tab is selected.
                tab.getCustomView().setClickable(false);//取消可点击
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    public View getTabView(int position) {
        // Builds one tab's custom view. position indexes tabTypes, so the list must be filled
        // first, and the sort icon stays visible only for position 2.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_pull, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_text);
        tv.setText(tabTypes.get(position));
        SortStateLayout tab_img = (SortStateLayout) view.findViewById(R.id.tab_img);
        tab_img.reset(SortStateLayout.ResetType.BLACK);
        if (position == 0 || position == 1) {
            tab_img.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 点击跳转到商品详情界面
     */
    private void JumpToGoodsDetails() {
        // Reads the spuId from the current adapter field at click time and passes it with shopId.
        shopGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailsActivity.actionStart(ShopCategoryResultActivity.this, shopId, shopGoodsAdapter.getData().get(position).getSpuId(), "");
        });
    }

    /**
     * 处理当前商品排序
     *
     * @param homeShopAll 是否重置查询首页
     */
    private void dealSortTerm(boolean homeShopAll) {//0 1 2 -> 推荐 销量 价格
        // true starts a new query at page 1. false keeps the page that onLoadMoreRequested raised.
        if (homeShopAll) {
            pageNum = 1;
        }
        // Tab 0 sends no sort, tab 1 sends Type.DESC in the second sort slot, and tab 2 sends the
        // price direction in the first slot. Example: on the price tab with isHighPrice false, the
        // sort slots are (Type.ASC, "").
        if (xtabView.getSelectedTabPosition() == 0) {
            mPresenter.getData(549, shopId, isOneType ? searchMsg : "", isOneType ? "" : searchMsg, "", "", goodsOnlySwitch.isChecked(), pageNum + "", "10");
        } else if (xtabView.getSelectedTabPosition() == 1) {
            mPresenter.getData(549, shopId, isOneType ? searchMsg : "", isOneType ? "" : searchMsg, "", Type.DESC, goodsOnlySwitch.isChecked(), pageNum + "", "10");
        } else if (xtabView.getSelectedTabPosition() == 2) {
            mPresenter.getData(549, shopId, isOneType ? searchMsg : "", isOneType ? "" : searchMsg, isHighPrice ? Type.DESC : Type.ASC, "", goodsOnlySwitch.isChecked(), pageNum + "", "10");
        } else {
            mPresenter.getData(549, shopId, isOneType ? searchMsg : "", isOneType ? "" : searchMsg, "", "", "", pageNum + "", "10");
        }
    }

    /**
     * Bound through the ViewBinding class. The cart badge opens MallMainActivity on its cart tab.
     */
    @OnClick({R.id.ll_back, R.id.fenlei_search_cart_num_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fenlei_search_cart_num_rl:
                MallMainActivity.actionStart(this, Type.MALL_TAB_CART);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before calling dealSortTerm(false), which keeps it, so the response is
        // appended.
        pageNum++;
        dealSortTerm(false);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the Anim listener so its callbacks stop reaching this activity while it is
        // paused.
        Anim.getInstance().setOnAddGoodsToCartListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Anim.getInstance().setOnAddGoodsToCartListener(this);
    }

    @Override
    public void end() {
        // Guarded because unbind sets searchCartNumRl to null.
        if (searchCartNumRl != null) {
            //角标增加动画变大
            searchCartNumRl.animate().scaleX(1.5f);
            searchCartNumRl.animate().scaleY(1.5f);

            // Shrinks the badge back to 1.0 200 ms after the 1.5 scale-up, giving a short pulse
            // when the animation ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (searchCartNumRl == null) {
                        return;
                    }
                    searchCartNumRl.animate().scaleX(1.0f);
                    searchCartNumRl.animate().scaleY(1.0f);
                }
            }, 200);
        }
    }

    @Override
    public void start() {
    }
}

/*
 * Runs a goods search screen in one of three modes picked by the viewType extra: mall-wide search,
 * type search driven by a preset searchName, or search inside one shop. Every query goes through
 * dealSortTerm or onEditorAction, which call the presenter with request code 529 and the current
 * keyword, sort tab, only-switch state and pageNum. onResponse then replaces the adapter data on
 * page 1 or appends it on later pages. pageNum is the shared paging state: resets set it to 1, and
 * onLoadMoreRequested increments it before asking for the next page. In list view each item can
 * add goods to the cart through request 101 and the Anim fly-to-cart animation, whose end callback
 * pulses the cart badge.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.bzz.SystemUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.shop.adapter.ShopGoodsAdapter;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;
import com.calbenia.citywindow.mall.view.Anim;
import com.calbenia.citywindow.mall.view.SortStateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class GoodsSearchActivity extends MVPActivity<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener,
        TextView.OnEditorActionListener, Anim.OnAddGoodsToCartListener {
    @BindView(R.id.back_shop_iv)
    ImageView backShopIv;
    @BindView(R.id.del_history_iv)
    ImageView delHistoryIv;
    @BindView(R.id.search_et_clear_iv)
    ImageView searchEtClearIv;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.search_home_rl)
    RelativeLayout searchHomeRl;
    @BindView(R.id.search_shop_et_clear_iv)
    ImageView searchShopEtClearIv;
    @BindView(R.id.search_shop_rl)
    RelativeLayout searchShopRl;
    @BindView(R.id.search_cart_num_tv)
    TextView searchCartNumTv;
    @BindView(R.id.search_cart_num_rl)
    RelativeLayout searchCartNumRl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_shop_et)
    EditText searchShopEt;
    @BindView(R.id.search_only_switch)
    CheckBox searchOnlySwitch;
    @BindView(R.id.search_view_switch)
    CheckBox searchViewSwitch;
    @BindView(R.id.search_xtab_view)
    XTabLayout searchXtabView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_result_tab_ll)
    LinearLayout searchResultTabLl;
    @BindView(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.search_history_flow)
    TagFlowLayout searchHistoryFlow;
    /**
     * Holds the last search response; onResponse reads its records from here.
     */
    private ShopGoodsBean shopGoodsBean;
    /**
     * Stays null when no user is stored; it is sent with add-to-cart requests.
     */
    private Long userId;
    private ShopGoodsAdapter shopGoodsAdapter;
    /**
     * Tab titles in tab order. Index 2 is the price tab that toggles sort direction, so
     * initTabListener, getTabView and dealSortTerm all depend on this order.
     */
    private List<String> tabTypes = new ArrayList<>();
    /**
     * Price sort direction: true sends Type.DESC and false sends Type.ASC. It returns to true when
     * the price tab loses selection.
     */
    private boolean isHighPrice = true;
    /**
     * Sent with every search. initData overwrites it from the intent, where a missing extra leaves
     * it null.
     */
    private String shopId = "";
    /**
     * 1-based page for the next request. Page 1 replaces the list and higher pages append to it.
     */
    private int pageNum = 1;
    /**
     * Together with lastClickTimeStamp this forms a 500 ms guard against repeated add-to-cart
     * taps. Starting lastClickTimeStamp at 0 lets the first tap through.
     */
    private long curTimeStamp;
    private long lastClickTimeStamp = 0;
    /**
     * Empty-state view shown when a search returns nothing or fails. It is inflated once and
     * reused by every adapter the view switch creates.
     */
    private View inflate;
    /**
     * Mode from the intent, compared against Type.MALL_SEARCH, Type.Type_SEARCH and
     * Type.SHOP_SEARCH.
     */
    private int viewType = 0;
    /**
     * Preset keyword from the intent. In Type_SEARCH mode it is also sent as the last search
     * parameter.
     */
    private String searchName;
    /**
     * Picks which EditText supplies the keyword: searchEt when true, searchShopEt otherwise.
     */
    private boolean isMallSearch = true;

    /**
     * Puts no searchName extra, so initData gets a null preset keyword and waits for the user to
     * search.
     */
    public static void actionStart(Context context, int viewType, String shopId) {
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        intent.putExtra("viewType", viewType);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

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
        return R.layout.activity_goods_search;
    }

    /**
     * Reads the mode, builds the tabs and adapter, and wires all listeners. With a non-empty
     * preset searchName in mall or type mode, it fires the first search right away.
     */
    @Override
    protected void initData() {
        if (getIntent() != null) {
            viewType = getIntent().getIntExtra("viewType", 0);
            searchName = getIntent().getStringExtra("searchName");
            shopId = getIntent().getStringExtra("shopId");
        }
        // True only for MALL_SEARCH. Every other mode, Type_SEARCH included, reads its keyword
        // from searchShopEt.
        isMallSearch = viewType == Type.MALL_SEARCH;
        if (UserDBManager.getInstance(this).getUser() != null) {
            userId = UserDBManager.getInstance(this).getUser().getUserId();
        }
        initHistory();
        // Inflated without a parent so it can be attached as the empty view of any adapter.
        inflate = LayoutInflater.from(this).inflate(R.layout.empty_mall_search, null);
        // Mall and type searches show the home search bar; any other mode shows the shop bar.
        if (viewType == Type.MALL_SEARCH || viewType == Type.Type_SEARCH) {
            searchShopRl.setVisibility(View.GONE);
            searchHomeRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(searchName)) {
                searchEt.setText(searchName);
                searchEt.setSelection(searchName.length());
                // Hides the history panel because a result list is about to load.
                searchHistoryLl.setVisibility(View.GONE);
                dealSortTerm(true);
            }
        } else {
            searchHomeRl.setVisibility(View.GONE);
            searchShopRl.setVisibility(View.VISIBLE);
        }
        // Registers this screen for the end() callback of the fly-to-cart animation.
        Anim.getInstance().setOnAddGoodsToCartListener(this);
        searchShopEt.setOnEditorActionListener(this);
        searchEt.setOnEditorActionListener(this);
        // Clearing first keeps the titles and tabs from doubling if this runs more than once.
        tabTypes.clear();
        searchXtabView.removeAllTabs();
        tabTypes.add("推荐");
        tabTypes.add("销量");
        tabTypes.add("价格");
        // Each tab gets a custom view so the price tab can show its sort arrow.
        for (int i = 0; i < tabTypes.size(); i++) {
            searchXtabView.addTab(searchXtabView.newTab().setCustomView(getTabView(i)));
        }
        initTabListener();
        // A two-column grid is the default layout, matching the unchecked view switch.
        searchRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        shopGoodsAdapter = new ShopGoodsAdapter(this, true);
        searchRecycler.setAdapter(shopGoodsAdapter);
        JumpToGoodsDetails();

        shopGoodsAdapter.setOnLoadMoreListener(this, searchRecycler);
        // A preload threshold of 1 asks for the next page as the last item comes near.
        // disableLoadMoreIfNotFullPage keeps load-more from firing when the first page does not
        // fill the screen.
        shopGoodsAdapter.setPreLoadNumber(1);
        shopGoodsAdapter.disableLoadMoreIfNotFullPage();


        // Each switch builds a new adapter instead of reusing the old one. Item click, load-more
        // and preload must therefore be wired again, and the search restarts from page 1.
        searchViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pageNum = 1;
                    // false selects the list item layout. Only this layout gets the add-to-cart
                    // child click.
                    shopGoodsAdapter = new ShopGoodsAdapter(GoodsSearchActivity.this, false);
                    searchRecycler.setLayoutManager(new LinearLayoutManager(GoodsSearchActivity.this));
                    shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            curTimeStamp = System.currentTimeMillis();
                            // Drops taps within 500 ms of the last accepted one. For example, a
                            // tap at 1000 ms after one accepted at 700 ms is ignored, while one at
                            // 1300 ms goes through.
                            if (Math.abs(curTimeStamp - lastClickTimeStamp) > 500) {
                                lastClickTimeStamp = curTimeStamp;
                                // The add goes ahead only when checkIsLoginAndJump returns true.
                                if (AppUtils.getInstance(GoodsSearchActivity.this).checkIsLoginAndJump()) {
                                    userId = UserDBManager.getInstance(GoodsSearchActivity.this).getUser().getUserId();
                                    if (searchCartNumRl.getVisibility() == View.GONE) {
                                        searchCartNumRl.setVisibility(View.VISIBLE);
                                    }
                                    ShopGoodsBean.DataBean.RecordsBean recordsBean = (ShopGoodsBean.DataBean.RecordsBean) adapter.getData().get(position);
                                    // Request 101 carries goodsId and userId. Its answer updates
                                    // the cart badge in onResponse.
                                    mPresenter.getData(101, recordsBean.getGoodsId(), userId);
                                    // The head image at this position is where the animation
                                    // starts; the image flies over rootView into searchCartNumRl.
                                    Anim.getInstance().addGoodsToCart(GoodsSearchActivity.this,
                                            (ImageView) shopGoodsAdapter.getViewByPosition(position, R.id.shop_goods_lin_head_iv),
                                            rootView, searchCartNumRl,
                                            shopGoodsAdapter.getItem(position).getImage());
                                }
                            }
                        }
                    });
                    JumpToGoodsDetails();
                } else {
                    pageNum = 1;
                    shopGoodsAdapter = new ShopGoodsAdapter(GoodsSearchActivity.this, true);
                    searchRecycler.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 2));
                    JumpToGoodsDetails();
                }
                // Shared by both branches: attaches the new adapter and rebuilds paging before the
                // reload.
                searchRecycler.setAdapter(shopGoodsAdapter);
                shopGoodsAdapter.setPreLoadNumber(1);
                shopGoodsAdapter.setOnLoadMoreListener(GoodsSearchActivity.this, searchRecycler);
                shopGoodsAdapter.disableLoadMoreIfNotFullPage();
                dealSortTerm(true);
            }
        });

        // Both states rerun the search from page 1, with the flag read from
        // searchOnlySwitch.isChecked() in dealSortTerm. Only the text colour differs: red when
        // checked, black otherwise.
        searchOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dealSortTerm(true);
                buttonView.setTextColor(getResources().getColor(R.color.text_red_mall));
            } else {
                dealSortTerm(true);
                buttonView.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Shows the clear icon only while the home search field has text.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (searchEtClearIv.getVisibility() == View.GONE) {
                        searchEtClearIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchEtClearIv.getVisibility() == View.VISIBLE) {
                        searchEtClearIv.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Applies the same clear-icon rule to the shop search field.
        searchShopEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (searchShopEtClearIv.getVisibility() == View.GONE) {
                        searchShopEtClearIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchShopEtClearIv.getVisibility() == View.VISIBLE) {
                        searchShopEtClearIv.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Loads saved keywords into the tag flow. Tapping a tag fills the active search field and runs
     * the search from page 1.
     */
    private void initHistory() {
        List<String> list = AppUtils.getInstance(this).getSearchHistory();
        delHistoryIv.setVisibility((list != null && list.size() > 0) ? View.VISIBLE : View.GONE);
        // The click handler reads this same captured list, so a tag position always maps to the
        // entry that was drawn for it.
        searchHistoryFlow.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.flow_mall_search_tv,
                        searchHistoryFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        searchHistoryFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchHistoryLl.setVisibility(View.GONE);
                (isMallSearch ? searchEt : searchShopEt).setText(list.get(position));
                (isMallSearch ? searchEt : searchShopEt).setSelection(list.get(position).length());
                dealSortTerm(true);
                SystemUtils.hideKeyboard(view);
                return true;
            }
        });
    }

    /**
     * Sets the item click on the current adapter only. It must be called again whenever
     * shopGoodsAdapter is replaced, as the view switch does.
     */
    private void JumpToGoodsDetails() {
        shopGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the item's shopId and spuId, with an empty string as the last argument.
            GoodsDetailsActivity.actionStart(GoodsSearchActivity.this,
                    ((ShopGoodsBean.DataBean.RecordsBean) adapter.getData().get(position)).getShopId(),
                    shopGoodsAdapter.getData().get(position).getSpuId(),
                    "");
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Dispatches presenter results by the request code that was passed to getData.
     */
    @Override
    public void onResponse(int smsType, Object[] objects) {
        switch (smsType) {
            case 101:
                // A code of 200 puts the returned data on the badge, or an empty string when the
                // data is null. Any other code shows the server message as a toast.
                SPC_AddBean spc_addBean = (SPC_AddBean) objects[0];
                if (spc_addBean != null && spc_addBean.getCode() == 200) {
                    searchCartNumTv.setText(spc_addBean.getData() == null ? "" : spc_addBean.getData());
                } else if (spc_addBean != null) {
                    showLongToast(spc_addBean.getMsg());
                }
                break;
            case 529:
                shopGoodsBean = (ShopGoodsBean) objects[0];
                if (shopGoodsBean.getCode() == 200) {
                    int records = shopGoodsBean.getData().getRecords().size();
                    // A non-empty page either replaces the list (page 1) or is appended and closes
                    // the load-more spinner (later pages).
                    if (records > 0) {
                        if (searchResultTabLl.getVisibility() != View.VISIBLE) {
                            searchResultTabLl.setVisibility(View.VISIBLE);
                        }
                        if (pageNum > 1) {
                            shopGoodsAdapter.addData(shopGoodsBean.getData().getRecords());
                            shopGoodsAdapter.loadMoreComplete();
                        } else {
                            shopGoodsAdapter.setNewData(shopGoodsBean.getData().getRecords());
                        }
                    } else {
                        // An empty page 1 hides the tabs and shows the empty view. On any page,
                        // loadMoreEnd stops further paging: for example, page 3 returning 0
                        // records keeps pages 1 and 2 and stops there.
                        if (pageNum == 1) {
                            if (searchResultTabLl.getVisibility() != View.GONE) {
                                searchResultTabLl.setVisibility(View.GONE);
                            }
                            shopGoodsAdapter.setNewData(null);
                            shopGoodsAdapter.setEmptyView(inflate);
                        }
                        shopGoodsAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-200 code clears the list and shows the empty view whatever the current
                    // page is.
                    if (searchResultTabLl.getVisibility() != View.GONE) {
                        searchResultTabLl.setVisibility(View.GONE);
                    }
                    shopGoodsAdapter.setNewData(null);
                    shopGoodsAdapter.setEmptyView(inflate);
                    shopGoodsAdapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void start() {

    }

    /**
     * Hides the tabs and sets the empty view. Unlike the non-200 path in onResponse, it does not
     * clear the adapter's data.
     */
    @Override
    public void onError(String error) {
        if (shopGoodsAdapter != null) {
            if (searchResultTabLl.getVisibility() != View.GONE) {
                searchResultTabLl.setVisibility(View.GONE);
            }
            shopGoodsAdapter.setEmptyView(inflate);
        }
    }

    /**
     * Selecting any tab reloads from page 1. The price tab also becomes clickable, so each tap on
     * it flips isHighPrice and reloads. Leaving the price tab resets its arrow and direction to
     * high.
     */
    private void initTabListener() {
        searchXtabView.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                dealSortTerm(true);
                // Position 2 is the price tab. Its click listener is set again on each selection
                // and uses the sortStateLayout found here.
                if (tab.getPosition() == 2) {
                    tab.getCustomView().setClickable(true);
                    //判断高低
                    SortStateLayout sortStateLayout = tab.getCustomView().findViewById(R.id.tab_img);
                    sortStateLayout.setBlackAndRedUp();
                    tab.getCustomView().setOnClickListener(v -> {
                        // Toggle: because leaving the tab resets isHighPrice to true, the first
                        // tap after selection switches from DESC to ASC, and the next tap switches
                        // back to DESC.
                        if (isHighPrice) {
                            isHighPrice = false;
                            sortStateLayout.setBlackAndRedDown();
                        } else {
                            isHighPrice = true;
                            sortStateLayout.setBlackAndRedUp();
                        }
                        dealSortTerm(true);
                    });
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    SortStateLayout sortStateLayout = tab.getCustomView().findViewById(R.id.tab_img);
                    sortStateLayout.reset(SortStateLayout.ResetType.BLACK);
                    isHighPrice = true;
                }
                tab.getCustomView().setClickable(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one tab view titled with tabTypes at index i. The sort arrow is hidden for tabs 0 and
     * 1, so only the price tab shows it.
     */
    public View getTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_pull, null);
        ((TextView) view.findViewById(R.id.tab_text)).setText(tabTypes.get(i));
        SortStateLayout sortStateLayout = view.findViewById(R.id.tab_img);
        sortStateLayout.reset(SortStateLayout.ResetType.BLACK);
        if (i == 0 || i == 1) {
            sortStateLayout.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * 处理排序
     */
    private void dealSortTerm(boolean isReset) {
        // With isReset false, the page set by onLoadMoreRequested is kept.
        if (isReset) {
            pageNum = 1;
        }
        // This local shadows the field. It is the empty value sent as the last parameter outside
        // Type_SEARCH; in Type_SEARCH mode this.searchName is sent instead.
        String searchName = "";
        if (searchXtabView.getSelectedTabPosition() == 0) {
            mPresenter.getData(529, shopId,
                    isMallSearch ? searchEt.getText().toString().trim() : searchShopEt.getText().toString().trim()
                    , "", "", searchOnlySwitch.isChecked(), pageNum + "", "10",
                    viewType == Type.Type_SEARCH ? this.searchName : searchName);
        } else if (searchXtabView.getSelectedTabPosition() == 1) {
            mPresenter.getData(529, shopId,
                    isMallSearch ? searchEt.getText().toString().trim() : searchShopEt.getText().toString().trim(),
                    "", Type.DESC, searchOnlySwitch.isChecked(), pageNum + "", "10",
                    viewType == Type.Type_SEARCH ? this.searchName : searchName);
        } else if (searchXtabView.getSelectedTabPosition() == 2) {
            mPresenter.getData(529, shopId,
                    isMallSearch ? searchEt.getText().toString().trim() : searchShopEt.getText().toString().trim(),
                    isHighPrice ? Type.DESC : Type.ASC, "", searchOnlySwitch.isChecked(), pageNum + "", "10",
                    viewType == Type.Type_SEARCH ? this.searchName : searchName);
        } else {
            mPresenter.getData(529, shopId,
                    isMallSearch ? searchEt.getText().toString().trim() : searchShopEt.getText().toString().trim(),
                    "", "", "", pageNum + "", "10",
                    viewType == Type.Type_SEARCH ? this.searchName : searchName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for searchEt only, whichever field is in use.
        SystemUtils.hideKeyboard(searchEt);
    }


    @OnClick({2131297868, 2131297861, 2131296427, 2131297862, 2131296677, 2131297869, 2131297882})
    public void onViewClicked(View view) {
        // Back and cancel both finish the screen. The cart badge opens the mall's cart tab and
        // then finishes this screen.
        switch (view.getId()) {
            case R.id.back_shop_iv:
            case R.id.search_cancel_tv:
                finish();
                break;
            case R.id.search_cart_num_rl:
                MallMainActivity.actionStart(this, Type.MALL_TAB_CART);
                finish();
                break;
            case R.id.search_et_clear_iv:
                searchEt.setText("");
                break;
            case R.id.search_shop_et_clear_iv:
                searchShopEt.setText("");
                break;
            // Clearing history hides both the flow and the delete icon. initHistory is not rerun,
            // so the flow stays hidden until the screen is created again.
            case R.id.del_history_iv:
                AppUtils.getInstance(this).clearHistory();
                searchHistoryFlow.setVisibility(View.GONE);
                delHistoryIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter near the end of the list. The increment must come before
        // dealSortTerm(false) so that the next page is the one fetched.
        pageNum++;
        dealSortTerm(false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard's search key. Other actions return false so default handling
        // continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // These requests bypass dealSortTerm, so they send no sort and an empty only-switch
            // flag whatever tab is selected.
            pageNum = 1;
            if (viewType == Type.MALL_SEARCH) {
                // The isEmpty check yields the trimmed text either way, so an empty field searches
                // with an empty keyword.
                mPresenter.getData(529, shopId,
                        TextUtils.isEmpty(searchEt.getText().toString().trim()) ? "" :
                                searchEt.getText().toString().trim(), "", "", "", pageNum + "",
                        "10", "");
                SystemUtils.hideKeyboard(searchEt);
                if (!TextUtils.isEmpty(searchEt.getText().toString().trim())) {
                    AppUtils.getInstance(this).saveSearchHistory(searchEt.getText().toString().trim());
                }
            } else if (viewType == Type.SHOP_SEARCH) {
                mPresenter.getData(529, shopId,
                        TextUtils.isEmpty(searchShopEt.getText().toString().trim()) ? "" :
                                searchShopEt.getText().toString().trim(), "", "", "", pageNum + "",
                        "10", "");
                SystemUtils.hideKeyboard(searchShopEt);
                if (!TextUtils.isEmpty(searchShopEt.getText().toString().trim())) {
                    AppUtils.getInstance(this).saveSearchHistory(searchShopEt.getText().toString().trim());
                }
            } else if (viewType == Type.Type_SEARCH) {
                // Type search sends the preset searchName and an empty keyword. The typed text is
                // still saved to history.
                mPresenter.getData(529, shopId,
                        "", "", "", "", pageNum + ""
                        , "10", searchName);
                SystemUtils.hideKeyboard(searchEt);
                if (!TextUtils.isEmpty(searchEt.getText().toString().trim())) {
                    AppUtils.getInstance(this).saveSearchHistory(searchEt.getText().toString().trim());
                }
            }
            // Runs for every mode. A viewType that matches no branch still consumes the key but
            // sends no request.
            searchHistoryLl.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void end() {
        if (searchCartNumRl != null) {
            searchCartNumRl.animate().scaleX(1.5f);
            searchCartNumRl.animate().scaleY(1.5f);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchCartNumRl.animate().scaleX(1f);
                    searchCartNumRl.animate().scaleY(1f);
                }
            }, 200);
        }
    }

}

/*
 * Shows one shop's goods in a paged RecyclerView, fetching 10 items per page through the presenter
 * under request code 529 and filling the adapter in onResponse. The selected tab picks the sort,
 * the price tab's own tap flips its direction, and goodsOnlySwitch sends a filter flag; each of
 * these calls dealSortTerm(true), which resets pageNum to 1 and re-requests. Load-more bumps
 * pageNum and calls dealSortTerm(false), and onResponse appends when pageNum is above 1 and
 * replaces otherwise. goodsSwitch swaps in a new adapter, either a two-column grid or a list whose
 * child click adds the item to the cart under request code 101.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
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

import org.greenrobot.eventbus.EventBus;

public class ShopHomeGoodsFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener {

    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach, so initData needs it; it supplies the shop id plus the root view and cart
     * image used by the add-to-cart animation.
     */
    private ShopMainActivity mainActivity;
    @BindView(R.id.xtab_view)
    XTabLayout xtabView;
    @BindView(R.id.goods_switch)
    CheckBox goodsSwitch;
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.goods_only_switch)
    CheckBox goodsOnlySwitch;
    @BindView(R.id.root_view_ll)
    LinearLayout rootViewLl;
    private List<String> tabTypes = new ArrayList<>();
    private ShopGoodsBean shopGoodsBean;
    /**
     * One-based page index sent with every 529 request, and read again in onResponse to choose
     * between replacing and appending the list.
     */
    private int pageNum = 1;
    /**
     * Replaced each time goodsSwitch toggles, so the item-click, load-more and preload setup must
     * be applied again to every new instance.
     */
    private ShopGoodsAdapter shopGoodsAdapter;
    private String shopId = "";
    /**
     * True sends Type.DESC for the price sort and false sends Type.ASC; it starts true and goes
     * back to true whenever the price tab is unselected.
     */
    private boolean isHighPrice = true;
    /**
     * Stays null when no user is stored at startup; the add-to-cart path reads it again after the
     * login check.
     */
    private Long userId;
    /**
     * Time of the last accepted add-to-cart tap, compared with curTimeStamp to drop taps that come
     * too close together.
     */
    private long lastClickTimeStamp = 0;
    private long curTimeStamp;

    public static ShopHomeGoodsFragment newInstance() {
        ShopHomeGoodsFragment fragment = new ShopHomeGoodsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home_goods;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a ShopMainActivity.
        mainActivity = ((ShopMainActivity) context);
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
    protected void initData() {

        if (UserDBManager.getInstance(getActivity()).getUser()!=null){
            userId = UserDBManager.getInstance(getActivity()).getUser().getUserId();


        }

        shopId = mainActivity.getShopId();
        // Clearing both the labels and the tabs first keeps a second initData call from adding
        // duplicate tabs.
        tabTypes.clear();
        xtabView.removeAllTabs();
        tabTypes.add("推荐");
        tabTypes.add("销量");
        tabTypes.add("价格");

        // getTabView reads its label from tabTypes by index, so the list must be filled before
        // this loop runs.
        for (int i = 0; i < tabTypes.size(); i++) {
            xtabView.addTab(xtabView.newTab().setCustomView(getTabView(i)));
        }

        initTabListener();

        goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopGoodsAdapter = new ShopGoodsAdapter(getContext(), true);
        goodsRecycler.setAdapter(shopGoodsAdapter);
        shopGoodsAdapter.setOnLoadMoreListener(this, goodsRecycler);
        // Load-more fires once the user scrolls to within one item of the end; the next call keeps
        // it from firing when the first page does not fill the screen.
        shopGoodsAdapter.setPreLoadNumber(1);
        shopGoodsAdapter.disableLoadMoreIfNotFullPage();

        JumpToGoodsDetails();
        // The first page is fetched with empty sort and filter arguments, which matches the
        // no-sort shape dealSortTerm uses for tab 0.
        mPresenter.getData(529, shopId, "", "", "", "", pageNum + "", "10", "");

        // switches between list and grid layout
        goodsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // A new adapter starts out empty, so paging restarts at 1, and
                    // dealSortTerm(true) at the end reloads page 1 into it.
                    pageNum = 1;
                    // list layout with add-to-cart button
                    shopGoodsAdapter = new ShopGoodsAdapter(getContext(), false);
                    goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            curTimeStamp = System.currentTimeMillis();
                            // ignore repeated clicks within 500 ms
                            if (Math.abs(curTimeStamp - lastClickTimeStamp) > 500L) {
                                lastClickTimeStamp = curTimeStamp;
                                ShopGoodsBean.DataBean.RecordsBean recordsBean = (ShopGoodsBean.DataBean.RecordsBean) adapter.getData().get(position);
                                // Returns when the check gives false, so the getUser() call below
                                // runs only after it has returned true.
                                if (!AppUtils.getInstance(getActivity()).checkIsLoginAndJump()) {
                                    return;
                                }
                                userId = UserDBManager.getInstance(getActivity()).getUser().getUserId();
                                // The sticky "Show" event is posted before the 101 request, so it
                                // goes out whatever the server answers.
                                EventBus.getDefault().postSticky("Show");
                                mPresenter.getData(101, recordsBean.getGoodsId(), userId);
                                // Flies the item's image from its list cell to the activity's cart
                                // icon, using the view found for this position in the current
                                // adapter.
                                Anim.getInstance().addGoodsToCart(getActivity(), (ImageView) shopGoodsAdapter.getViewByPosition(position, R.id.shop_goods_lin_head_iv), mainActivity.getRootView(), mainActivity.getCartImage(), shopGoodsAdapter.getItem(position).getImage());
                            }
                        }
                    });
                    JumpToGoodsDetails();


                } else {
                    pageNum = 1;
                    // grid layout
                    shopGoodsAdapter = new ShopGoodsAdapter(getContext(), true);
                    goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    JumpToGoodsDetails();

                }
                // This wiring is shared by both layouts; dealSortTerm(true) then reloads page 1
                // with the current tab and filter.
                goodsRecycler.setAdapter(shopGoodsAdapter);
                shopGoodsAdapter.setPreLoadNumber(1);
                shopGoodsAdapter.setOnLoadMoreListener(ShopHomeGoodsFragment.this, goodsRecycler);
                shopGoodsAdapter.disableLoadMoreIfNotFullPage();
                dealSortTerm(true);
            }
        });
        // reloads the list when the filter switch changes
        goodsOnlySwitch.setOnCheckedChangeListener(((compoundButton, checked) ->  {
            // Both states reload page 1, because dealSortTerm reads goodsOnlySwitch.isChecked()
            // itself; the branches differ only in the text color.
            if (checked) {
                dealSortTerm(true);
                compoundButton.setTextColor(getContext().getResources().getColor(R.color.text_red_mall));
            } else {
                dealSortTerm(true);
                compoundButton.setTextColor(getContext().getResources().getColor(R.color.black));
            }
        }));
    }


    // opens the goods details on item click
    private void JumpToGoodsDetails() {
        // The lambda reads the shopGoodsAdapter field when the tap happens, but it is registered
        // on the adapter that is current now, so each new adapter needs this call again.
        shopGoodsAdapter.setOnItemClickListener(((adapter, view, position) -> {


            GoodsDetailsActivity.actionStart(getActivity(), shopId, shopGoodsAdapter.getData().get(position).getSpuId(), "");

        }));
    }

    /**
     * Sort tabs; the price tab toggles between descending and ascending order.
     */
    private void initTabListener() {
        xtabView.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Any tab selection reloads page 1; for the price tab, isHighPrice is true at this
                // point, so its first request sorts by Type.DESC.
                dealSortTerm(true);
                if (tab.getPosition() == 2) {
                    tab.getCustomView().setClickable(true);
                    SortStateLayout tabImg = tab.getCustomView().findViewById(R.id.tab_img);
                    tabImg.setBlackAndRedUp();
                    // Each tap on the selected price tab flips isHighPrice and its arrow and then
                    // reloads page 1, so taps go DESC, ASC, DESC and so on.
                    tab.getCustomView().setOnClickListener(view -> {
                        if (isHighPrice) {
                            isHighPrice = false;
                            tabImg.setBlackAndRedDown();
                        } else {
                            isHighPrice = true;
                            tabImg.setBlackAndRedUp();

                        }
                        dealSortTerm(true);
                    });


                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Leaving the price tab resets its arrow to black and isHighPrice to true, so
                // coming back to it starts again at DESC.
                if (tab.getPosition() == 2) {
                    SortStateLayout sortStateLayout = tab.getCustomView().findViewById(R.id.tab_img);
                    sortStateLayout.reset(SortStateLayout.ResetType.BLACK);
                    isHighPrice = true;
                }
                // Turning clickability off on every unselected tab's custom view stops the price
                // toggle listener from handling taps until that tab is selected again.
                tab.getCustomView().setClickable(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates the tab layout with no parent and labels it from tabTypes; the sort arrow is hidden
     * for positions 0 and 1, so only position 2 shows one.
     */
    public View getTabView(int position) {

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_pull, null);

        TextView textView = v.findViewById(R.id.tab_text);
        textView.setText(tabTypes.get(position));

        SortStateLayout imageView = v.findViewById(R.id.tab_img);
        imageView.reset(SortStateLayout.ResetType.BLACK);
        if (position == 0 || position == 1) {
            imageView.setVisibility(View.GONE);
        }
        return v;
    }


    @Override
    public void onResponse(int requestCode, Object[] response) {
        switch (requestCode) {
            case 529:
                shopGoodsBean = (ShopGoodsBean) response[0];
                // For a page-1 request that comes back empty or with a non-200 code, the list is
                // cleared and load-more ends; for a later page, the rows already shown stay. A
                // null response only ends load-more.
                if (shopGoodsBean != null) {
                    if (shopGoodsBean.getCode() == 200) {
                        if (shopGoodsBean.getData().getRecords().size()>0){

                            if (pageNum > 1) {
                                // Later pages are appended, and loadMoreComplete lets the adapter
                                // ask for the next page; page 1 replaces the whole list.
                                shopGoodsAdapter.addData(shopGoodsBean.getData().getRecords());
                                shopGoodsAdapter.loadMoreComplete();
                            } else {
                                shopGoodsAdapter.setNewData(shopGoodsBean.getData().getRecords());
                            }
                        }else {
                            if (pageNum == 1) {
                                shopGoodsAdapter.setNewData(new ArrayList<>());
                            }
                            shopGoodsAdapter.loadMoreEnd();
                        }
                    }else {
                        if (pageNum == 1) {
                            shopGoodsAdapter.setNewData(new ArrayList<>());
                        }
                        shopGoodsAdapter.loadMoreEnd();
                    }
                }else {
                    shopGoodsAdapter.loadMoreEnd();
                }
                break;

            case 101:
                // add to cart result
                SPC_AddBean SPC_AddBean = (SPC_AddBean) response[0];
                if (SPC_AddBean != null) {
                    if (SPC_AddBean.getCode() == 200) {
                        EventBus.getDefault().postSticky(SPC_AddBean.getData());

                    } else {

                        showLongToast(SPC_AddBean.getMsg());
                    }
                }
                break;

            default:
        }
    }

    /**
     * true resets pageNum to 1 for a fresh list, and false keeps the page that onLoadMoreRequested
     * has already advanced. Tab 1 puts Type.DESC in the fifth argument, tab 2 puts the price
     * direction in the fourth, and any other position, such as when no tab is selected, sends the
     * unsorted and unfiltered request.
     */
    private void dealSortTerm(boolean isOnlyReload) {
        if (isOnlyReload) {
            pageNum = 1;
        }
        if (xtabView.getSelectedTabPosition() == 0) {
            mPresenter.getData(529, shopId, "", "", "", goodsOnlySwitch.isChecked(), pageNum + "", "10", "");

        } else if (xtabView.getSelectedTabPosition() == 1) {
            mPresenter.getData(529, shopId, "", "", Type.DESC, goodsOnlySwitch.isChecked(), pageNum + "", "10", "");
        } else if (xtabView.getSelectedTabPosition() == 2) {
            mPresenter.getData(529, shopId, "", isHighPrice ? Type.DESC : Type.ASC, "", goodsOnlySwitch.isChecked(), pageNum + "", "10", "");
        } else {
            mPresenter.getData(529, shopId, "", "", "", "", pageNum + "", "10", "");
        }

    }
    @Override
    public void onError(String msg) {
        // Any failure ends load-more for this adapter, whichever page was being fetched.
        shopGoodsAdapter.loadMoreEnd();

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is raised before the request and stays raised if the request fails.
        pageNum++;
        dealSortTerm(false);

    }
}

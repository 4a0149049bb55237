/*
 * Shows one shop's goods as a paged list. The list can be sorted by recommendation, sales or
 * price, filtered by an in-stock switch, and shown as a two-column grid or a one-column list.
 * initData builds three custom tabs, the adapter and all listeners, then asks the presenter for
 * page 1 with request code 529. Tab changes, switch toggles and price-arrow clicks all go through
 * dealSortTerm, which resets pageNum to 1 and requests again. onResponse replaces or appends
 * records depending on pageNum, and in list mode each row can add its goods to the cart through
 * request code 101.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * 店铺-->商品
 */
public class ShopGoodsFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Tabs 0, 1 and 2 are recommended, sales and price, and dealSortTerm picks the sort from the
     * selected position.
     */
    @BindView(R.id.xtab_view)
    XTabLayout xtabView;
    /**
     * Checked means a one-column list whose rows have an add-to-cart control; unchecked means the
     * two-column grid.
     */
    @BindView(R.id.goods_switch)
    CheckBox goodsSwitch;

    /**
     * Set in onAttach by casting the host. It supplies the shop id, the root view and the cart
     * image used by the add-to-cart animation.
     */
    ShopMainActivity mainActivity;
    private List<String> tabTypes = new ArrayList<>();

    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    //适配器
    ShopGoodsAdapter shopGoodsAdapter;
    //分页
    private int pageNum = 1;
    //店铺Id
    private String shopId = "";

    /**
     * Direction of the price sort: true sends Type.DESC and false sends Type.ASC. It goes back to
     * true whenever the price tab is unselected.
     */
    private boolean isHighPrice = true;
    //用户信息
    long userId;
    /**
     * Last response received for request 529.
     */
    private ShopGoodsBean shopGoodsBean;
    /**
     * Its checked state is sent as the stock filter with every sorted request.
     */
    @BindView(R.id.goods_only_switch)
    CheckBox goodsOnlySwitch;
    //防止快速点击
    long lastClickTimeStamp = 0;
    /**
     * Time of the current add-to-cart click, compared with lastClickTimeStamp for the 500 ms
     * debounce.
     */
    long curTimeStamp;

    private String mParam1;
    private String mParam2;

    public ShopGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; the shop id is read from the host activity in initData.
     */
    public static ShopGoodsFragment newInstance() {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than ShopMainActivity.
        this.mainActivity = (ShopMainActivity) context;
    }

    @Override
    protected void initData() {
        // userId stays 0 when no user is stored; add-to-cart reads it again after its login check,
        // so 0 does not reach request 101.
        if (UserDBManager.getInstance(getActivity()).getUser() != null) {
            userId = UserDBManager.getInstance(getActivity()).getUser().getUserId();
        }

        //先获取传递过来的店铺Id
        shopId = mainActivity.getShopId();

        //初始化TAB
        tabTypes.clear();
        // Clearing both the titles and the tabs keeps a repeated initData from adding a second set
        // of three tabs.
        xtabView.removeAllTabs();
        tabTypes.add("推荐");
        tabTypes.add("销量");
        tabTypes.add("价格");
        //通过for循坏将创建好的View加入TabLayout
        for (int i = 0; i < tabTypes.size(); i++) {
            xtabView.addTab(xtabView.newTab().setCustomView(getTabView(i)));
        }
        // The selection listener is registered only after the tabs exist, so the first tab's
        // clickable state and highlight are set here directly rather than by onTabSelected.
        xtabView.getTabAt(0).getCustomView().setClickable(true);
        xtabView.getTabAt(0).getCustomView().setBackground(getResources().getDrawable(R.drawable.bg_white_corner_10));


        initTabListener();

        // The adapter's true flag goes with the two-column grid, and the switch listener below
        // keeps that same pairing.
        goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopGoodsAdapter = new ShopGoodsAdapter(getContext(), true);
        goodsRecycler.setAdapter(shopGoodsAdapter);
        //是否启动加载更多功能
        shopGoodsAdapter.setOnLoadMoreListener(this, goodsRecycler);
        //设置预加载的布局
        shopGoodsAdapter.setPreLoadNumber(1);
        //当前页数据不足一屏时不启用加载更多
        shopGoodsAdapter.disableLoadMoreIfNotFullPage();
        //跳转商品详情
        JumpToGoodsDetails();

        // First load: page 1, ten rows, with the sort and stock slots left blank for recommended
        // order. Later requests go through dealSortTerm instead.
        mPresenter.getData(529, shopId, "", "", "", "", pageNum + "", "10", "");//默认推荐排序

        //横竖切换
        goodsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both branches build a new adapter, so it is empty until dealSortTerm at the end
            // reloads page 1. Click, load-more and detail listeners must all be attached again to
            // the new adapter.
            if (isChecked) {
                pageNum = 1;
                shopGoodsAdapter = new ShopGoodsAdapter(getContext(), false);
                goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                //"加入购物车"
                shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        curTimeStamp = System.currentTimeMillis();
                        // Debounce example: clicks at 1000 ms and 1300 ms differ by 300, so the
                        // second is ignored, while a click at 1600 ms passes and becomes the new
                        // reference.
                        if (Math.abs(curTimeStamp - lastClickTimeStamp) > 500) {
                            lastClickTimeStamp = curTimeStamp;
                            // When the login check returns false, the click ends here without
                            // sending a request or playing the animation.
                            if (!AppUtils.getInstance(getActivity()).checkIsLoginAndJump()) {
                                return;
                            }
                            // Read again here because the user may have logged in after initData
                            // ran.
                            userId = UserDBManager.getInstance(getActivity()).getUser().getUserId();

                            ShopGoodsBean.DataBean.RecordsBean bean = (ShopGoodsBean.DataBean.RecordsBean) adapter.getData().get(position);

                            // The sticky "Show" event is posted before the request is sent.
                            EventBus.getDefault().postSticky("Show");
                            // Request 101 carries the goods id and user id, and its reply is
                            // handled in the 101 case of onResponse.
                            mPresenter.getData(101, bean.getGoodsId(), userId);
                            //加入购物车动画
                            Anim.getInstance().addGoodsToCart(getActivity(), (ImageView) shopGoodsAdapter.getViewByPosition(position, R.id.shop_goods_lin_head_iv), mainActivity.getRootView(), mainActivity.getCartImage(), shopGoodsAdapter.getItem(position).getImage());
                        }
                    }
                });
                //跳转商品详情
                JumpToGoodsDetails();
            } else {
                pageNum = 1;
                shopGoodsAdapter = new ShopGoodsAdapter(getContext(), true);
                goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                //跳转商品详情
                JumpToGoodsDetails();
            }
            // setOnLoadMoreListener is given the recycler, so the new adapter is attached to it
            // first.
            goodsRecycler.setAdapter(shopGoodsAdapter);
            //设置预加载的布局
            shopGoodsAdapter.setPreLoadNumber(1);
            //是否启动加载更多功能
            shopGoodsAdapter.setOnLoadMoreListener(this, goodsRecycler);
            //当前页数据不足一屏时不启用加载更多
            shopGoodsAdapter.disableLoadMoreIfNotFullPage();

            // Reloads page 1 with the current tab and stock filter, which fills the freshly built
            // adapter.
            dealSortTerm(true);
        });
        //全部商品，有货、无货切换
        goodsOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both branches reload page 1 and differ only in background and text colour.
            if (isChecked) {
                dealSortTerm(true);
                goodsOnlySwitch.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_10));
                buttonView.setTextColor(getContext().getResources().getColor(R.color.text_red_mall));
            } else {
                dealSortTerm(true);
                goodsOnlySwitch.setBackground(null);
                buttonView.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Must run for each new adapter. The click reads spuId from the adapter's current data, so the
     * position maps to the row shown.
     */
    private void JumpToGoodsDetails() {
        shopGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailsActivity.actionStart(getActivity(), shopId, shopGoodsAdapter.getData().get(position).getSpuId(), "");
        });
    }
    /**
     * 初始化TAB的监听
     */
    private void initTabListener() {
        // Styling moves with selection: the selected tab gets the white rounded background, and an
        // unselected tab loses it and its clickability.
        xtabView.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // getSelectedTabPosition already returns the new tab here, so the request uses its
                // sort.
                dealSortTerm(true);

                tab.getCustomView().setBackground(getResources().getDrawable(R.drawable.bg_white_corner_10));
                // Only the price tab gets a click handler. Selecting it requests DESC with the
                // arrow up; clicking it again sets isHighPrice false, points the arrow down and
                // requests ASC; a third click returns to DESC.
                if (tab.getPosition() == 2) {
                    tab.getCustomView().setClickable(true);
                    SortStateLayout layout = (SortStateLayout) tab.getCustomView().findViewById(R.id.tab_img);
                    layout.setGreyAndRedUp();
                    tab.getCustomView().setOnClickListener(v -> {
                        //点击的时候就切换状态，并在下方处理
                        if (isHighPrice) {
                            isHighPrice = false;
                            layout.setGreyAndRedDown();
                        } else {
                            isHighPrice = true;
                            layout.setGreyAndRedUp();
                        }
                        dealSortTerm(true);
                    });
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Leaving the price tab whitens its arrow and restores DESC, so the next selection
                // starts from descending again.
                if (tab.getPosition() == 2) {
                    SortStateLayout layout = (SortStateLayout) tab.getCustomView().findViewById(R.id.tab_img);
                    layout.reset(SortStateLayout.ResetType.WHITE);
                    isHighPrice = true;
                }
                tab.getCustomView().setBackground(null);
                tab.getCustomView().setClickable(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * The sort arrow stays visible only for position 2; tabs 0 and 1 hide it.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_white_pull, null);
        TextView mTab_title = (TextView) view.findViewById(R.id.tab_text);
        mTab_title.setText(tabTypes.get(position));
        SortStateLayout imageView = (SortStateLayout) view.findViewById(R.id.tab_img);
        imageView.reset(SortStateLayout.ResetType.WHITE);
        if (position == 0 || position == 1) {
            imageView.setVisibility(View.GONE);
        }
        return view;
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
    public void onResponse(int method, Object[] result) {
        switch (method) {
            case 529:
                shopGoodsBean = (ShopGoodsBean) result[0];
                if (shopGoodsBean != null) {
                    if (shopGoodsBean.getCode() == 200) {
                        // A non-empty page appends and completes load-more when pageNum > 1, or
                        // replaces the data on page 1. An empty page also replaces on page 1,
                        // clearing old rows, then ends load-more. For example, ten rows on page 1
                        // followed by an empty page 2 stop further paging.
                        if (shopGoodsBean.getData().getRecords().size() > 0) {
                            if (pageNum > 1) {
                                shopGoodsAdapter.addData(shopGoodsBean.getData().getRecords());
                                //本页加载完成
                                shopGoodsAdapter.loadMoreComplete();
                            } else {
                                shopGoodsAdapter.setNewData(shopGoodsBean.getData().getRecords());
                            }
                        } else {
                            if (pageNum == 1) {
                                shopGoodsAdapter.setNewData(shopGoodsBean.getData().getRecords());
                            }
                            shopGoodsAdapter.loadMoreEnd();
                        }
                    } else {
                        shopGoodsAdapter.loadMoreEnd();
                    }
                } else {
                    shopGoodsAdapter.loadMoreEnd();
                }
                break;
            case 101:
                SPC_AddBean spc_addBean = (SPC_AddBean) result[0];
                // On code 200 the returned data is posted as a sticky event; another code shows
                // the server message; a null response does nothing.
                if (spc_addBean != null && spc_addBean.getCode() == 200) {
                    EventBus.getDefault().postSticky(spc_addBean.getData());
                } else if (spc_addBean != null) {
                    showLongToast(spc_addBean.getMsg());
                }
            default:
        }
    }

    /**
     * 处理排序条件
     */
    private void dealSortTerm(boolean isClearPage) {
        // Load-more passes false so the pageNum it just raised is kept; every other caller
        // restarts at page 1.
        if (isClearPage) {
            pageNum = 1;
        }

        // Only the sort slots change between tabs. Sales always sends Type.DESC, and price sends
        // DESC or ASC from isHighPrice in the slot before it. Page size is fixed at 10.
        if (xtabView.getSelectedTabPosition() == 0) {
            mPresenter.getData(529, shopId, "", "", "", goodsOnlySwitch.isChecked(), pageNum + "", "10", "");//推荐排序

        } else if (xtabView.getSelectedTabPosition() == 1) {
            mPresenter.getData(529, shopId, "", "", Type.DESC, goodsOnlySwitch.isChecked(), pageNum + "", "10", "");//销量排序

        } else if (xtabView.getSelectedTabPosition() == 2) {
            mPresenter.getData(529, shopId, "", isHighPrice ? Type.DESC : Type.ASC, "", goodsOnlySwitch.isChecked(), pageNum + "", "10", "");//价格排序

        } else {
            // Reached when getSelectedTabPosition returns no valid position; sends the same
            // blank-sort request as the first load.
            mPresenter.getData(529, shopId, "", "", "", "", pageNum + "", "10", "");
        }
    }


    @Override
    public void onError(String errMsg) {
        // Any failure, whatever request it came from, marks load-more as ended on the current
        // adapter.
        shopGoodsAdapter.loadMoreEnd();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_goods;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 1 has loaded, scrolling near the end raises pageNum to 2, and
        // onResponse appends the result because pageNum is above 1.
        pageNum++;
        dealSortTerm(false);
    }
}

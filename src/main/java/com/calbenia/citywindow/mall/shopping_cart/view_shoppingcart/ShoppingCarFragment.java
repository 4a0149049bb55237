/*
 * Shows the logged-in user's shopping cart as shop groups with SKU children in an expandable list,
 * with a two-column grid of recommended goods below it, and sends every cart edit through a
 * NetPresenter. Each action (delete, move to follow, change quantity, add a recommended item, load
 * the cart or recommendations) is a numbered request sent with mPresenter.getData, and onResponse
 * switches on the same number. Successful delete, move-to-follow and quantity requests (88, 98,
 * 99) each ask for the cart again with code 87, whose response replaces datas and refreshes the
 * list, checkout count, total price and host activity badge. The datas list from the last 87
 * response is shared state read by child clicks, the keyboard handler, initSelectId and the
 * quick-clean button. The quick-clean, more-menu, move-to-follow and quantity popups are inflated
 * once in initView and reused; network-state callbacks swap the cart for a no-network layout.
 */
package com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.goods.GoodsSunmitOrderActivity;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.mine.MineFollowActivity;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.calbenia.citywindow.mall.shopping_cart.adaptershopping.QuickCleanAdapter;
import com.calbenia.citywindow.mall.shopping_cart.adaptershopping.ShoppingCarAdapter;
import com.calbenia.citywindow.mall.shopping_cart.adaptershopping.ShoppingCartRecommend_adapter;
import com.calbenia.citywindow.mall.shopping_cart.adaptershopping.Spc_ItemQuickAdapter;
import com.calbenia.citywindow.mall.shopping_cart.bean.Add_UpDataBodyBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCartDeleteBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.Time_ShoppingCartBean;
import com.calbenia.common.utils.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarFragment extends MVPFragment<NetPresenter, MallMainModel> {
    private static final String TAG = "ShoppingCartActivity";

    /**
     * Pull-to-refresh reloads the cart and the current recommendation page; load-more advances the
     * recommendation page. The cart list sits inside this layout, so hiding it hides both.
     */
    @BindView(R.id.samrt_shopping_cart)
    SmartRefreshLayout samrt_shopping_cart;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    /**
     * Checkout button. Its text is rebuilt from the selected quantities on every cart response,
     * and it is hidden while the title bar is in edit mode.
     */
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_attention)
    TextView btn_attention;
    @BindView(R.id.im_spc_more)
    ImageView im_spc_more;
    private String[] mStrings;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.scl)
    NestedScrollView scl;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.btn_rapid_remove)
    TextView btn_rapid_remove;
    @BindView(R.id.rl_redact)
    RelativeLayout rl_redact;
    @BindView(R.id.ll_spc)
    LinearLayout ll_spc;
    @BindView(R.id.rl_spc_main)
    RelativeLayout rl_spc_main;
    @BindView(R.id.im_remove)
    ImageView im_remove;
    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.ll_network)
    LinearLayout ll_network;
    @BindView(R.id.ll_spc_nodata)
    LinearLayout ll_spc_nodata;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rlv_recommend_spc)
    RecyclerView rlv_recommend_spc;
    /**
     * Read once in initView from the stored user and sent with every cart, recommendation and
     * add-to-cart request.
     */
    private long mUserId;
    /**
     * Created in initExpandableListView and handed the bottom-bar views (select all, checkout,
     * delete, total price, follow), so it can act on them directly; user actions come back through
     * OnChlidListener.
     */
    private ShoppingCarAdapter shoppingCarAdapter;

    private MallMainActivity mActivity;
    private View mRapidRemovePopView;
    private View mMorePopView;
    /**
     * Records of the last successful 87 response, or null until one arrives. Each 87 response
     * replaces the reference instead of merging, and initSelectId, keyBoardShow and the child
     * click listener index into it by group and child position.
     */
    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> datas;
    private View mPopLogoutView;
    private PopupWindow attentionPop;

    /**
     * Cart payload of the last successful 87 response; only its total price is read here.
     */
    private ShoppingCarDataBean.DatasBean mData1;

    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> mDataCollect;

    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> mDatasTemp;

    private int mDeleteposition;

    /**
     * Adapter of the quick-clean popup. It starts empty, is cleared each time the popup opens, and
     * is filled by the 96, 97 and 89 responses.
     */
    private QuickCleanAdapter mQuickCleanAdapter;
    private RecyclerView mRlv_remove;

    /**
     * Full-screen quick-clean popup. Built with the three-argument constructor, so it is not
     * focusable, unlike attentionPop and redactPop.
     */
    private PopupWindow mRapid_removepop;

    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> mShopSkuVOS;

    /**
     * Focusable full-screen popup for typing a quantity. Its layout mRedactInflate is shared, so
     * each initRedactPop call rebinds the same views.
     */
    private PopupWindow redactPop;

    private View mRedactInflate;

    private Spc_ItemQuickAdapter mSpc_itemQuickAdapter;

    /**
     * Header of the quick-clean popup; each 87 response writes the cart total into it.
     */
    private TextView tv_remov_count;

    private TuijianBean mTuijianBean;

    private ShoppingCartRecommend_adapter mShoppingCartRecommend_adapter;
    /**
     * Recommendation page number, starting at 1. Load-more increments it before requesting, and
     * the 528 response appends when it is above 1 and replaces the list otherwise.
     */
    private int pageNum = 1;
    private Context context;
    private ImageView im_close_pop;
    /**
     * Holds the most recent tips dialog; success dialogs from the 88, 98 and 101 responses close
     * themselves after 500 ms through their own local reference.
     */
    private Dialog tipsDialog;
    private int mId;
    /**
     * These three flags gate the three quick-clean requests in onViewClicked; with the start
     * values 0, 1 and 1 all three requests (97, 89, 96) are sent on every opening.
     */
    int thirtyDayExceptStatus = 0;
    int sevenDayWithinStatus = 1;
    int repertoryStatus = 1;
    int SHOPCARTCOLLECT = 1;
    /**
     * Cart requests always ask for page 1 with a size of 999, so the whole cart comes back in one
     * response and no cart paging is done.
     */
    int pageSize = 999;
    int page = 1;
    RelativeLayout rl_spc_data;
    RelativeLayout rl_spc_null;
    /**
     * Edit mode of the title bar: 2 is normal, 1 is editing. initExpandableListViewData restores
     * the normal bottom bar only when this is 2, so a cart reload during editing keeps the edit
     * layout.
     */
    int DELETEREFRESH = 1;
    private ArrayList<String> selectIdList = new ArrayList<>();
    private ArrayList<String> idlist = new ArrayList<>();
    int states = 2;
    /**
     * Returns true for a back-key event whose repeat count is 0, which marks it as consumed for a
     * dialog it is set on; every other key event is left to the dialog.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Quantity the redact popup's + and - buttons work on; initRedactPop seeds it from the row's
     * current count.
     */
    private Integer mSku_nums;
    /**
     * Recommendations shown so far, kept in step with the adapter so the item click listeners can
     * look items up by position.
     */
    private ArrayList<TuijianBean.DataBean> tuijianlist = new ArrayList<>();
    private ArrayList<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> mRecordsBeans;
    private PopupWindow mMMorepopup;
    private String selectid;
    /**
     * Kept so the next initRedactPop call can remove it before adding a new watcher; without the
     * removal each opening would stack one more watcher and repeat the over-200 warning.
     */
    private TextWatcher mRedactWatcher;

    public ShoppingCarFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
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
    protected void initView() {
        // Cast to MallMainActivity is needed for setSpc_Count in the 87 response; hosting this
        // fragment in any other activity throws ClassCastException here.
        mActivity = (MallMainActivity) getActivity();

        // Adjust-resize makes the window shrink rather than be covered when the soft keyboard
        // opens, which the quantity inputs rely on.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mUserInfoBeans = UserDBManager.getInstance(getContext()).getUser();
        mUserId = mUserInfoBeans.getUserId();
        Log.d(TAG, "initView: " + mUserId);
        // Must run before any 87 response arrives, because that response calls shoppingCarAdapter
        // directly.
        initExpandableListView();
        mMorePopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_more_spc, null);
        mMMorepopup = new PopupWindow(mMorePopView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mRapidRemovePopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_rapid_remove, null);
        mRapid_removepop = new PopupWindow(mRapidRemovePopView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mRlv_remove = mRapidRemovePopView.findViewById(R.id.rlv_remove);
        rl_spc_null = mRapidRemovePopView.findViewById(R.id.rl_spc_null);
        rl_spc_data = mRapidRemovePopView.findViewById(R.id.rl_spc_data);
        tv_remov_count = mRapidRemovePopView.findViewById(R.id.tv_remov_count);
        TextView tv_rr_remove = mRapidRemovePopView.findViewById(R.id.tv_rr_remove);
        TextView tv_tofocuson = mRapidRemovePopView.findViewById(R.id.tv_tofocuson);
        ArrayList<Time_ShoppingCartBean.DataBeans> list = new ArrayList<>();
        mRlv_remove.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; the popup's remove and move-to-follow buttons are handed to
        // the adapter, and its inner item adapter is wired in initListener.
        mQuickCleanAdapter = new QuickCleanAdapter(getContext(), list, tv_rr_remove, tv_tofocuson);
        mRlv_remove.setAdapter(mQuickCleanAdapter);
        mPopLogoutView = getLayoutInflater().inflate(R.layout.pop_redectdelete, null);
        // Focusable (fourth argument true) so it takes touches and the back key while shown; the
        // same popup is reused by every showAttentionPop call.
        attentionPop = new PopupWindow(mPopLogoutView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, true);

        mRedactInflate = getLayoutInflater().inflate(R.layout.pop_spc_bjnum, null);
        // Focusable so the EditText inside the quantity layout can receive the soft keyboard.
        redactPop = new PopupWindow(mRedactInflate, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, true);
        ArrayList<TuijianBean.DataBean> data = new ArrayList<>();
        rlv_recommend_spc.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mShoppingCartRecommend_adapter = new ShoppingCartRecommend_adapter(getContext());
        rlv_recommend_spc.setAdapter(mShoppingCartRecommend_adapter);
        // The adapter's own load-more is switched off; paging of recommendations is driven by the
        // SmartRefreshLayout load-more listener instead.
        mShoppingCartRecommend_adapter.setPreLoadNumber(1);
        mShoppingCartRecommend_adapter.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is requested only when the stored login flag equals "login"; the null check
        // comes first so a missing flag skips the request instead of throwing.
        if (UserDBManager.getInstance(getContext()).getUser().getIslogin() != null && (UserDBManager.getInstance(getContext()).getUser().getIslogin()).equals("login")) {
            mPresenter.getData(87, page, pageSize, mUserId, 99);
        }

    }

    /**
     * Runs on both hide and show, since hidden is not checked: the adapter is redrawn, open swipe
     * menus are closed, and the cart is requested again for a logged-in user.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示到最上层的时候刷新数据
        if (shoppingCarAdapter != null) {
            shoppingCarAdapter.notifyDataSetChanged();
            shoppingCarAdapter.closeSwipe();

        }
        if (UserDBManager.getInstance(getContext()).getUser().getIslogin() != null && (UserDBManager.getInstance(getContext()).getUser().getIslogin()).equals("login")) {
            mPresenter.getData(87, page, pageSize, mUserId, 99);

        }
    }

    @Override
    protected void initListener() {

        // Both requests are sent and the refresh animation is ended at once, without waiting for
        // the responses; the recommendation request reuses the current pageNum.
        samrt_shopping_cart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (UserDBManager.getInstance(getContext()).getUser().getIslogin() != null && (UserDBManager.getInstance(getContext()).getUser().getIslogin()).equals("login")) {
                    mPresenter.getData(87, page, pageSize, mUserId, 100);
                    mPresenter.getData(528, "" + mUserId, "" + pageNum, "" + 10);
                }
                refreshLayout.finishRefresh();
            }
        });
        samrt_shopping_cart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so the 528 response sees a value above 1
                // and appends to the grid.
                pageNum++;
                mPresenter.getData(528, "" + mUserId, "" + pageNum, "" + 10);

                refreshLayout.finishLoadMore();
            }
        });
        // Wiring needs mQuickCleanAdapter from initView; if it is still null, the popup's delete
        // and move-to-follow callbacks stay unset.
        if (mQuickCleanAdapter != null) {
            mSpc_itemQuickAdapter = mQuickCleanAdapter.mSpc_itemQuickAdapter;
            mSpc_itemQuickAdapter.setOnDeleteListener(new Spc_ItemQuickAdapter.OnDeleteListener() {
                @Override
                public void onDelete(ArrayList<String> ids, int i) {
                    // String ids from the popup go straight into request 88; an empty selection
                    // only shows a tips dialog.
                    selectIdList.clear();
                    if (ids.size() > 0) {
                        mPresenter.getData(88, ids);
                    } else {
                        tipsDialog = DialogUtil.createImgAndTextDialog(getContext(), "请选择商品", R.drawable.mall_gantanhao);

                    }
                }
            });
            mSpc_itemQuickAdapter.setOnTofocusonListener(new Spc_ItemQuickAdapter.OnTofocusonListener() {
                @Override
                public void onTofocuson(ArrayList<String> ids, int i) {
                    if (ids.size() > 0) {
                        mPresenter.getData(98, ids);
                    } else {
                        tipsDialog = DialogUtil.createImgAndTextDialog(getContext(), "请选择商品", R.drawable.mall_gantanhao);

                    }
                }
            });
        }
        // Looks the record up by group and the SKU by child in datas, opens the goods details only
        // when shopId and spuId are present and applyStatus is not "0", and otherwise shows
        // "商品已下架". Returning true marks the click as handled.
        elvShoppingCar.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean recordsBean = datas.get(groupPosition);
                String shopId = recordsBean.getShopId();
                ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean Sku_Bean = recordsBean.getShopSkuVOS().get(childPosition);
                String applyStatus = Sku_Bean.getApplyStatus();
                String spuId = Sku_Bean.getSpuId();

                if (shopId != null && spuId != null && !applyStatus.equals("0")) {

                    Log.d(TAG, "onChildClick: " + shopId + "xwecdf" + spuId);
                    GoodsDetailsActivity.actionStart(getContext(), shopId, spuId, "");
                } else {
                    DialogUtil.makeText(getContext(), "商品已下架", 3);
                }
                return true;
            }
        });
        scl.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }


    /**
     * Called after every 528 response, replacing both listeners each time. They capture
     * tuijianlist, which is the same list object across calls, so positions follow the grid after
     * appends.
     */
    protected void initItem(ArrayList<TuijianBean.DataBean> tuijianBean) {
        mShoppingCartRecommend_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TuijianBean.DataBean dataBean = tuijianBean.get(position);
                String spuId = dataBean.getSpuId();
                String belongShopId = dataBean.getBelongShopId();
                if (spuId != null && belongShopId != null) {

                    GoodsDetailsActivity.actionStart(getContext(), belongShopId, spuId, "");
                }
            }
        });
        mShoppingCartRecommend_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The cart icon first requires login; when the check returns false nothing is
                    // sent, otherwise the item's skuId goes out as request 101.
                    case R.id.im_spc_cart:
                        if (!checkIsLogin()) {
                            return;
                        }
                        if (tuijianBean != null && tuijianBean.size() > 0) {
                            String skuId = tuijianBean.get(position).getSkuId();
                            mPresenter.getData(101, skuId, mUserId);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The adapter starts with an empty list and gets real data through setData in
     * initExpandableListViewData.
     */
    private void initExpandableListView() {
        mRecordsBeans = new ArrayList<>();
        shoppingCarAdapter = new ShoppingCarAdapter(getContext(), getActivity(), "" + mUserId, mRecordsBeans,
                llSelectAll, ivSelectAll, btnOrder, btnDelete, rlTotalPrice, tvTotalPrice, btn_attention);
        elvShoppingCar.setAdapter(shoppingCarAdapter);

        shoppingCarAdapter.setOnChlidListener(new ShoppingCarAdapter.OnChlidListener() {
            @Override
            public void onDelete() {
                //删除弹窗
                ArrayList<Integer> ids = initSelectId();
                if (ids.size() > 1 && ids != null) {
                    showDeleteDialog(ids);
                } else if (ids.size() == 1) {
                    mPresenter.getData(88, ids);

                } else {
                    //提示语框
                    tipsDialog = DialogUtil.createImgAndTextDialog(getContext(), "请选择商品", R.drawable.mall_gantanhao);
                }
            }

            @Override
            public void onAttention() {
                // Same branching as onDelete: several selected ids open the confirmation popup, a
                // single id goes straight to request 98, and none shows a tips dialog.
                ArrayList<Integer> ids = initSelectId();
                if (ids.size() > 1 && ids != null) {
                    showAttentionPop(ids);
                } else if (ids.size() == 1 && ids != null) {
                    mPresenter.getData(98, ids);
                } else {
                    //提示语框
                    tipsDialog = DialogUtil.createImgAndTextDialog(getContext(), "请选择商品", R.drawable.mall_gantanhao);
                }
            }

            // Swipe actions hand over their own string ids and skip the selection and confirmation
            // steps.
            @Override
            public void onSideslipAttention(ArrayList<String> ids) {
                //侧滑移到关注
                mPresenter.getData(98, ids);
            }

            @Override
            public void onSideslipDelete(ArrayList<String> ids) {
                //侧滑删除
                mPresenter.getData(88, ids);
            }

            @Override
            public void onChangeCount(String skuId, String num, int count) {
                //跟改商品数量\或添加商品到购物车
                Log.d(TAG, "onChangeCount: sqwdxwe");
                // count is passed on as the DTO status; the quantity and SKU go into a one-entry
                // body sent as request 99.
                initBodyGson(num, count, skuId);

            }

            @Override
            public void onChangeStore(Add_UpDataBodyBean shoppingCartBeans) {
                // The adapter builds the full body here, so it is only serialized with Gson and
                // sent as request 99.
                String json = new Gson().toJson(shoppingCartBeans);
                mPresenter.getData(99, json);
            }

            @Override
            public void onStore(String belongShopId) {
                Log.d(TAG, "onStore: " + belongShopId);
                ShopMainActivity.actionStart(getActivity(), belongShopId);
            }

            @Override
            public void keyBoardShow(int height) {
                // height is not used. The SKUs of all groups are counted and the bottom area
                // slides up 400 px over 200 ms only when there are more than three; for example
                // groups with 2 and 2 SKUs give 4 and slide, 2 and 1 give 3 and do not.
                int count = 0;

                for (int i = 0; i < datas.size(); i++) {
                    count += (datas.get(i).getShopSkuVOS().size());
                }
                Log.d(TAG, "keyBoardShow: " + count);
                if (count > 3){

                    ObjectAnimator translationY = ObjectAnimator.ofFloat(ll_spc, "translationY", -400);

                    AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                    animatorSet.setDuration(200);  //设置动画时间
                    animatorSet.playTogether(translationY); //设置动画
                    animatorSet.start();  //启动动画
                }

            }

            @Override
            public void keyBoardHide() {
                // Always animates back to 0, whether or not keyBoardShow moved the view, so hiding
                // the keyboard after a small cart is harmless.
                ObjectAnimator translationY = ObjectAnimator.ofFloat(ll_spc, "translationY", 0);

                AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                animatorSet.setDuration(200);  //设置动画时间
                animatorSet.playTogether(translationY); //设置动画
                animatorSet.start();  //启动动画
            }

            @Override
            public void onRedactCount(int i, String skuId, String skuNums) {
                // i is forwarded unchanged and ends up as the DTO status when the edited quantity
                // is confirmed.
                initRedactPop(i, skuId, skuNums);
            }

            @Override
            public void onGooddsSunmitOrder(GoodsBean.DataBean.SkusBean mSkusBean, String spuId, int skuNums, String belongShopId, String noDiscountPrice, String spuName) {

                // Opens order submission straight from one SKU, then redraws the list.
                GoodsSunmitOrderActivity.actionStart(getContext(), mSkusBean, spuId, 0, belongShopId, noDiscountPrice + "", "");
                shoppingCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onOut_StockPop() {
                // Called by the adapter for sold-out goods; it only shows "商品卖光了".
                tipsDialog = DialogUtil.createImgAndTextDialog(getContext(), "商品卖光了", R.drawable.mall_gantanhao);

            }
        });
    }

    /**
     * Each call reattaches the listeners on the shared redact layout. The previous text watcher is
     * removed before a new one is added.
     */
    private void initRedactPop(int i, String skuId, String skuNums) {
        EditText tv_edit_bj_number = mRedactInflate.findViewById(R.id.tv_edit_bj_number);

        tv_edit_bj_number.setText(skuNums);

        // Throws NumberFormatException if skuNums is not a whole number; string keeps the opening
        // value's text for the + button's cursor placement.
        mSku_nums = Integer.parseInt(skuNums);
        String string = String.valueOf(mSku_nums);
        // The popup is shown before the listeners are rebound below; all of this happens on the
        // main thread, so no click can arrive in between.
        mLayoutInScreen(redactPop, elvShoppingCar);
        mRedactInflate.findViewById(R.id.im_spc_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The +/- buttons keep the count within 1..200. The + button places the cursor at
                // the length of the opening value's text (e.g. "5" → 1), not the new one; the -
                // button places it at the end of the new text.
                if (mSku_nums < 200) {
                    {
                        mSku_nums++;
                    }
                    tv_edit_bj_number.setText("" + String.valueOf(mSku_nums));
                } else {
                    DialogUtil.makeText(getContext(), "最多只能添加200件哦", 3);
                }
                tv_edit_bj_number.setSelection(string.length());
            }
        });
        mRedactInflate.findViewById(R.id.im_spc_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below 2 the count stays and a toast says at least one piece must be bought.
                if (mSku_nums > 1) {
                    {
                        mSku_nums--;
                    }
                    tv_edit_bj_number.setText("" + String.valueOf(mSku_nums));
                    tv_edit_bj_number.setSelection(tv_edit_bj_number.getText().length());
                } else {
                    DialogUtil.makeText(getContext(), "最少购买一件哦", 3);
                }
            }
        });
        mRedactInflate.findViewById(R.id.tv_spc_bj_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text just closes the popup. Otherwise the typed number is clamped from
                // above, for example "350" becomes 200, and sent with initBodyGson; this local
                // mSku_nums shadows the field, which keeps the +/- value.
                String skunum = tv_edit_bj_number.getText().toString();
                if (!skunum.equals("")) {
                    int mSku_nums = Integer.parseInt(skunum);
                   if (mSku_nums>200){
                       mSku_nums = 200;
                   }
                    initBodyGson("" + mSku_nums, i, skuId);
                    if (redactPop.isShowing()) {
                        redactPop.dismiss();
                    }
                } else {
                    redactPop.dismiss();
                }

            }
        });
        mRedactInflate.findViewById(R.id.tv_spc_bjcancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redactPop.dismiss();
            }
        });
        if (mRedactWatcher != null) {
            tv_edit_bj_number.removeTextChangedListener(mRedactWatcher);
        }
        mRedactWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns when the typed number exceeds 200; the value is not changed here, the
                // OK button does the clamping.
                String s1 = s.toString();
                if (!s1.equals("")){
                    int parseInt = Integer.parseInt(s1);
                    if (parseInt>200){
                        DialogUtil.makeText(getContext(), "最多只能买200件哦", 3);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        tv_edit_bj_number.addTextChangedListener(mRedactWatcher);


    }

    /**
     * Wraps one DTO in the body. For example num "3", count 1, skuId s and user 42 give one entry
     * with skuNum "3", status 1 and userId "42", serialized by Gson and sent as request 99, whose
     * success reloads the cart.
     */
    private void initBodyGson(String num, int count, String skuId) {
        Add_UpDataBodyBean shoppingCartBeans = new Add_UpDataBodyBean();

        ArrayList<Add_UpDataBodyBean.ShoppingCartDtosBean> shoppingCartDtos = new ArrayList<>();
        Add_UpDataBodyBean.ShoppingCartDtosBean shoppingCartDtosBean1 = new Add_UpDataBodyBean.ShoppingCartDtosBean();
        shoppingCartDtosBean1.setSkuId(skuId);
        shoppingCartDtosBean1.setSkuNum("" + num);
        shoppingCartDtosBean1.setStatus(count);
        shoppingCartDtosBean1.setUserId(mUserId + "");
        shoppingCartDtos.add(shoppingCartDtosBean1);
        shoppingCartBeans.setShoppingCartDtos(shoppingCartDtos);
        String json = new Gson().toJson(shoppingCartBeans);
        Log.d(TAG, "onChangeCount: " + json);
        mPresenter.getData(99, json);
    }

    /**
     * A logged-in user gets the cart request; otherwise the empty-cart layout is shown and the
     * bottom bar is collapsed to height 0 as well as hidden. Recommendations are requested in both
     * cases.
     */
    @Override
    protected void initData() {
        {
            if (UserDBManager.getInstance(getContext()).getUser().getIslogin() != null && (UserDBManager.getInstance(getContext()).getUser().getIslogin()).equals("login")) {
                mPresenter.getData(87, page, pageSize, mUserId, 99);
            } else {
                tvTitlebarRight.setVisibility(View.GONE);
                ll_spc_nodata.setVisibility(View.VISIBLE);
                elvShoppingCar.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                rl_bottom.invalidate();
                ViewGroup.LayoutParams layoutParams = rl_bottom.getLayoutParams();
                layoutParams.height = 0;
                rl_bottom.setLayoutParams(layoutParams);

            }
            mPresenter.getData(528, "" + mUserId, "" + pageNum, "" + 10);


        }
    }


    /**
     * @param data 初始化初始化列表布局
     */
    private void initExpandableListViewData(List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> data) {

        // An empty or null list falls through to the empty-cart layout. Otherwise every group is
        // expanded, and the group click listener returns true so groups cannot be collapsed by
        // tapping.
        if (data != null && data.size() > 0) {
            shoppingCarAdapter.setData(data);
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }

            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
            // count runs across all groups and only adds skuNum for SKUs with status "1" and
            // applyStatus "1". The text is rewritten after each group, so the last group's write
            // wins: selected quantities of 60 and 50 in two groups give "(60)" then "(99+)".
            int count = 0;
            for (int i = 0; i < data.size(); i++) {
                List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = data.get(i).getShopSkuVOS();
                for (int j = 0; j < data.get(i).getShopSkuVOS().size(); j++) {
                    String status = shopSkuVOS.get(j).getStatus();
                    String applyStatus = shopSkuVOS.get(j).getApplyStatus();
                    if (status.equals("1") && applyStatus.equals("1")) {
                        count += (Integer.parseInt(shopSkuVOS.get(j).getSkuNum()));
                        Log.d(TAG, "initExpandableListViewData: " + count);
                    } else {
                        btnOrder.setText("去结算" + "(" + 0 + ")");
                    }
                }
                if (count >= 100) {
                    btnOrder.setText("去结算" + "(" + "99+" + ")");

                } else {
                    btnOrder.setText("去结算" + "(" + count + ")");
                }
            }
            // The normal bottom bar is restored only outside edit mode; in edit mode the edit
            // controls stay as the title-bar button set them.
            if (states == 2) {
                tvTitlebarRight.setText("编辑");
                StatusBarManager.setPaddingBottom(getContext(), samrt_shopping_cart);
                tvTitlebarRight.setVisibility(View.VISIBLE);
                ll_spc_nodata.setVisibility(View.GONE);
                elvShoppingCar.setVisibility(View.VISIBLE);
                btnOrder.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                llSelectAll.setVisibility(View.VISIBLE);
                rlTotalPrice.setVisibility(View.VISIBLE);
            }

        } else { //设置空页面
            tvTitlebarRight.setVisibility(View.GONE);
            ll_spc_nodata.setVisibility(View.VISIBLE);
            elvShoppingCar.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            rl_bottom.invalidate();
            Logger.i(TAG, "setVisiablesGONE" + rl_bottom.getVisibility());
        }
    }

    /**
     * Returns AppUtils' checkIsLoginAndJump result; callers stop on false.
     */
    private Boolean checkIsLogin() {
        return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
    }

    private UserInfoBean mUserInfoBeans;

    /**
     * result[0] is cast to the bean type each request code returns; request 87 also carries an
     * Integer in result[1].
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {

        switch (requestCode) {
            case 87:

                ShoppingCarDataBean shoppingCarDataBean = (ShoppingCarDataBean) result[0];
                ((Integer) result[1]).intValue();
                // A 200 response with data updates the quick-clean header, the host badge and
                // datas, then redraws the list. The list is posted as a sticky EventBus event, so
                // subscribers that register later still get the latest cart.
                if (shoppingCarDataBean != null && shoppingCarDataBean.getCode() == 200 && shoppingCarDataBean.getData() != null) {
                    shoppingCarAdapter.notifyDataSetChanged();
                    mData1 = shoppingCarDataBean.getData();
                    ShoppingCarDataBean.DatasBean.PageInfoBean pageInfo = shoppingCarDataBean.getData().getPageInfo();
                    int total = pageInfo.getTotal();
                    if (tv_remov_count != null) {
                        tv_remov_count.setText("现有" + total + "件商品, 购物车容量上限为120件");

                    }
                    if (pageInfo == null || pageInfo.getRecords() == null) {
                        return;
                    } else {
                        mActivity.setSpc_Count(pageInfo.getTotal());
                        datas = pageInfo.getRecords();

                        initExpandableListViewData(datas);
                        shoppingCarAdapter.notifyDataSetChanged();
                        double totalPrice = mData1.getTotalPrice();
                        EventBus.getDefault().postSticky(datas);
                        if (totalPrice != 0) {
                            // Formats to two decimals and enlarges all but the last two characters
                            // to 20 dp; for 128.5 the text is "128.50" with "128." large and "50"
                            // at normal size. A zero total shows "0.0" without spans.
                            DecimalFormat df = new DecimalFormat("0.00");

                            String ss = df.format(totalPrice);
                            SpannableString textSpan = new SpannableString(ss);
                            textSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvTotalPrice.setText(textSpan);
                        } else {
                            tvTotalPrice.setText("0.0");
                        }
                    }
                } else {
                    Toast.makeText(getContext(), shoppingCarDataBean.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;
//快速清理界面
            case 96:
                //七天使用
                ShoppingCarDataBean datasBean = (ShoppingCarDataBean) result[0];
                if (datasBean != null && datasBean.getCode() == 200 && datasBean.getData() != null) {
                    mQuickCleanAdapter.setThirtydayData(datasBean.getData().getPageInfo().getRecords(), 7);
                    shoppingCarAdapter.notifyDataSetChanged();
                } else {
                    showLongToast(datasBean.getMsg());
                }
                break;
            case 97:
                //库存告急
                ShoppingCarDataBean datasBean1 = (ShoppingCarDataBean) result[0];
                if (datasBean1 != null && datasBean1.getCode() == 200 && datasBean1.getData() != null) {
                    mQuickCleanAdapter.setThirtydayData(datasBean1.getData().getPageInfo().getRecords(), 2);
                    shoppingCarAdapter.notifyDataSetChanged();
                } else {
                    showLongToast(datasBean1.getMsg());
                }
                break;
            case 89:
                //三十天没使用商品
                ShoppingCarDataBean datasBean2 = (ShoppingCarDataBean) result[0];
                if (datasBean2 != null && datasBean2.getCode() == 200 && datasBean2.getData() != null && datasBean2.getData().getPageInfo().getRecords().size() > 0) {
                    mQuickCleanAdapter.setThirtydayData(datasBean2.getData().getPageInfo().getRecords(), 30);
                    shoppingCarAdapter.notifyDataSetChanged();

                } else {
                    showLongToast(datasBean2.getMsg());
                }
                break;
            case 88:
                //删除
                ShoppingCartDeleteBean shoppingCartDeleteBean = (ShoppingCartDeleteBean) result[0];
                // On success a tips dialog is shown and the cart is requested again; 500 ms later
                // the dialog is closed and bgAlpha(1, ...) is called with the quick-clean popup,
                // the same path the move-to-follow success takes.
                if (shoppingCartDeleteBean.getCode() == 200 && shoppingCartDeleteBean != null) {
                    Dialog deleteDialog = DialogUtil.createImgAndTextDialog(getContext(), "删除成功", R.drawable.tips_duihao);
                    tipsDialog = deleteDialog;
                    mPresenter.getData(87, page, pageSize, mUserId, 99);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.closeDialog(deleteDialog);

                            bgAlpha(1, getActivity(), mRapid_removepop);
                        }
                    }, 500);
                } else {
                    showLongToast(shoppingCartDeleteBean.getMsg());
                }
                break;
            case 98:
                //移入关注
                ShoppingCartDeleteBean deleteBean = (ShoppingCartDeleteBean) result[0];
                if (deleteBean != null && deleteBean.getCode() == 200) {
                    Dialog followDialog = DialogUtil.createImgAndTextDialog(getContext(), "移入关注成功", R.drawable.tips_duihao);
                    tipsDialog = followDialog;
                    mPresenter.getData(87, page, pageSize, mUserId, 99);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.closeDialog(followDialog);
                            bgAlpha(1, getActivity(), mRapid_removepop);
                        }
                    }, 500);
                } else {
                    showLongToast(deleteBean.getMsg());
                }
                break;
            case 99:
                //修改数量结果
                SPC_AddBean spc_addBean1 = (SPC_AddBean) result[0];
                if (spc_addBean1 != null && spc_addBean1.getCode() == 200) {
                    mPresenter.getData(87, page, pageSize, mUserId, 99);
                } else {
                    showLongToast(spc_addBean1.getMsg());
                }
                break;
            case 528:
                //推荐
                mTuijianBean = (TuijianBean) result[0];
                // A non-empty page is appended when pageNum is above 1 and replaces the grid
                // otherwise; tuijianlist is changed the same way so click positions match. A null,
                // failed or empty response ends load-more.
                if (mTuijianBean != null) {
                    if (mTuijianBean.getCode() == 200) {

                        if ((mTuijianBean.getData().size() > 0)) {
                            if (pageNum > 1) {
                                tuijianlist.addAll(mTuijianBean.getData());
                                mShoppingCartRecommend_adapter.addData(mTuijianBean.getData());
                                mShoppingCartRecommend_adapter.loadMoreComplete();
                            } else {
                                tuijianlist.clear();
                                tuijianlist.addAll(mTuijianBean.getData());
                                mShoppingCartRecommend_adapter.setNewData(mTuijianBean.getData());
                            }
                            initItem(tuijianlist);
                        } else {
                            mShoppingCartRecommend_adapter.loadMoreEnd();
                        }
                    } else {
                        mShoppingCartRecommend_adapter.loadMoreEnd();
                    }
                } else {
                    mShoppingCartRecommend_adapter.loadMoreEnd();
                }
                break;
            case 101:
                //添加购物车结果
                SPC_AddBean spc_addBean2 = (SPC_AddBean) result[0];
                // Adding a recommended item only shows a dialog for 500 ms; the cart is not
                // requested again here.
                if (spc_addBean2 != null && spc_addBean2.getCode() == 200) {
                    Dialog cartDialog = DialogUtil.createImgAndTextDialog(getContext(), "添加购物车\n成功", R.drawable.tips_duihao);
                    tipsDialog = cartDialog;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.closeDialog(cartDialog);
                        }
                    }, 500);
                } else {
                    showLongToast(spc_addBean2.getMsg());
                }
                break;
        }


    }

    /**
     * Returns the ids of every SKU with status "1", in group then child order; for groups with
     * statuses ["1","0"] and ["1"] it returns the first and third ids. It reads datas, so it needs
     * a cart response first.
     */
    private ArrayList<Integer> initSelectId() {
        ArrayList<Integer> data = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> shopSkuVOS = datas.get(i).getShopSkuVOS();
            for (int j = 0; j < shopSkuVOS.size(); j++) {
                String status = shopSkuVOS.get(j).getStatus();
                int id = shopSkuVOS.get(j).getId();
                if (status.equals("1")) {
                    data.add(id);
                }
            }
        }

        return data;
    }

    @Override
    public void onError(String msg) {
        showLongToast(msg);
    }

    @OnClick({R.id.btn_rapid_remove, R.id.im_spc_more, R.id.tv_attention, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Clears the old results, sends the three quick-clean requests allowed by the flags
            // and shows the popup at alpha 0.5. The empty or data section is picked from the
            // current datas, not from the new responses.
            case R.id.btn_rapid_remove:
                mQuickCleanAdapter.clearList();

                if (repertoryStatus == 1) {
                    mPresenter.getData(97, page, pageSize, mUserId, "0", 99);
                }
                if (thirtyDayExceptStatus == 0) {
                    mPresenter.getData(89, page, pageSize, mUserId, "1", "1", "0", 99);
                }

                if (sevenDayWithinStatus == 1) {
                    mPresenter.getData(96, page, pageSize, mUserId, "1", "0", "1", 99);
                }

                mMoveupLayoutInScreen(mRapid_removepop, im_remove, 0.5f, getActivity());
                if (datas == null || datas.size() == 0) {
                    rl_spc_null.setVisibility(View.VISIBLE);
                    rl_spc_data.setVisibility(View.GONE);
                } else {
                    rl_spc_null.setVisibility(View.GONE);
                    rl_spc_data.setVisibility(View.VISIBLE);
                }
                mRapidRemovePopView.findViewById(R.id.im_close_pop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgAlpha(1, getActivity(), mRapid_removepop);
                    }
                });
                break;
            // The share entry's listener is set again on every opening; it opens SPC_ShareActivty
            // and closes the menu.
            case R.id.im_spc_more:
                LinearLayout ll_spc_share = mMorePopView.findViewById(R.id.ll_spc_share);
                mLayoutInScreen(mMMorepopup, im_spc_more);

                ll_spc_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.jumpToActivity(getActivity(), SPC_ShareActivty.class, null);
                        mMMorepopup.dismiss();
                    }
                });

                break;
            case R.id.tv_attention:
                if (!checkIsLogin()) {
                    return;
                } else {
                    ActivityUtils.jumpToActivity(getActivity(), MineFollowActivity.class, null);
                }
                break;
            case R.id.tv_titlebar_right:
                // Edit mode starts only when the button reads "编辑" and is visible; any other state
                // returns to normal mode, restoring the price and checkout views and hiding the
                // edit bar.
                if (tvTitlebarRight.getText().toString().trim().equals("编辑")&& tvTitlebarRight.getVisibility()==View.VISIBLE) {
                    states = 1;
                    rl_redact.setVisibility(View.VISIBLE);
                    tvTitlebarRight.setText("完成");
                    rlTotalPrice.setVisibility(View.GONE);
                    btnOrder.setVisibility(View.GONE);
                } else {
                    states = 2;
                    tvTitlebarRight.setText("编辑");
                    rlTotalPrice.setVisibility(View.VISIBLE);
                    btnOrder.setVisibility(View.VISIBLE);
                    rl_redact.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * A new popup is built for every call and shown over its own content view; confirming closes
     * it and sends the Integer ids as request 88.
     */
    private void showDeleteDialog(ArrayList<Integer> id) {
        View mInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_two_btn, null);
        PopupWindow popupWindow = new PopupWindow(mInflate, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(popupWindow, mInflate);
        TextView tvMessage = mInflate.findViewById(R.id.tv_message);
        TextView tv_logout_confirm = mInflate.findViewById(R.id.tv_logout_confirm);
        TextView tv_logout_cancel = mInflate.findViewById(R.id.tv_logout_cancel);
        tvMessage.setText("确定要删除商品吗？");
        tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mPresenter.getData(88, id);
            }
        });

        tv_logout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * The shared popup's buttons are rebound on every call so that confirm sends this call's ids
     * as request 98; both buttons end with bgAlpha(1, ...) on the popup.
     */
    private void showAttentionPop(ArrayList<Integer> ids) {
        mMoveupLayoutInScreen(attentionPop, btn_attention, 0.5f, getActivity());

        mPopLogoutView.findViewById(R.id.pop_spc_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getData(98, ids);
                bgAlpha(1, getActivity(), attentionPop);

            }
        });
        mPopLogoutView.findViewById(R.id.pop_spc_cancel_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgAlpha(1, getActivity(), attentionPop);
            }
        });
    }

    /**
     * The three popups are checked in this order and only the first one found showing is handled.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMMorepopup.isShowing()) {
            mMMorepopup.dismiss();
        } else if (mRapid_removepop.isShowing()) {
            bgAlpha(1, getActivity(), mRapid_removepop);
            mRapid_removepop.dismiss();
        } else if (attentionPop.isShowing()) {
            bgAlpha(1, getActivity(), attentionPop);
        }
    }

    /**
     * Hides the cart, bottom bar and title-bar button and shows the no-network layout. The Wi-Fi
     * and mobile callbacks below undo this, but im_spc_more stays hidden in all three.
     */
    @Override
    public void onNoInternet() {
        im_spc_more.setVisibility(View.GONE);
        tvTitlebarRight.setVisibility(View.GONE);
        samrt_shopping_cart.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        ll_network.setVisibility(View.VISIBLE);

    }

    @Override
    public void onWifi() {
        im_spc_more.setVisibility(View.GONE);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        samrt_shopping_cart.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        ll_network.setVisibility(View.GONE);
    }

    @Override
    public void onMobile() {
        im_spc_more.setVisibility(View.GONE);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        samrt_shopping_cart.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        ll_network.setVisibility(View.GONE);

    }
}

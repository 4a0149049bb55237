/*
 * Shows the user's followed goods as a paged list, with a two-column grid of recommended goods
 * beneath it, all inside a pull-to-refresh layout. Each action sends a request through the
 * presenter with a numeric code, and onResponse branches on the same number: 294 for a page of
 * followed goods, 528 for recommendations, 296 for pinning, 297 for unfollowing and 101 for adding
 * to the cart. The field isVisible switches between browsing mode (1) and edit mode (2), which
 * setBianJi sets. In browsing mode a tap opens details and a long press opens a pin/unfollow
 * dialog; in edit mode a tap toggles per-item checks and a bottom bar offers select-all and batch
 * unfollow. The page counters attemtionPage and tuijianPage are shared by the refresh, load-more
 * and response code, and a 294 response decides when the recommended list is fetched again from
 * its first page.
 */
package com.calbenia.citywindow.mall.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.MallGoodsFollowOneAdapter;
import com.calbenia.citywindow.mall.mine.adapter.MallTuijianAdapter;
import com.calbenia.citywindow.mall.mine.bean.MineGoodsFollowOneBean;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品关注
 */

public class MineGoodsFollowFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.OnItemLongClickListener, PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Keys under which newInstance stores its two strings in the fragment's argument Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The generated binding class assigns these fields directly, so they must stay non-private.
     */
    @BindView(R.id.goods_follow_mine_recy)
    RecyclerView goodsFollowMineRecy;
    @BindView(R.id.goods_follow_tuijian_recy)
    RecyclerView goodsFollowTuijianRecy;
    @BindView(R.id.goods_follow_rl)
    RelativeLayout goodsFollowRl;
    @BindView(R.id.goods_follow_tuijian_lin)
    LinearLayout goodsFollowTuijianLin;
    @BindView(R.id.goods_follow_check)
    CheckBox goodsFollowCheck;
    @BindView(R.id.follow_foods_smart)
    SmartRefreshLayout followFoodsSmart;
    @BindView(R.id.goods_follow_cancel_btn)
    Button goodsFollowCancelBtn;

    /**
     * Holds the records of the latest successful 294 page that was not null, and is replaced on
     * each such response.
     */
    private List<MineGoodsFollowOneBean.DataBean.RecordsBean> records;
    private MallTuijianAdapter tuijianAdapter;
    private MallGoodsFollowOneAdapter oneAdapter;
    /**
     * Read once in initView from the stored user and sent as a string in the followed and
     * recommended requests.
     */
    private long userId;
    /**
     * Page of followed goods; page 1 replaces the adapter's data and any higher page is appended.
     */
    int attemtionPage = 1;
    /**
     * Page of recommended goods, with the same rule: 1 replaces the data and higher pages append.
     */
    int tuijianPage = 1;
    /**
     * Recomputed after each check toggle in edit mode, and mirrored into the select-all check box.
     */
    boolean isSelectAll = false;
    /**
     * 1 means browsing mode; any other value (setBianJi uses 2) means edit mode with checkboxes.
     */
    int isVisible = 1;

    private boolean isload;

    public MineGoodsFollowFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment using the provided parameters.
     *
     * @param param1 parameter 1.
     * @param param2 parameter 2.
     */
    public static MineGoodsFollowFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments Bundle so the system can recreate the fragment
        // with them.
        MineGoodsFollowFragment fragment = new MineGoodsFollowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Assumes a stored user exists; getUser() is dereferenced directly.
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        //关注商品
        goodsFollowMineRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        oneAdapter = new MallGoodsFollowOneAdapter(getContext());
        goodsFollowMineRecy.setAdapter(oneAdapter);
        // Long presses come back to onItemLongClick on this fragment.
        oneAdapter.setOnItemLongClickListener(this);

        //推荐商品
        goodsFollowTuijianRecy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tuijianAdapter = new MallTuijianAdapter(getContext());
        goodsFollowTuijianRecy.setAdapter(tuijianAdapter);
        // Sets the recommended adapter to start preloading when 6 items remain.
        tuijianAdapter.setPreLoadNumber(6);

    }

    /**
     * Requests only the first page of followed goods; recommendations are requested later from the
     * 294 response.
     */
    @Override
    protected void initData() {
        //获取关注的商品列表
        mPresenter.getData(294, 10, attemtionPage, "" + userId, "1");
    }

    @Override
    protected void initListener() {
        super.initListener();
        followFoodsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the followed page is reset here; tuijianPage goes back to 1 when the 294
                // response requests recommendations again.
                attemtionPage = 1;
                mPresenter.getData(294, 10, attemtionPage, "" + userId, "1");
                // The spinner is closed at once, without waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        followFoodsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Chooses which list to page by asking the followed adapter whether its load-more
                // is enabled; when it is not, the next recommendations page is requested instead.
                if (!oneAdapter.isLoadMoreEnable()) {
                    tuijianPage++;
                    mPresenter.getData(528, userId + "", tuijianPage + "", "10");
                } else {
                    attemtionPage++;
                    mPresenter.getData(294, 10, attemtionPage, "" + userId, "1");

                }
                followFoodsSmart.finishLoadMore();
            }
        });

        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MineGoodsFollowOneBean.DataBean.RecordsBean> data = adapter.getData();
                // In edit mode a tap toggles selection instead of opening details.
                if (isVisible != 1) {
                    // The checkbox and the bean are updated together, because the batch unfollow
                    // in onViewClicked reads only the bean flags.
                    CheckBox follow_check = view.findViewById(R.id.follow_recy_item_check);
                    if (follow_check.isChecked()) {
                        follow_check.setChecked(false);
                        data.get(position).setIsCheck(false);
                    } else {
                        follow_check.setChecked(true);
                        data.get(position).setIsCheck(true);
                    }
                    // The loop stops at the first unchecked item. For example, flags [true, false,
                    // true] give false at index 1, and [true, true] end with true.
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getIsCheck()) {
                            isSelectAll = false;
                            break;
                        } else {
                            isSelectAll = true;
                        }
                    }

                    if (isSelectAll) {
                        goodsFollowCheck.setChecked(true);
                    } else {
                        goodsFollowCheck.setChecked(false);
                    }
                } else {
                    // Only status 1 opens the details screen; any other status shows a toast
                    // instead.
                    if (data.get(position).getStatus() == 1) {
                        GoodsDetailsActivity.actionStart(getContext(), data.get(position).getShopId() + "", data.get(position).getSpuId() + "","");
                    } else {
                        showShortToast("该商品已下架!");
                    }
                }
            }
        });
        oneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the cart button is handled; it sends request 101 with the item's skuId
                    // and the user id.
                    case R.id.follow_recy_item_car_btn:
                        List<MineGoodsFollowOneBean.DataBean.RecordsBean> data = adapter.getData();
                        //101为加入购物车接口
                        mPresenter.getData(101, data.get(position).getSkuId(), userId);
                        break;
                }
            }
        });
        tuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TuijianBean.DataBean> data = adapter.getData();
                // Recommended items take their shop id from belongShopId, while followed items use
                // shopId.
                GoodsDetailsActivity.actionStart(getContext(), data.get(position).getBelongShopId() + "", data.get(position).getSpuId() + "","");

            }
        });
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
        return R.layout.fragment_mine_follow_goods;
    }

    /**
     * Each branch casts objs[0] to the bean type that belongs to its request code.
     */
    @Override
    public void onResponse(int code, Object[] objs) {
        switch (code) {
            case 294://获取关注的商品
                MineGoodsFollowOneBean oneGoodsBean = (MineGoodsFollowOneBean) objs[0];
                // Inflated on every 294 response but used only when the first page comes back
                // empty.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.follow_recy_empty, null);
                if (oneGoodsBean.getCode() == 200) {
                    // A null records list returns early, leaving both lists and the
                    // recommendations untouched.
                    if (oneGoodsBean.getData().getRecords() == null) {
                        return;
                    }
                    records = oneGoodsBean.getData().getRecords();
                    if (oneGoodsBean.getData().getRecords().size() > 0) {

                        // Load-more pages are appended and the load-more state is closed; page 1
                        // replaces the list.
                        if (attemtionPage > 1) {
                            oneAdapter.addData(records);
                            oneAdapter.loadMoreComplete();
                        } else {
                            oneAdapter.replaceData(records);
                        }
                        // Fewer than 10 records (the page size sent in the request) marks the last
                        // page. For example, 7 records show the recommendation section and request
                        // recommendations from page 1.
                        if (records.size() < 10) {
                            goodsFollowTuijianLin.setVisibility(View.VISIBLE);
                            goodsFollowTuijianRecy.setVisibility(View.VISIBLE);
                            tuijianPage = 1;
                            mPresenter.getData(528, userId + "", tuijianPage + "", "10");
                        } else {
                            goodsFollowTuijianLin.setVisibility(View.GONE);
                            goodsFollowTuijianRecy.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty page clears the list and shows the empty view only on page 1;
                        // an empty later page just completes load-more and fetches recommendations
                        // again.
                        if (attemtionPage == 1) {
                            oneAdapter.replaceData(records);
                            oneAdapter.setEmptyView(inflate);
                            goodsFollowTuijianLin.setVisibility(View.VISIBLE);
                            goodsFollowTuijianRecy.setVisibility(View.VISIBLE);
                        }
                        oneAdapter.loadMoreComplete();
                        tuijianPage = 1;
                        mPresenter.getData(528, userId + "", tuijianPage + "", "10");

                    }
                } else {
                    showShortToast(oneGoodsBean.getMsg());
                }
                break;
            case 528://推荐商品
                TuijianBean tjBean = (TuijianBean) objs[0];
                if (tjBean.getCode() == 200) {
                    // Any successful recommendation response ends load-more on the followed list,
                    // even before the null check.
                    oneAdapter.loadMoreEnd();
                    if (tjBean.getData() == null) {
                        return;
                    }
                    if (tjBean.getData().size() > 0) {
                        // Recommendations follow the same rule: append beyond page 1, otherwise
                        // replace.
                        if (tuijianPage > 1) {
                            tuijianAdapter.addData(tjBean.getData());
                            tuijianAdapter.loadMoreComplete();
                        } else {
                            tuijianAdapter.replaceData(tjBean.getData());
                        }

                    } else {
                        // An empty recommendation page closes load-more and marks the list as
                        // ended.
                        tuijianAdapter.loadMoreComplete();
                        tuijianAdapter.loadMoreEnd();
                    }
                }
                break;
            case 296://商品置顶
                VerifyCodeBean objTop = (VerifyCodeBean) objs[0];
                showShortToast(objTop.getMsg());
                // Reloads the list so the new pin state shows, whatever code the server returned.
                followFoodsSmart.autoRefresh();
                break;
            case 297://取消关注商品的接口
                VerifyCodeBean gbBean = (VerifyCodeBean) objs[0];
                if (gbBean.getCode() == 200) {
                    ((MineFollowActivity) getActivity()).setBianJi("编辑", 1);
                    followFoodsSmart.autoRefresh();
                    // Hides the checkboxes and the batch bar, leaving edit mode after a successful
                    // unfollow.
                    oneAdapter.setCheckVisibility(false);
                    goodsFollowRl.setVisibility(View.GONE);
                    showShortToast(gbBean.getMsg());
                } else {
                    showShortToast(gbBean.getMsg());
                }
                break;
            case 101://加入购物车
                SPC_AddBean cartBean = (SPC_AddBean) objs[0];
                showLongToast(cartBean.getMsg());
                break;
        }
    }

    @Override
    public void onError(String err) {

    }

    /**
     * Always tries the dialog; when isVisible is 1 the click is consumed, otherwise it is also
     * handled as a normal click.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        List<MineGoodsFollowOneBean.DataBean.RecordsBean> data = adapter.getData();
        showFollowDialog(data, position);
        // In browsing mode the long click is consumed; in edit mode it is also handled as a normal click.
        return isVisible == 1;
    }

    //弹窗

    public Dialog showFollowDialog(List<MineGoodsFollowOneBean.DataBean.RecordsBean> data, int position) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_follow_item_long, null);
        TextView text_top = contentView.findViewById(R.id.dialog_follow_top_text);
        Dialog follow_dialog = new AlertDialog.Builder(getContext(), R.style.ShareDialogStyle)
                .setView(contentView)
                .setCancelable(true)
                .create();
        // The dialog is built every time but shown and wired only in browsing mode; in edit mode
        // it is returned unshown.
        if (isVisible == 1) {
            follow_dialog.show();
            Window window = follow_dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            // 100-pixel side padding with a MATCH_PARENT width makes the dialog span the screen
            // minus these margins.
            decorView.setPadding(100, 0, 100, 0);
            window.setWindowAnimations(R.style.animAlpha);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // topStatus 0 shows the pin label, and the click handler later compares this label
            // text to decide which request to send.
            if (data.get(position).getTopStatus() == 0) {
                text_top.setText("置顶商品");
            } else {
                text_top.setText("取消置顶");

            }
            // This local value shadows the field but reads the same stored user.
            long userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer integer = 1;
                    switch (v.getId()) {
                        case R.id.dialog_follow_top_btn:
                            //置顶
                            if (text_top.getText().toString().trim().equals("置顶商品")) {
                                // The pin label sends 0 as the last argument; the other label
                                // sends 1.
                                mPresenter.getData(296, "" + userId, data.get(position).getSkuId(), integer, 0);

                            } else {
                                mPresenter.getData(296, "" + userId, data.get(position).getSkuId(), integer, integer);

                            }
                            break;

                        case R.id.dialog_follow_cancel_btn:
                            //取消关注
                            attemtionPage = 1;
                            List<Integer> ids = new ArrayList<>();
                            // Unfollow uses the record id, not the skuId used for cart and pin.
                            ids.add(data.get(position).getId());
                            //297为取消关注接口（以搜藏的id）
                            mPresenter.getData(297, ids);
                            break;
                    }
                    // Runs after either button, so the dialog closes once its request is sent.
                    follow_dialog.dismiss();
                }
            };
            contentView.findViewById(R.id.dialog_follow_top_btn).setOnClickListener(clickListener);
            contentView.findViewById(R.id.dialog_follow_cancel_btn).setOnClickListener(clickListener);
        }
        return follow_dialog;

    }

    @Override
    public void onDismiss(PopupMenu menu) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the menu click unconsumed.
        return false;
    }

    /**
     * Any string other than the literal "编辑" switches to edit mode and hides recommendations; "编辑"
     * restores browsing mode.
     */
    public void setBianJi(String str) {
        if (!"编辑".equals(str)) {
            isVisible = 2;
            oneAdapter.setCheckVisibility(true);
            goodsFollowRl.setVisibility(View.VISIBLE);
            goodsFollowTuijianLin.setVisibility(View.GONE);
            goodsFollowTuijianRecy.setVisibility(View.GONE);
        } else {
            isVisible = 1;
            oneAdapter.setCheckVisibility(false);
            goodsFollowRl.setVisibility(View.GONE);
            // Clears every selection when leaving edit mode, so stale checks do not carry over.
            oneAdapter.setQuanXuan(false);
            goodsFollowCheck.setChecked(false);
            goodsFollowTuijianLin.setVisibility(View.VISIBLE);
            goodsFollowTuijianRecy.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.goods_follow_check, R.id.goods_follow_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.goods_follow_check:
                // Reads the check box state after the click has already toggled it, then applies
                // it to every item.
                if (goodsFollowCheck.isChecked()) {
                    oneAdapter.setQuanXuan(true);
                } else {
                    oneAdapter.setQuanXuan(false);
                }
                break;
            case R.id.goods_follow_cancel_btn:
                List<MineGoodsFollowOneBean.DataBean.RecordsBean> data = oneAdapter.getData();
                // The booleans list only counts how many items are checked; ids collects their
                // record ids for the request.
                List<Boolean> booleans = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    boolean isCheck = data.get(i).getIsCheck();
                    if (isCheck) {
                        booleans.add(isCheck);
                        ids.add(data.get(i).getId());
                    }
                }
                // With nothing selected, a toast is shown and no request is sent.
                if (booleans.size() <= 0) {
                    showShortToast("请选择商品！");
                    break;
                }
                //取消关注
                mPresenter.getData(297, ids);
                break;
        }
    }
}

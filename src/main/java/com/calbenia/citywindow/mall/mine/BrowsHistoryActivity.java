/*
 * Shows the signed-in user's browsing history as a paged list and lets the user open an item, add
 * it to the cart, or delete records one at a time, by selection or all at once. Every server call
 * goes through the presenter with an integer flag, and onResponse switches on that same flag to
 * handle the result. The shared state is pageNum, the selected ids and isEditState. initData must
 * run first, because it reads the user id and creates the adapter that every later callback relies
 * on. Paging moves pageNum forward before each request and moves it back when a later page fails.
 */
package com.calbenia.citywindow.mall.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.bean.TipsMsgBean;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.BrowsHistoryAdapter;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RequestLoadMoreListener lets the adapter call onLoadMoreRequested when the list
 * nears its end.
 */
public class BrowsHistoryActivity extends MVPActivity<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.mall_brows_edit_tv)
    TextView mallBrowsEditTv;
    @BindView(R.id.mall_brows_clear_tv)
    TextView mallBrowsClearTv;
    @BindView(R.id.mall_brows_title_rl)
    RelativeLayout mallBrowsTitleRl;
    @BindView(R.id.mall_brows_rv)
    RecyclerView mallBrowsRv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.mall_brows_select_all_cb)
    CheckBox mallBrowsSelectAllCb;
    @BindView(R.id.mall_brows_select_all_ll)
    LinearLayout mallBrowsSelectAllLl;
    @BindView(R.id.mall_brows_bottem_rl)
    RelativeLayout mallBrowsBottemRl;
    @BindView(R.id.mall_brows_edit_rl)
    RelativeLayout mallBrowsEditRl;
    @BindView(R.id.mall_brows_ok_tv)
    TextView mallBrowsOkTv;
    @BindView(R.id.bottom_del_tv)
    TextView bottomDel_tv;
    @BindView(R.id.root_view_rl)
    RelativeLayout rootViewRl;
    @BindView(R.id.main_cart_white_iv)
   ImageView mainCartWhiteIv;
    @BindView(R.id.main_cart_num_tv)
    TextView mainCartNumTv;
    @BindView(R.id.main_cart_num_rl)
    RelativeLayout mainCartNumRl;


    private BrowsHistoryBean browsHistoryBean;
    private BrowsHistoryAdapter browsHistoryAdapter;
    /**
     * Stays 0 when no stored user is found, and requests are still sent with that value.
     */
    private long userId;
    private Dialog clearDialog;
    private UserInfoBean userInfoBean;
    /**
     * The empty-state layout, inflated once and reused whenever page 1 comes back empty or fails.
     */
    private View inflate;
    /**
     * Ids of the records ticked in edit mode, sent as one request by the bottom delete button.
     */
    private List<String> ids = new ArrayList<>();

    private boolean isEditState = false;
    /**
     * One-based page index that is shared by the first load, load-more and the post-delete
     * refresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Keeps the most recent tip dialog so that onPause can close it if it is still showing.
     */
    private Dialog tipsDialog;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_brows_history;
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

    }

    /**
     * Loads the user id before sending the first page request, then wires up the list, the
     * select-all box and the item callbacks.
     */
    @Override
    protected void initData() {

        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            userId = userInfoBean.getUserId();
        }
        mPresenter.getData(536, userId, pageNum + "", pageSize + "");
        inflate = LayoutInflater.from(this).inflate(R.layout.empty_mall_brows, null);
        mallBrowsRv.setLayoutManager(new LinearLayoutManager(this));
        browsHistoryAdapter = new BrowsHistoryAdapter(this);
        mallBrowsRv.setAdapter(browsHistoryAdapter);
        // A preload count of 1 starts load-more one item before the end, and
        // disableLoadMoreIfNotFullPage stops it firing when the first page doesn't fill the
        // screen.
        browsHistoryAdapter.setPreLoadNumber(1);
        browsHistoryAdapter.setOnLoadMoreListener(this, mallBrowsRv);
        browsHistoryAdapter.disableLoadMoreIfNotFullPage();
        // Ticking or unticking select-all pushes the matching state into the adapter. A later bulk
        // delete checks this box rather than the ids list.
        mallBrowsSelectAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                browsHistoryAdapter.setIsCheckAll(true);
            } else {
                browsHistoryAdapter.setIsCheckAll(false);
            }
        });

        browsHistoryAdapter.setGoodsCheckLister(new BrowsHistoryAdapter.GoodsCheckLister() {
            @Override
            public void isCheckPosition(boolean isDelete, boolean isCheckAll, int groupPostion, int childPosition) {
                // The list is grouped, so the record is found by its group index and then its
                // child index within that group's history list.
                String id = browsHistoryAdapter.getData().get(groupPostion).getHistoryVo().get(childPosition).getId();
                if (isDelete) {
                    //单个删除
                    //提示框

                    showClearDialog(false, id);
                } else {
                    // In edit mode a tap only updates the selection. A checked item adds its id
                    // and an unchecked one removes it, and removing an id that isn't there changes
                    // nothing.
                    if (isEditState) {
                        if (isCheckAll) {

                            ids.add(id);
                        } else {
                            if (!ids.isEmpty()) {
                                if (ids.contains(id)) {
                                    ids.remove(id);
                                }
                            }
                        }
                    } else {
                        // Only records with status 1 open the goods page, using their shop and spu
                        // ids. Any other status just shows a toast.
                        if (browsHistoryAdapter.getData().get(groupPostion).getHistoryVo().get(childPosition).getStatus() == 1) {

                            GoodsDetailsActivity.actionStart(BrowsHistoryActivity.this, browsHistoryAdapter.getData().get(groupPostion).getHistoryVo().get(childPosition).getShopId()
                                    , browsHistoryAdapter.getData().get(groupPostion).getHistoryVo().get(childPosition).getSpuId(),null);
                        } else {
                            toast("该商品已下架！");
                        }

                    }

                }
            }

            @Override
            public void cartClick(int groupPosition, int childPosition) {

                // Flag 101 adds this record's sku to the user's cart, and the result is handled in
                // the 101 case of onResponse.
                mPresenter.getData(101, browsHistoryAdapter.getData().get(groupPosition).getHistoryVo().get(childPosition).getSkuId(), userId);

            }
        });
    }

    /**
     * A failure is rolled back only during a load-more past page 1. For example, a failed page 3
     * drops pageNum back to 2 so the next attempt asks for page 3 again.
     */
    @Override
    public void onError(String msg) {
        if (browsHistoryAdapter != null && browsHistoryAdapter.isLoading() && pageNum > 1) {
            pageNum--;
            browsHistoryAdapter.loadMoreFail();
        }
    }

    /**
     * Each case casts objParams[0] to the bean type that belongs to its flag.
     */
    @Override
    public void onResponse(int flag, Object[] objParams) {
        switch (flag) {
            case 536:
                browsHistoryBean = ((BrowsHistoryBean) objParams[0]);
                if (browsHistoryBean.getCode() == 200) {

                    // A non-empty page is appended when pageNum > 1 and otherwise replaces the
                    // whole list.
                    if (browsHistoryBean.getData().getConTactList().size() > 0) {
                        LogUtils.getInstance().d(browsHistoryBean.getData().getConTactList().size() + "");
                        if (pageNum>1){
                            browsHistoryAdapter.addData(browsHistoryBean.getData().getConTactList());
                            browsHistoryAdapter.loadMoreComplete();
                        }else {
                            browsHistoryAdapter.setNewData(browsHistoryBean.getData().getConTactList());
                        }

                    } else {
                        LogUtils.getInstance().d(pageNum+"");
                        // An empty page 1 hides the edit controls and shows the empty view. An
                        // empty later page only marks the end of paging.
                        if (pageNum == 1) {
                            hideViewNodata();
                            browsHistoryAdapter.setNewData(null);
                            browsHistoryAdapter.setEmptyView(inflate);
                        }
                        browsHistoryAdapter.loadMoreEnd();
                    }

                } else {
                    // A non-200 code on page 1 shows the empty view; a failed later page is
                    // rolled back and marked as a load-more failure.
                    if (pageNum == 1) {
                        hideViewNodata();
                        browsHistoryAdapter.setEmptyView(inflate);
                    } else {
                        pageNum--;
                        browsHistoryAdapter.loadMoreFail();
                    }
                }
                break;
            case 537:
                TipsMsgBean tipsMsgBean = ((TipsMsgBean) objParams[0]);
                if (tipsMsgBean.getCode() == 200) {
                    // After a successful clear, paging goes back to page 1 and the selection is
                    // emptied so no deleted ids are sent again, then the first page is fetched
                    // anew.
                    pageNum = 1;
                    ids.clear();
                    mPresenter.getData(536, userId, "1", "10");
                    showTipsDialog("删除成功", R.drawable.tips_duihao);
                } else {
                    showTipsDialog(tipsMsgBean.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
            case 544:
                TipsMsgBean delSingleBean = ((TipsMsgBean) objParams[0]);
                if (delSingleBean.getCode() == 200) {
                    // The same reset and refresh happens after a successful single or multi-record
                    // delete.
                    pageNum = 1;
                    ids.clear();
                    mPresenter.getData(536, userId, "1", "10");

                    showTipsDialog("删除成功", R.drawable.tips_duihao);
                } else {
                    showTipsDialog(delSingleBean.getMsg(), R.drawable.mall_gantanhao);
                }
                break;

            case 101:
                SPC_AddBean spc_addBean = ((SPC_AddBean) objParams[0]);
                // A null bean is treated as a failure as well.
                if (spc_addBean != null && spc_addBean.getCode() == 200) {
                    showTipsDialog("加入购物车成功", R.drawable.tips_duihao);

                } else {

                    showTipsDialog("加入购物车失败", R.drawable.mall_gantanhao);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Handles the title-bar buttons and the bottom delete button, which ButterKnife binds to this
     * method.
     */
    @OnClick({R.id.mall_brows_edit_tv, R.id.mall_brows_clear_tv, R.id.back_iv, R.id.mall_brows_ok_tv, R.id.bottom_del_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_brows_edit_tv:
                // Entering edit mode swaps the edit button for the done button and shows the
                // bottom bar, and the adapter switches to its edit layout.
                showEditView(true);
                browsHistoryAdapter.setEditState(true);
                break;
            case R.id.mall_brows_clear_tv:
                showClearDialog(true, "");
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.mall_brows_ok_tv:
                showEditView(false);
                browsHistoryAdapter.setEditState(false);
                break;
            case R.id.bottom_del_tv:
                // When select-all is ticked the bottom delete sends the clear-all request (537)
                // instead of the id list. With nothing selected it shows a tip and sends nothing.
                if (mallBrowsSelectAllCb.isChecked()) {
                    mPresenter.getData(537, userId);

                } else {
                    if (ids.isEmpty()) {
                        showTipsDialog("未选择商品", R.drawable.mall_gantanhao);
                    } else {
                        mPresenter.getData(544, ids);
                    }

                }
                break;
            default:
                break;

        }
    }


    //清空全部浏览记录或删除一条记录
    private void showClearDialog(boolean isClear, String shopid) {
        // When isClear is true, confirming clears all history. Otherwise shopid is taken as the
        // single record id to delete. A new dialog is built on every call and replaces the one
        // stored in clearDialog.
        View view_add = LayoutInflater.from(this).inflate(R.layout.dialog_clear_mall_brows, null);
        clearDialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle).setView(view_add).setCancelable(true).create();
        clearDialog.show();
        TextView title_tv = view_add.findViewById(R.id.clear_title_tv);
        title_tv.setText(isClear ? "确定清空全部浏览记录？" : "确定删除此记录？");
        view_add.findViewById(R.id.clear_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                clearDialog.dismiss();
            }
        });
        view_add.findViewById(R.id.clear_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (isClear) {
                    //清空全部浏览记录
                    mPresenter.getData(537, userId);
                } else {
                    //删除单个记录
                    List<String> ids = new ArrayList<>();
                    // This local list shadows the field, so deleting one record leaves the
                    // edit-mode selection as it was.
                    ids.add(shopid);
                    mPresenter.getData(544, ids);
                }
                clearDialog.dismiss();
            }
        });
    }

    /**
     * Records the mode and flips the views: the edit button hides while the done button and the
     * bottom bar show, and the reverse happens on leaving.
     */
    private void showEditView(boolean showEdit) {
        isEditState = showEdit;
        mallBrowsEditRl.setVisibility(showEdit ? View.GONE : View.VISIBLE);
        mallBrowsOkTv.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        mallBrowsBottemRl.setVisibility(showEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides all edit controls, whatever mode was active, when there is no data to edit.
     */
    private void hideViewNodata() {
        mallBrowsEditRl.setVisibility(View.GONE);
        mallBrowsOkTv.setVisibility(View.GONE);
        mallBrowsBottemRl.setVisibility(View.GONE);
    }
    /**
     * A null message, such as a server reply with no message, shows nothing. Otherwise the dialog
     * closes itself after 1000 ms.
     */
    private void showTipsDialog(String s, int resId) {
        if (s == null) {
            return;
        }
        final Dialog dialog = DialogUtil.createImgAndTextDialog(this, s, resId);
        tipsDialog = dialog;

        new Handler().postDelayed(() -> {
            DialogUtil.closeDialog(dialog);
        }, 1 * 1000);
    }



    /**
     * Closes any dialog that is still open so that none is left showing over a paused screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            DialogUtil.closeDialog(tipsDialog);
        }
    }

    /**
     * Moves pageNum forward before asking for the next page. onError and onResponse roll it back
     * if that page fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        mPresenter.getData(536, userId, pageNum + "", pageSize + "");
    }

}

/*
 * Lists the shops the current user follows. initData sends follow list request 294 with type "2",
 * and onResponse loads the reply's records into the adapter. Tapping a row opens that shop, and
 * tapping its cancel view sends 534. When that reply's code is 200, the same list request is sent
 * again so the list shows the change. The user id is read once in initView and reused by every
 * request.
 */
package com.calbenia.citywindow.mall.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.bean.MineGoodsFollowOneBean;
import com.calbenia.citywindow.mall.shop.bean.ShopFollowBean;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 店铺关注：关注的店铺列表（294，type 2），点击进入店铺，取消关注（534）
 */
public class MineShopFollowFragment extends MVPFragment<NetPresenter, MallMainModel> {
    @BindView(R.id.shop_follow_rv)
    RecyclerView shopFollowRv;
    /**
     * Kept as a long and turned into a String for each request, so it goes out as a JSON string.
     */
    private long userId;
    /**
     * Shop rows reuse the goods follow record type: name, image and shopId are read from it.
     */
    private BaseQuickAdapter<MineGoodsFollowOneBean.DataBean.RecordsBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_follow_shop;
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
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        shopFollowRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<MineGoodsFollowOneBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_mine_shop_follow) {
            @Override
            protected void convert(BaseViewHolder helper, MineGoodsFollowOneBean.DataBean.RecordsBean item) {
                helper.setText(R.id.shop_follow_name_tv, item.getName());
                Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.shop_follow_logo_iv));
                // Registering the cancel view makes taps on it go to the child click listener
                // instead of opening the shop.
                helper.addOnClickListener(R.id.shop_follow_cancel_tv);
            }
        };
        shopFollowRv.setAdapter(adapter);
        // Shown in place of the list while it has no items, including before the first reply
        // arrives.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.follow_recy_empty, null));
        adapter.setOnItemClickListener((a, view, position) -> ShopMainActivity.actionStart(getContext(), adapter.getData().get(position).getShopId()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Using MallMainModel's 534 layout, this sends shopId, the user id as a string,
                // and type 0.
                mPresenter.getData(534, adapter.getData().get(position).getShopId(), userId + "", 0);
            }
        });
    }

    @Override
    protected void initData() {
        // Using MallMainModel's 294 order, this means pageSize 99 and pageNum 1, so only one page
        // of up to 99 shops is ever loaded.
        mPresenter.getData(294, 99, 1, "" + userId, "2");
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        switch (requestCode) {
            case 294:
                MineGoodsFollowOneBean bean = (MineGoodsFollowOneBean) results[0];
                // A non-200 code or a null data field shows the server msg and leaves the list
                // unchanged.
                if (bean.getCode() == 200 && bean.getData() != null) {
                    adapter.setNewData(bean.getData().getRecords());
                } else {
                    showShortToast(bean.getMsg());
                }
                break;
            case 534:
                ShopFollowBean followBean = (ShopFollowBean) results[0];
                showShortToast(followBean.getMsg());
                // The msg is shown either way, but the list is reloaded only after a successful
                // cancel.
                if (followBean.getCode() == 200) {
                    mPresenter.getData(294, 99, 1, "" + userId, "2");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }
}

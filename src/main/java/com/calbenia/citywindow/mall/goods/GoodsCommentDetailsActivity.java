/*
 * Shows every comment of one product in a list. actionStart puts the product id into the Intent
 * under "spuId". initView builds the list and its adapter, and initData then reads that id and
 * asks the presenter for data. The reply arrives in onResponse or onError, which either fill the
 * adapter or show the shared empty view, so initView must run before any reply comes back.
 */
package com.calbenia.citywindow.mall.goods;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mall.goods.adapter.GoodsComDetailsAdapter;
import com.calbenia.citywindow.mall.goods.bean.GoodsCommentBean;
import com.calbenia.citywindow.mall.goods.model.GoodsDetailsModel;

/**
 * 商品评论详情页
 */
public class GoodsCommentDetailsActivity extends MVPActivity<NetPresenter, GoodsDetailsModel> {

    @BindView(R.id.comment_details_rv)
    RecyclerView commentDetailsRv;

    /**
     * Empty-state layout, inflated once in initView and reused by every failure or empty branch
     * below.
     */
    private View inflate;
    //商品id
    private String re_spuId;
    //商品评论
    private GoodsCommentBean goodsCommentBean;
    //商品评论
    private GoodsComDetailsAdapter goodsComDetailsAdapter;

    /**
     * The "spuId" key must match the one read back in initData.
     */
    public static void actionStart(Context context, String spuId) {
        Intent intent = new Intent(context, GoodsCommentDetailsActivity.class);
        intent.putExtra("spuId", spuId);
        context.startActivity(intent);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected GoodsDetailsModel initModel() {
        return new GoodsDetailsModel();
    }

    @Override
    protected void initView() {
        setTitles("商品评价");
        inflate = LayoutInflater.from(this).inflate(R.layout.default_empty, null);
        commentDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsComDetailsAdapter = new GoodsComDetailsAdapter(this);
        commentDetailsRv.setAdapter(goodsComDetailsAdapter);

    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            re_spuId = getIntent().getStringExtra("spuId");
            // onResponse never checks the request id 516, so any reply it receives is cast to a
            // comment bean.
            mPresenter.getData(516, "1", "99", re_spuId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_comment_details;
    }

    @Override
    public void onResponse(int requestId, Object... results) {
        goodsCommentBean = (GoodsCommentBean) results[0];
        // Records are shown only when the bean is non-null, its code equals 200 and the list is
        // non-empty; every other case falls through to the empty view.
        if (goodsCommentBean != null && goodsCommentBean.getCode() == 200) {
            if (goodsCommentBean.getData().getRecords().size() > 0) {
                goodsComDetailsAdapter.setNewData(goodsCommentBean.getData().getRecords());
            } else {
                goodsComDetailsAdapter.setEmptyView(inflate);
            }
        } else {
            goodsComDetailsAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
        goodsComDetailsAdapter.setEmptyView(inflate);
    }
}

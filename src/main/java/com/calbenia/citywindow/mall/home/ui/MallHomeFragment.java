/*
 * Shows the mall home page. On load it sends three separate requests through the presenter: the
 * upper and lower banner groups (530, 531) and the goods list (532). onResponse routes each reply
 * by its code, either to the matching Banner or to the two-column goods grid. Tapping a goods cell
 * opens its detail page using that cell's adapter data. The back and search views reach
 * onViewClicked through the generated binding.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.GlideImage;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.adapter.MallHomeGoodsAdapter;
import com.calbenia.citywindow.mall.home.bean.BannerBean;
import com.calbenia.citywindow.mall.home.bean.MallHomeGoodsBean;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页：搜索入口、上下两组banner和商品列表，点击商品进入商品详情
 */
public class MallHomeFragment extends MVPFragment<NetPresenter, MallMainModel> {
    @BindView(R.id.mall_home_back_iv)
    ImageView mallHomeBackIv;
    @BindView(R.id.mall_home_search_ll)
    LinearLayout mallHomeSearchLl;
    @BindView(R.id.mall_home_banner1)
    Banner mallHomeBanner1;
    @BindView(R.id.mall_home_banner2)
    Banner mallHomeBanner2;
    @BindView(R.id.mall_home_goods_rv)
    RecyclerView mallHomeGoodsRv;
    private MallHomeGoodsAdapter mallHomeGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home;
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
        // Two goods cells per row.
        mallHomeGoodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parents.
        mallHomeGoodsRv.setNestedScrollingEnabled(false);
        mallHomeGoodsAdapter = new MallHomeGoodsAdapter(getContext());
        mallHomeGoodsRv.setAdapter(mallHomeGoodsAdapter);
        mallHomeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is filled only by setNewData when
            // a successful 532 reply arrives.
            MallHomeGoodsBean.DataBean dataBean = mallHomeGoodsAdapter.getData().get(position);
            // Only shopId and spuId are taken from the cell; the third argument is left empty.
            GoodsDetailsActivity.actionStart(getActivity(), dataBean.getShopId(), dataBean.getSpuId(), "");
        });
    }

    @Override
    protected void initData() {
        //banner
        mPresenter.getData(530);
        // Each reply is routed by its own code, so the three requests can come back in any order.
        mPresenter.getData(531);
        //商品列表
        mPresenter.getData(532);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        switch (requestCode) {
            case 530:
            case 531:
                BannerBean bannerBean = (BannerBean) results[0];
                // A null or non-200 banner reply is dropped without a message, unlike 532, which
                // toasts msg. A 200 reply with an empty list still reaches setBanner with no
                // images.
                if (bannerBean != null && bannerBean.getCode() == 200 && bannerBean.getData() != null) {
                    List<String> images = new ArrayList<>();
                    for (BannerBean.DataBean dataBean : bannerBean.getData()) {
                        images.add(dataBean.getImgUrl());
                    }
                    // 530 fills the upper banner and 531 the lower one, matching the module each
                    // request sent.
                    setBanner(requestCode == 530 ? mallHomeBanner1 : mallHomeBanner2, images);
                }
                break;
            case 532:
                MallHomeGoodsBean goodsBean = (MallHomeGoodsBean) results[0];
                if (goodsBean != null && goodsBean.getCode() == 200) {
                    // Replaces the whole list; a null goodsBean is skipped with no message.
                    mallHomeGoodsAdapter.setNewData(goodsBean.getData());
                } else if (goodsBean != null) {
                    showShortToast(goodsBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        showShortToast(error);
    }

    private void setBanner(Banner banner, List<String> images) {
        // Both banners get the same setup: Glide loading, depth-page animation and autoplay with a
        // 4000 ms delay between pages.
        banner.setBannerStyle(1)
                .setImageLoader(new GlideImage())
                .setImages(images)
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true)
                .setDelayTime(4000)
                .setIndicatorGravity(6)
                .start();
    }

    @OnClick({R.id.mall_home_back_iv, R.id.mall_home_search_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_home_back_iv:
                // Leaves the mall home by closing the host activity.
                getActivity().finish();
                break;
            case R.id.mall_home_search_ll:
                // Opens search in mall mode with an empty starting keyword.
                GoodsSearchActivity.actionStart(getActivity(), Type.MALL_SEARCH, "");
                break;
        }
    }
}

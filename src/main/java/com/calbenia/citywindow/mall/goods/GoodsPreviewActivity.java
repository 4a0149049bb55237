/*
 * Shows how a goods item that a shop is adding will look on its detail page, using only the
 * CommodityPreviewBean passed in the "goodsBean" extra. Local image files fill a swipeable banner
 * with a "current/total" counter, text fields show the name, prices, stock and description, and a
 * vertical list shows the detail images through GoodsPreDetailsAdapter, all bound once in
 * initView.
 */
package com.calbenia.citywindow.mall.goods;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommodityPreviewBean;
import com.calbenia.citywindow.mall.goods.adapter.GoodsPreDetailsAdapter;
import com.calbenia.citywindow.mall.goods.model.GoodsDetailsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品预览：店铺添加商品时，按商品详情的样子显示填好的图片、名称、价格、库存和详情图
 */
public class GoodsPreviewActivity extends MVPActivity<NetPresenter, GoodsDetailsModel> {

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected GoodsDetailsModel initModel() {
        return new GoodsDetailsModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_preview;
    }

    @Override
    protected void initView() {
        setTitles("商品预览");
        CommodityPreviewBean bean = getIntent().getParcelableExtra("goodsBean");
        // Without the extra, only the title is set and the rest of the layout stays as inflated.
        if (bean == null) {
            return;
        }
        // A null image list becomes an empty one so the pager and counter below can call size()
        // without null checks; the pager then shows no pages.
        List<File> images = bean.getCommodityList() == null ? new ArrayList<>() : bean.getCommodityList();
        TextView sizeTv = findViewById(R.id.preview_banner_size_tv);
        ViewPager vp = findViewById(R.id.preview_vp);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GoodsPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page gets a new ImageView that Glide fills from the local File; destroyItem
                // removes it again, so pages scrolled far away are dropped and rebuilt when
                // needed.
                Glide.with(GoodsPreviewActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // The counter is set by hand for the first page because onPageSelected is not called for
        // the initial page; with 3 images it reads "1/3", and with none it stays blank.
        sizeTv.setText(images.isEmpty() ? "" : "1/" + images.size());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero based, so the last of 3 images shows "3/3".
                sizeTv.setText(position + 1 + "/" + images.size());
            }
        });
        ((TextView) findViewById(R.id.preview_name_tv)).setText(bean.getCommodityName());
        ((TextView) findViewById(R.id.preview_price_tv)).setText("￥" + (bean.getCommodityPrice() == null ? "" : bean.getCommodityPrice()));
        TextView oldPriceTv = findViewById(R.id.preview_old_price_tv);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again together with
        // the strike-through line.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Unlike the current price, which keeps its "￥" sign even when the value is null, the
        // original price is left fully blank when missing.
        oldPriceTv.setText(bean.getCommoditySourcePrice() == null ? "" : "￥" + bean.getCommoditySourcePrice());
        ((TextView) findViewById(R.id.preview_num_tv)).setText("库存：" + (bean.getCommodityNum() == null ? "" : bean.getCommodityNum()));
        ((TextView) findViewById(R.id.preview_info_tv)).setText(bean.getCommodityInfo());
        RecyclerView detailRv = findViewById(R.id.preview_detail_rv);
        detailRv.setLayoutManager(new LinearLayoutManager(this));
        // Keeps the list out of nested scrolling, so scroll gestures are left to the enclosing
        // layout.
        detailRv.setNestedScrollingEnabled(false);
        detailRv.setAdapter(new GoodsPreDetailsAdapter(this, bean.getCommodityinfoList()));
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
    }

    @Override
    public void onError(String msg) {
    }
}

/*
 * Card-wallet screen. initData requests type 38 through NetPresenter, and onResponse feeds the
 * result into a banner carousel. Taps on the card rows open other activities or show a
 * not-yet-available toast. Views and the click method are injected through @BindView and @OnClick,
 * so the IDs here must match both the layout and the binding class. The screen also applies a
 * dark-text status bar when its layout is requested and whenever it is unhidden.
 */
package com.calbenia.citywindow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.StatusBarManager;

import java.util.List;

public class CardPackageFragment extends MVPFragment<NetPresenter, Electronic_tokenModel> {
    private static final String TAG = "CardPackageFragment";
    @BindView(R.id.et_finsh)
    ImageView et_finsh;
    @Override
    protected int getLayoutId() {
        // The cast requires the host context to be an Activity.
        StatusBarManager.setStatusBarDarkTheme((Activity) getContext(),true);
        return R.layout.activity_electronic_token;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is restyled only when the fragment becomes visible; hiding it changes
        // nothing.
        if (!hidden) {
            // 不在隐藏状态, 状态栏白底黑字
            StatusBarManager.setStatusBarDarkTheme((Activity) getContext(), true);
        }
    }

    @Override
    protected void initView() {
        et_finsh.setVisibility(View.GONE);
    }

    @BindView(R.id.banner_et)
    Banner mBannerEt;
    @BindView(R.id.rl_annul_card)
    RelativeLayout mRlAnnulCard;
    @BindView(R.id.rl_prefi_lled_card)
    RelativeLayout mRlPrefiLledCard;
    @BindView(R.id.rl_electronic_token)
    RelativeLayout mRlElectronicToken;
    @BindView(R.id.rl_electronic_ticket)
    RelativeLayout mRlElectronicTicket;
    @BindView(R.id.rl_bank_card)
    RelativeLayout mRlBankCard;
    @BindView(R.id.rl_medicare_card)
    RelativeLayout mRlMedicareCard;

    /**
     * 设置轮播图片
     * @param list
     */
    private void initBanner(List<Travel_BannerBean.DataBean> list) {
        // The DataBean items themselves serve as the banner's image paths, and the loader below
        // casts each one back.
        mBannerEt.setImages(list);
        mBannerEt.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds only because setImages received DataBean items.
                Travel_BannerBean.DataBean imageUrl = (Travel_BannerBean.DataBean) path;
                Log.d(TAG, "displayImage: "+imageUrl.getImgUrl());
                // Glide loads the URL asynchronously into the banner's image view.
                Glide.with(getContext()).load(imageUrl.getImgUrl()).into(imageView);
            }
        }).start();
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }

    @Override
    protected void initData() {
        // The type and argument array are passed as they are; the same value, 38, selects the
        // branch in onResponse.
        mPresenter.getData(38, new Object[]{1, 6, 1});
    }

    @Override
    public void onResponse(int type, Object[] data) {
        switch (type) {
            case 38:
                // The result arrives as data[0]; any other type would throw ClassCastException
                // here.
                Travel_BannerBean bannerbean = (Travel_BannerBean) data[0];
                // Code 200 fills the banner, any other code shows the server message, and a null
                // bean is ignored.
                if (bannerbean != null && bannerbean.getCode() == 200) {
                    List<Travel_BannerBean.DataBean> bannerList = bannerbean.getData();
                    initBanner(bannerList);
                    Log.d(TAG, "BANNER==================: "+bannerList.size());
                } else if (bannerbean != null) {
                    showShortToast(bannerbean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Errors are only logged, so the banner keeps whatever it showed before.
        Log.e(TAG, "onError: "+msg);
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.banner_et, R.id.rl_annul_card, R.id.rl_prefi_lled_card, R.id.rl_electronic_token, R.id.rl_electronic_ticket, R.id.rl_bank_card, R.id.rl_medicare_card})
    public void onClick(View view) {
        // banner_et is bound to this method but has no case, so taps on the banner do nothing.
        switch (view.getId()) {
            case R.id.rl_annul_card:
                ActivityUtils.jumpToActivity(getContext(), AnnulCardActivity.class, null);
                break;
            case R.id.rl_prefi_lled_card:
                ActivityUtils.jumpToActivity(getContext(), PrefiLledardActivity.class, null);
                break;
            case R.id.rl_electronic_token:
                // The electronic token, bank card and medicare rows only show a toast saying the
                // service is not open in this city yet.
                showShortToast("该城市暂未开放,敬请期待");
                break;
            case R.id.rl_electronic_ticket:
                ActivityUtils.jumpToActivity(getContext(), TicketActivity.class, null);
                break;
            case R.id.rl_bank_card:
                showShortToast("该城市暂未开放,敬请期待");
                break;
            case R.id.rl_medicare_card:
                showShortToast("该城市暂未开放,敬请期待");
                break;
        }
    }
}

/*
 * Builds a screen with a banner carousel and a grid of card tiles. initData asks the presenter for
 * request 38, and the reply comes back through onResponse, which hands the banner list to
 * initBanner when the code is 200. Tile taps arrive at onClick, which closes the screen, opens
 * another activity through ActivityUtils, or shows a not-yet-available toast. The generated
 * binding class injects the views and attaches the click listeners before any of this runs.
 */
package com.calbenia.citywindow.home.electronic_token;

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
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;

import java.util.List;

public class Electronic_tokenActivity extends MVPActivity<NetPresenter, Electronic_tokenModel> {
    /**
     * Log tag, used only for Log.d and Log.e output here.
     */
    private static final String TAG = "Electronic_tokenActivit";
    @BindView(R.id.banner_et)
    Banner mBannerEt;
    @BindView(R.id.rl_annul_card)
    RelativeLayout mRlAnnulCard;
    @BindView(R.id.et_finsh)
    ImageView et_finsh;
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
     * Nothing to set up beyond the injected views, so all work starts in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }
    //轮播图
    private void initBanner(final List<Travel_BannerBean.DataBean> ticketlist) {
        mBannerEt.setImages(ticketlist);
        mBannerEt.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element of the list given to setImages back as path, so
                // it is always a Travel_BannerBean.DataBean and can be cast back to read its image
                // URL.
                Travel_BannerBean.DataBean dataBean = (Travel_BannerBean.DataBean) path;
                Log.d(TAG, "displayImage: " + dataBean.getImgUrl());
                // Glide is tied to this activity, so pending loads follow the activity's
                // lifecycle.
                Glide.with(Electronic_tokenActivity.this).load(dataBean.getImgUrl()).into(imageView);
            }
        }).start();
    }
    @Override
    protected void initData() {
        // onResponse switches on request code 38 to recognise the banner reply. The other
        // arguments go to the presenter unchanged.
        mPresenter.getData(38,1, 6, 1);
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            //轮播图 数据
            case 38:
                // The presenter returns its payload in result[0]. The null test below covers a
                // reply with no body.
                Travel_BannerBean travel_bannerBean = (Travel_BannerBean) result[0];
                if (travel_bannerBean != null && travel_bannerBean.getCode() == 200) {
                    List<Travel_BannerBean.DataBean> ticketlist = travel_bannerBean.getData();
                    initBanner(ticketlist);
                    Log.d(TAG, "BANNER==================: " + ticketlist.size());
                } else {
                    // A non-200 code or a missing body only shows a short toast and leaves the
                    // carousel empty.
                    showShortToast("无");
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Failures are only logged, and the screen stays as it is.
        Log.e(TAG, "onError: " + message);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_token;
    }

    @OnClick({R.id.banner_et, R.id.et_finsh, R.id.rl_annul_card, R.id.rl_bank_card, R.id.rl_electronic_ticket, R.id.rl_medicare_card,R.id.rl_prefi_lled_card,R.id.rl_electronic_token})
    public void onClick(View view) {
        // banner_et is bound to this handler too but has no case, so taps on the carousel fall
        // through to default and do nothing.
        switch (view.getId()) {
            case R.id.et_finsh:
                finish();
                break;
            //年卡
            case R.id.rl_annul_card:
                ActivityUtils.jumpToActivity(this, AnnulCardActivity.class,null);
                break;
            //预充卡
            case R.id.rl_prefi_lled_card:
                ActivityUtils.jumpToActivity(this, PrefiLledardActivity.class,null);
                break;
            //电子车票
            case R.id.rl_electronic_ticket:
                ActivityUtils.jumpToActivity(this, TicketActivity.class,null);
                break;
            //银行卡
            case R.id.rl_bank_card:
                // The bank card, social security card and electronic token tiles all show the same
                // not-open toast instead of navigating.
                showShortToast("该城市暂未开放,敬请期待");
                break;
            //社保卡
            case R.id.rl_medicare_card:
                showShortToast("该城市暂未开放,敬请期待");
                break;
            //电子代币
            case R.id.rl_electronic_token:
                showShortToast("该城市暂未开放,敬请期待");
                break;
             default:
                 break;
        }
    }

}

/*
 * Home screen for smart travel. It loads a banner list and a list of consult channels through the
 * presenter, shows the banner images in an auto-playing carousel, shows one ConsultFragment page
 * per channel behind tabs, and sends taps on the entry tiles to other screens. initData starts two
 * requests whose leading numbers, 38 and 18, are the same values onResponse switches on to tell
 * the replies apart. A listener registered in onStart fades the toolbar out as the app bar
 * collapses, then fades it back in on a white background with the title shown. The banner's
 * auto-play follows onPause and onResume.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.ConsultPagerAdapter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;
import com.calbenia.citywindow.home.annual_card.bean.ConsultBean;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.home.wisdom.Scenic_Area_CardActivity;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.news.home.NewsHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧旅游首页
 */
public class WisdomTravelActivity extends MVPActivity<NetPresenter, AnnualCardModel> {

    private static final String TAG = "WisdomTravelActivity";
    @BindView(R.id.titles)
    TextView mTitles;
    @BindView(R.id.lls)
    LinearLayout mLls;
    @BindView(R.id.tab)
    XTabLayout mTab;

    private int mOffset = 0;
    private int mScrollY = 0;
    private int toolBarPositionY = 0;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_annul)
    RelativeLayout mRlAnnul;
    @BindView(R.id.rl_prefi_lled_card)
    RelativeLayout mRlPrefiLledCard;
    @BindView(R.id.rl_tickets)
    RelativeLayout mRlTickets;
    @BindView(R.id.rl_travel_token)
    RelativeLayout mRlTravelToken;
    @BindView(R.id.tv_wttitle)
    TextView mTvWttitle;
    @BindView(R.id.tv_wttime)
    TextView mTvWttime;
    @BindView(R.id.tv_consult)
    TextView mTvConsult;
    @BindView(R.id.ws_banner)
    Banner banner;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.im_annul)
    ImageView mImAnnul;
    @BindView(R.id.im_travel)
    ImageView mImTravel;
    @BindView(R.id.im_card)
    ImageView mImCard;
    @BindView(R.id.im_tickets)
    ImageView mImTickets;
    @BindView(R.id.im_travel_token)
    ImageView mImTravelToken;
    @BindView(R.id.im_wtmore)
    ImageView mImWtmore;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    @Override
    protected void onStart() {
        super.onStart();

        // The offset listener below captures these looked-up locals, which point at the same views
        // as the bound fields, rather than the fields themselves.
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);        //用 Toolbar 取代原有的 ActionBar
        ImageView back=(ImageView)findViewById(R.id.ls_travel_add);
        TextView titles = (TextView) findViewById(R.id.titles);

        setSupportActionBar(mToolbar);

        // The collapsing layout's own title is switched off, so the gravity and colour settings
        // below matter only if it is enabled again; the title the user sees is the separate titles
        // view.
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset, which is zero when fully expanded and grows
                // negative as it collapses, so coll is the collapsed distance in pixels.
                int coll = Math.abs(i);
                titles.setVisibility(View.GONE);
                // The half-range threshold uses integer division. With a scroll range of 400 the
                // threshold is 200: coll 50 gives a transparent toolbar at alpha (200-50)/200 =
                // 0.75, fading toward 0 as coll nears 200, and coll exactly 200 matches neither
                // branch, so the title stays hidden from the line above.
                if (coll < appBarLayout.getTotalScrollRange() / 2) {
                    //变色阈值
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    //收缩时为背景色

                    toolbar.setTitle("");
                    //收缩 设置Title
                    titles.setVisibility(View.GONE);
                    toolbar
                            .setAlpha((appBarLayout.getTotalScrollRange() / 2 - coll * 1.0F) / (appBarLayout.getTotalScrollRange() / 2));
//              Toolbar设置透明度
                } else if (coll > appBarLayout.getTotalScrollRange() / 2) {
                    //变色后背景色
                    toolbar.setBackgroundColor(Color.WHITE);
                    // Past the threshold the toolbar turns white and fades back in: coll 300 of a
                    // 400 range gives alpha (300-200)/200 = 0.5, reaching 1 when fully collapsed.
                    toolbar
                            .setAlpha((coll - appBarLayout.getTotalScrollRange() / 2) * 1.0F / (appBarLayout.getTotalScrollRange() / 2));
                    titles.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected AnnualCardModel initModel() {
        return new AnnualCardModel();
    }

    /**
     * Returns black carrying the input colour's alpha scaled by fraction and drops the input's
     * red, green and blue; for example alpha 255 with fraction 0.5 gives 127.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 0, 0, 0);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_wisdom_travel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The leading numbers match the cases in onResponse: 38 for the banner list and 18 for the
        // channel list.
        mPresenter.getData(38, 1, 1, 1);
        mPresenter.getData(18, "APP");
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        // objects[0] is cast to the bean type for that reply, and types other than 38 and 18 are
        // ignored.
        switch (type) {
            case 38:
                Travel_BannerBean travel_bannerBean = (Travel_BannerBean) objects[0];
                // The banner is built only when the reply's code is 200; any other code leaves it
                // empty and logs nothing.
                if (travel_bannerBean.getCode() == 200)
                    if (travel_bannerBean != null) {
                         List<Travel_BannerBean.DataBean> data = travel_bannerBean.getData();
                        initBanner(data);

                        Log.d(TAG, "BANNER==================: "+data.size());
                    }
                break;
            case 18:
                ConsultBean consultBean = (ConsultBean) objects[0];
                List<ConsultBean.DataBean> data = consultBean.getData();
                List<String> strings = new ArrayList<>();
                List<ConsultFragment> fragments = new ArrayList<>();

                // Titles and fragments are filled in the same order, so tab i shows the channel
                // name of page i; an empty channel list gives no pages and no tabs.
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getChannelName());
                    fragments.add(ConsultFragment.getInstance(data.get(i).getChannelId()));
                }
                ConsultPagerAdapter MyPagerAdapter = new ConsultPagerAdapter(getSupportFragmentManager(), fragments, strings);
                mVp.setAdapter(MyPagerAdapter);
                // setupWithViewPager takes the tab titles from the adapter, so it comes after
                // setAdapter.
                mTab.setupWithViewPager(mVp);

                break;
        }
    }


    /**
     * The Banner receives the DataBean objects themselves as its images, and the loader casts each
     * one back to read its image URL; start() runs last, after both the images and the loader are
     * set.
     */
    private void initBanner(final List<Travel_BannerBean.DataBean> banner_list) {
        banner.setImages(banner_list);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Travel_BannerBean.DataBean dataBean = (Travel_BannerBean.DataBean) path;
                Glide.with(WisdomTravelActivity.this).load(dataBean.getImgUrl()).into(imageView);

            }
        }).start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onError(String msg) {
        Log.e(TAG, "onError: "+msg );
    }

    @OnClick({R.id.rl_annul,
            R.id.rl_tickets,
            R.id.rl_travel_token,
            R.id.ls_travel_add,
            R.id.titles,
            R.id.rl_more,
            R.id.rl_prefi_lled_card})
    public void onClick(View view) {
        // rl_annul has no case of its own and falls to default, which opens AnnulCardActivity;
        // titles is bound for clicks but does nothing; ls_travel_add closes the screen.
        switch (view.getId()) {
            case R.id.rl_more:
                ActivityUtils.jumpToActivity(this,NewsHomeActivity.class,null);
                break;
            case R.id.rl_tickets://门票
                ActivityUtils.jumpToActivity(this,TicketActivity.class,null);
                break;
            case R.id.rl_prefi_lled_card:
                ActivityUtils.jumpToActivity(this,Area_RecommendedActivity.class,null);
                break;
            case R.id.rl_travel_token://旅游卡
                ActivityUtils.jumpToActivity(this,Scenic_Area_CardActivity.class,null);
                break;
            case R.id.ls_travel_add:
                finish();
                break;
            case R.id.titles:
                break;
            default:
                startActivity(new Intent(this,AnnulCardActivity.class));
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play stops while the screen is paused and restarts in onResume, so the carousel
        // does not keep running off-screen.
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner's auto-scroll when the screen is visible again.
        banner.startAutoPlay();
    }

    private void setToolBar() {
    }


}

/*
 * Shows one goods item in the mall. It reads the shop and SPU ids from either a deep-link URI or
 * intent extras, asks the presenter for the goods data, comments and browsing history, and fills
 * the banner, price, description, comment list and picture list as each reply reaches onResponse
 * by request code. A successful goods reply is the shared state that later actions read: follow,
 * add to cart, buy now, shop and share all go through goodsBean, and only the first SKU in it is
 * used. Scrolling fades in the toolbar and tab bar and keeps the selected tab matched to the
 * visible section, while tab taps scroll to that section. Purchase buttons are gated on
 * applyStatus and skuStatus, both taken from the goods reply.
 */
package com.calbenia.citywindow.mall.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.adapter.GoodsHomeCommentAdapter;
import com.calbenia.citywindow.mall.goods.adapter.ImageGoodsInfoAdapter;
import com.calbenia.citywindow.mall.goods.adapter.TestInfoAdapter;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.goods.bean.GoodsCommentBean;
import com.calbenia.citywindow.mall.goods.model.GoodsDetailsModel;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;
import com.calbenia.citywindow.mall.popwindows.GoodsHistorypop;
import com.calbenia.citywindow.mall.popwindows.GoodsYXpop;
import com.calbenia.citywindow.mall.shop.bean.ShopFollowBean;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.calbenia.citywindow.mall.shopping_cart.bean.SPC_AddBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter and model come from initPresenter and initModel. mPresenter.getData takes a request
 * code first, and each reply comes back to onResponse under that same code.
 */
public class GoodsDetailsActivity extends MVPActivity<NetPresenter, GoodsDetailsModel> {
    @BindView(R.id.title_more_cb)
    CheckBox titleMoreCb;
    @BindView(R.id.goods_banner)
    Banner goodsBanner;
    @BindView(R.id.goods_banner_rl)
    RelativeLayout goodsBannerRl;
    @BindView(R.id.banner_size_tv)
    TextView bannerSizeTv;
    @BindView(R.id.goods_follow_tv)
    TextView goodsFollowTv;
    @BindView(R.id.goods_heart_tv)
    TextView goodsHeartTv;
    @BindView(R.id.goods_heart_rl)
    RelativeLayout goodsHeartRl;
    @BindView(R.id.share_goodsdetail)
    ImageView share_goodsdetail;
    @BindView(R.id.goods_go_detail_rl)
    RelativeLayout goodsGoDetail;
    @BindView(R.id.goods_title_tv)
    TextView goodsTitleTv;
    @BindView(R.id.goods_now_price_tv)
    TextView goodsNowPriceTv;
    @BindView(R.id.goods_old_price_tv)
    TextView goodsOldPriceTv;
    @BindView(R.id.goods_5a_tv)
    TextView goods5aTv;
    @BindView(R.id.goods_content_tv)
    TextView goodsContentTv;
    @BindView(R.id.goods_view_pager)
    ViewPager goodsViewPager;
    @BindView(R.id.price_notice_tv)
    TextView priceNoticeTv;
    @BindView(R.id.price_notice_rl)
    RelativeLayout priceNoticeRl;
    @BindView(R.id.yx_tv)
    TextView yxTv;
    @BindView(R.id.yx_what_iv)
    ImageView yxWhatIv;
    @BindView(R.id.yx_what_tv)
    TextView yxWhatTv;
    @BindView(R.id.yx_what_rl)
    RelativeLayout yxWhatRl;
    @BindView(R.id.yx_tips_tv)
    TextView yxTipsTv;
    @BindView(R.id.goods_yx_rv)
    RelativeLayout goodsYxRv;
    @BindView(R.id.sz_tv)
    TextView szTv;
    @BindView(R.id.sz_where_iv)
    ImageView szWhereIv;
    @BindView(R.id.sz_where_tv)
    TextView szWhereTv;
    @BindView(R.id.sz_where_rl)
    RelativeLayout szWhereRl;
    @BindView(R.id.goods_sz_rv)
    RelativeLayout goodsSzRv;
    @BindView(R.id.goods_tab)
    TabLayout goodsTab;
    @BindView(R.id.mall_home_detail_rv)
    RecyclerView mallHomeDetailRv;
    @BindView(R.id.comment_title_tv)
    TextView commentTitleTv;
    @BindView(R.id.comment_more_tv)
    TextView commentMoreTv;
    @BindView(R.id.comment_more_iv)
    ImageView commentMoreIv;
    @BindView(R.id.comment_count_tv)
    TextView commentCountTv;
    @BindView(R.id.comment_haoping_tv)
    TextView commentHaopingTv;
    @BindView(R.id.goods_comment_rv)
    RecyclerView goodsCommentRv;
    @BindView(R.id.goods_comment_ll)
    LinearLayout goodsCommentLl;
    @BindView(R.id.goods_bottom_btn_ll)
    LinearLayout goodsBottomBtnLl;
    @BindView(R.id.bottom_kefu_ll)
    LinearLayout bottomKefuLl;
    @BindView(R.id.bottom_dianpu_ll)
    LinearLayout bottomDianpuLl;
    @BindView(R.id.bottom_cart_ll)
    LinearLayout bottomCartLl;
    @BindView(R.id.bottom_add_cart_tv)
    TextView bottomAddCartTv;
    @BindView(R.id.bottom_buy_now_tv)
    TextView bottomBuyNowTv;
    @BindView(R.id.goods_toolbar)
    Toolbar goodsToolbar;
    @BindView(R.id.goods_scrollview)
    NestedScrollView goodsScrollview;


    /**
     * Holds the latest goods reply, or null until the 515 reply arrives. It is replaced on every
     * such reply, including replies whose code is not 200.
     */
    private GoodsBean goodsBean;
    private GoodsCommentBean goodsCommentBean;
    private RxPermissions rxPermissions;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private GoodsHomeCommentAdapter goodsHomeCommentAdapter;
    private BrowsHistoryBean browsHistoryBean;

    /**
     * Ids for the current item. They come from URI query parameters when the intent carries data,
     * and from extras otherwise. re_spuId also keys the comment list requests.
     */
    private String re_inviteUserId;
    private String re_shopId;
    private String re_spuId;
    /**
     * Copied from the first SKU in initInfoText. A value of 1 lets add-to-cart and buy-now go
     * ahead; any other value shows the sold-out tip. It stays 0 until the goods reply arrives.
     */
    private int skuStatus;

    /**
     * The goods id is stored under the extra key spuId and the invite id under re_inviteUserId,
     * the same keys initView reads back.
     */
    public static void actionStart(Context context, String shopId, String thirdPlatformGoodsId, String inviteUserId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("spuId", thirdPlatformGoodsId);
        intent.putExtra("re_inviteUserId", inviteUserId);
        context.startActivity(intent);
    }

    /**
     * Order must match the positions handled in onTabSelected and in the scroll listener: 0 goes
     * to the banner, 1 to the comment block, 2 to the picture list.
     */
    private String[] tabTitle = {"商品", "评价", "详情"};
    private Long userId;
    private String yxString;
    /**
     * Scroll offset clamped by the scroll listener to the range 0 to h, where h is 200dp in
     * pixels; it drives the toolbar and tab alpha.
     */
    private int mScrollY = 0;

    /**
     * NestedScrollView 在屏幕上的顶部位置
     */
    private int nestedScrollViewTop;
    /**
     * 当前viewpager滑动状态
     */
    private int currentPageScrollStatus;
    /**
     * 是否可以下拉弹出浏览历史
     */
    private boolean isCanPull = true;
    private String varjs = "<script type='text/javascript'> \n" +
            "window.onload = function()\n" +
            "{var $img = document.getElementsByTagName('img');" +
            "for(var p in  $img)" +
            "{$img[p].style.width = '100%'; " +
            "$img[p].style.height ='auto'}}" +
            "</script>";
    /**
     * 当前列表banner是否滑动到最后一页（详情提示）
     */
    private boolean isCanToDetail = false;
    private Dialog tipsDialog;
    /**
     * Taken from the SPU on each successful goods reply. A value of 1 allows cart and buy;
     * anything else shows the off-shelf tip, so those buttons show that tip until the reply has
     * arrived.
     */
    private int applyStatus = 0;

    /**
     * Touch start and latest move positions, used to measure a downward pull on the scroll view;
     * only the Y values are compared.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;

    /**
     * Set only when a goods reply has code 200. The share action reads it and leaves out item
     * details while it is null.
     */
    private GoodsBean.DataBean mData;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected GoodsDetailsModel initModel() {
        return new GoodsDetailsModel();
    }

    /**
     * Reads the ids from the launch URI's query string. The invite id comes from the parameter
     * inviteUserId, unlike the extra key re_inviteUserId that actionStart uses. A missing
     * parameter leaves its field null.
     */
    private void initH5() {
        Uri data = getIntent().getData();
        if (null != data) {
            re_shopId = data.getQueryParameter("shopId");
            re_spuId = data.getQueryParameter("spuId");
            re_inviteUserId = data.getQueryParameter("inviteUserId");
            LogUtils.getInstance().d("re_shopId: " + re_shopId);
            LogUtils.getInstance().d("re_spuId: " + re_spuId);
            LogUtils.getInstance().d("re_inviteUserId: " + re_inviteUserId);
        }
    }

    @Override
    protected void initView() {
        // userId stays null when no user is stored locally, and that null is passed on to the
        // requests below.
        if (UserDBManager.getInstance(this).getUser() != null) {
            userId = UserDBManager.getInstance(GoodsDetailsActivity.this).getUser().getUserId();
        }
        // An intent with a data URI is a link launch; otherwise the ids come from the extras
        // written by actionStart.
        if (getIntent().getData() == null) {
            re_shopId = getIntent().getStringExtra("shopId");
            re_spuId = getIntent().getStringExtra("spuId");
            re_inviteUserId = getIntent().getStringExtra("re_inviteUserId");
        } else {
            initH5();
        }
        // The goods request carries the shop id, SPU id and user id, and its reply returns as 515
        // holding a GoodsBean. The 536 request sends userId with the fixed strings 1 and 10, and
        // its reply is kept as browsing history for the pull-down pop.
        mPresenter.getData(515, re_shopId, re_spuId, userId);
        mPresenter.getData(536, userId, "1", "10");
        LogUtils.getInstance().d("initView: " + re_shopId + "---" + re_spuId);
    }

    @Override
    protected void initData() {
        super.initData();
        initToolBar();
        initTab();
        //划线
        goodsOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //设置是否可以收缩展开
        titleMoreCb.setEnabled(isCanOpenText(goodsContentTv));
        // When checked, the description collapses to two lines ending in an ellipsis; when
        // unchecked, the line limit is lifted.
        titleMoreCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                goodsContentTv.setMaxLines(2);
                goodsContentTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                goodsContentTv.setMaxLines(Integer.MAX_VALUE);
                goodsContentTv.setEllipsize(null);
            }
        });
        rxPermissions = new RxPermissions(this);
        compositeDisposable = new CompositeDisposable();
        // The picture list sits inside the NestedScrollView, so its own nested scrolling is off
        // and the outer view scrolls it with the page. The comment request sent after this uses
        // re_spuId, which initView must already have set.
        mallHomeDetailRv.setNestedScrollingEnabled(false);
        mallHomeDetailRv.setHasFixedSize(true);
        mallHomeDetailRv.setFocusable(false);
        mallHomeDetailRv.setLayoutManager(new LinearLayoutManager(this));

        //商品评论
        mPresenter.getData(516, "1", "2", re_spuId);

    }

    /**
     * 判断TextView是否可以展开（当前始终可以展开）
     */
    private boolean isCanOpenText(TextView text) {
        // getLayout returns null until the TextView has been laid out, in which case the line
        // check is skipped.
        Layout l = text.getLayout();
        LogUtils.getInstance().d("isCanOpenText: l   " + l);
        if (l != null) {
            int lines = l.getLineCount();
            LogUtils.getInstance().d("isCanOpenText" + lines);
            if (lines > 0) {
                if (l.getEllipsisCount(lines - 1) > 0) {
                    return true;
                }
            }
        }
        //设置成可以展开
        return true;
    }

    /**
     * 计算toolbar等
     */
    private void initToolBar() {
        // The tab bar starts fully transparent and is faded in by the scroll listener as the page
        // scrolls.
        goodsTab.setAlpha(0);
        //添加滑动监听
        goodsScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Tab background colour with its alpha byte cleared, so the listener can OR in an
            // alpha computed from the scroll offset.
            int color = ContextCompat.getColor(GoodsDetailsActivity.this, R.color.goods_details_tab_bg) & 0x00ffffff;
            /**
             * 滚动的距离
             */
            int scrollDistance[] = new int[2];
            int lastScrollY = 0;
            // Fade distance of 200dp in pixels; past this offset the toolbar is fully opaque.
            int h = DensityUtil.dp2px(200);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollDistanceY = scrollDistance[1];
                // The fade is updated only while the previous offset was under h. Example with h =
                // 600: scrollY 300 puts alpha 255 * 300 / 600 = 127 in the top byte and gives a
                // tab alpha of 0.5; scrollY 900 is clamped to 600, giving alpha 255 and tab alpha
                // 1.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);

                    mScrollY = scrollY > h ? h : scrollY;
                    goodsToolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    goodsTab.setAlpha(mScrollY / (float) h);
                }

                // isCanPull is set to true when the offset reaches 0 while it was false, and any
                // other scroll event while it is true clears it.
                lastScrollY = scrollY;
                //滚动到顶部时才允许下拉弹出历史记录
                if (lastScrollY == 0 && !isCanPull) {
                    isCanPull = true;
                } else if (isCanPull) {
                    isCanPull = false;
                }
                //计算locationY  拖动时的适配
                int[] pos = new int[2];
                int[] themeCardPos = new int[2];
                // Screen positions are read only when both sections are attached. A section whose
                // top is within 20 px of the toolbar height selects its tab, with the comment
                // block checked first; an offset of 0 then forces the first tab.
                if (goodsCommentLl.isAttachedToWindow() && mallHomeDetailRv.isAttachedToWindow()) {
                    goodsCommentLl.getLocationOnScreen(pos);
                    mallHomeDetailRv.getLocationOnScreen(themeCardPos);

                    if (Math.abs(pos[1] - goodsToolbar.getHeight()) < 20) {
                        goodsTab.getTabAt(1).select();
                    } else if (Math.abs(themeCardPos[1] - goodsToolbar.getHeight()) < 20) {
                        goodsTab.getTabAt(2).select();
                    }
                    if (lastScrollY == 0) {
                        goodsTab.getTabAt(0).select();
                    }
                }
            }
        });
        //初始颜色 透明
        goodsToolbar.setBackgroundColor(0);
        //监听下拉历史记录
        goodsScrollview.setOnTouchListener((v, event) -> {
            // Tracks a vertical drag: down records the start, move records the latest point, and
            // up opens the browsing-history pop when the finger ended more than 300 px below its
            // start and isCanPull is set. browsHistoryBean is still null if the 536 reply has not
            // arrived.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //获取XY坐标
                    mPosY = event.getY();
                    mPosX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurPosY = event.getY();
                    mCurPosX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    if ((mCurPosY - mPosY) > 300 && isCanPull) {
                        //弹出pop
                        GoodsHistorypop.getInstance(this).show(goodsBanner, browsHistoryBean);
                    }
                    LogUtils.getInstance().d("goodsScrollview: ACTION_UP");
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the scroll view, so normal scrolling still
            // happens alongside this check.
            return false;
        });
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        for (int i = 0; i < tabTitle.length; i++) {
            goodsTab.addTab(goodsTab.newTab().setText(tabTitle[i]));
        }
        goodsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each selection scrolls the page to its section. select() called from the scroll listener
        // also lands here, because TabLayout reports programmatic selection as well.
        goodsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                switch (tabPosition) {
                    case 0:
                        scrollToView(goodsBanner);
                        break;
                    case 1:
                        scrollToView(goodsCommentLl);
                        break;
                    case 2:
                        scrollToView(mallHomeDetailRv);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置商品详情轮播
     */

    private void setGoodsInfoBanner(List<String> images) {
        // A null or empty image list leaves the banner, the counter and the page listener
        // untouched.
        if (null == images || images.size() == 0) {
            return;
        }

        //初始化页面数量
        bannerSizeTv.setText("1" + "/" + images.size());
        goodsViewPager.setAdapter(new ImageGoodsInfoAdapter(this, images));
        goodsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page, a zero pixel offset while the stored scroll state is 1
                // (dragging) means the user is pulling past the end, so the go-to-details hint
                // shows and isCanToDetail is set. Any other page hides the hint and clears the
                // flag.
                if (position == images.size() - 1) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == 1) {
                        goodsGoDetail.setVisibility(View.VISIBLE);
                        isCanToDetail = true;
                    }
                } else {
                    isCanToDetail = false;
                    goodsGoDetail.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: with five images, page index 2 shows 3/5.
                bannerSizeTv.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Kept so onPageScrolled can tell an active drag from settling.
                currentPageScrollStatus = state;
            }
        });

        // Lifting the finger while isCanToDetail is set hides the hint and scrolls the page to the
        // picture list. Returning false lets the ViewPager handle the touch as usual.
        goodsViewPager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isCanToDetail) {
                LogUtils.getInstance().d("跳转到详情");
                isCanToDetail = false;
                goodsGoDetail.setVisibility(View.GONE);
                scrollToView(mallHomeDetailRv);
            }
            return false;
        });
    }

    /**
     * 把view 内容滑动到toolbar下面
     *
     * @param view 指定的scrollview 子控件 本身具有toolbar高度
     */
    private void scrollToView(View view) {
        LogUtils.getInstance().d("scrollToView");
        int pos[] = new int[2];
        view.getLocationOnScreen(pos);
        // nestedScrollViewTop is measured once, on the first call while it is still 0, and reused
        // afterwards.
        if (nestedScrollViewTop == 0) {
            int[] pos2 = new int[2];
            goodsScrollview.getLocationOnScreen(pos2);
            nestedScrollViewTop = pos2[1];
            LogUtils.getInstance().d("scrollToView" + nestedScrollViewTop);
        }
        // Distance from the scroll view's top edge to the target's top, both in screen
        // coordinates. Example: with the target at 1400, the scroll view top at 80 and a 150 px
        // toolbar, smoothScrollY is 1320 and the vertical amount passed to smoothScrollBy is 1170,
        // leaving the target just under the toolbar.
        int smoothScrollY = pos[1] - nestedScrollViewTop;
        goodsScrollview.fling(smoothScrollY);
        goodsScrollview.smoothScrollBy(nestedScrollViewTop, smoothScrollY - goodsToolbar.getHeight());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // data[0] is cast to the bean type expected for each request code, so each code must be
        // answered with that type.
        switch (requestCode) {
            case 515:
                // goodsBean is replaced even when the code is not 200; in that case the tip shows
                // the server's message.
                goodsBean = (GoodsBean) data[0];
                LogUtils.getInstance().d(goodsBean.getCode() + "");
                if (goodsBean.getCode() == 200) {
                    mData = goodsBean.getData();
                    initResultView();
                } else {
                    showTipsDialog(goodsBean.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
            case 516:
                goodsCommentBean = (GoodsCommentBean) data[0];
                // Only a 200 reply builds the comment list; otherwise the list keeps its current
                // state.
                if (null != goodsCommentBean && goodsCommentBean.getCode() == 200) {
                    initCommentAdapter(goodsCommentBean);
                }
                break;
            //关注
            case 545:
                ShopFollowBean shopFollowBean = (ShopFollowBean) data[0];
                // The selected state of the follow label is what viewClick reads to choose between
                // follow and unfollow next time. The count shown is the loaded careCount plus one:
                // with 7 loaded, following shows 8 and a later unfollow shows 7 again, because the
                // bean itself is not changed.
                if (shopFollowBean.getCode() == 200) {
                    goodsFollowTv.setSelected(true);
                    showTipsDialog("关注成功", R.drawable.tips_duihao);
                    if (hasSku()) {
                        goodsHeartTv.setText((goodsBean.getData().getSkus().get(0).getCareCount() + 1) + "");
                    }
                } else {
                    showTipsDialog("关注失败", R.drawable.mall_gantanhao);
                }
                break;
            //取消关注
            case 546:
                ShopFollowBean shopFollowCancelBean = (ShopFollowBean) data[0];
                if (shopFollowCancelBean.getCode() == 200) {
                    goodsFollowTv.setSelected(false);
                    showTipsDialog("取消关注", R.drawable.tips_duihao);
                    if (hasSku()) {
                        goodsHeartTv.setText(goodsBean.getData().getSkus().get(0).getCareCount() + "");
                    }
                } else {
                    showTipsDialog("取消关注失败", R.drawable.mall_gantanhao);
                }
                break;
            //加入购物车
            case 101:
                SPC_AddBean spc_addBean = (SPC_AddBean) data[0];
                if (null != spc_addBean && spc_addBean.getCode() == 200) {
                    showTipsDialog("加入购物车成功", R.drawable.tips_duihao);
                } else {
                    showTipsDialog("加入购物车失败", R.drawable.mall_gantanhao);
                }
                break;
            //浏览记录
            case 536:
                // Held for the pull-down history pop; no view is updated here.
                browsHistoryBean = (BrowsHistoryBean) data[0];
                break;
            // Other codes, including the 547 request sent by initInfoText, are ignored.
            default:
                break;
        }

    }

    /**
     * 设置顶部信息
     */
    private void initResultView() {
        //商品信息banner
        GoodsBean.DataBean.SkusBean skusBean = goodsBean.getData().getSkus().get(0);
        // Uses the first SKU only, so the SKU list must hold at least one entry; its images feed
        // the top banner.
        List<String> skuImageList = AppUtils.splitToList(skusBean.getImages());
        setGoodsInfoBanner(skuImageList);
        // applyStatus is refreshed here, before the cart and buy buttons read it.
        this.applyStatus = goodsBean.getData().getSpu().getApplyStatus();
        initInfoText(goodsBean);

        //意向
        yxString = goodsBean.getData().getSpu().getSpecItems();
        // specItems is the raw JSON text that getYXType later parses. An empty or null value hides
        // the selection row, and the same emptiness test in viewClick decides whether buy-now
        // opens the pop.
        LogUtils.getInstance().d(yxString);
        //隐藏意向布局
        if (TextUtils.isEmpty(yxString)) {
            LogUtils.getInstance().d("GONE");
            goodsYxRv.setVisibility(View.GONE);
        } else {
            LogUtils.getInstance().d("VISIBLE");
            goodsYxRv.setVisibility(View.VISIBLE);

        }

        //根据是否实物显示送至布局
        if (goodsBean.getData().getSpu().getIsActual() == 0) {
            // isActual 0 shows the delivery row and 1 hides it; any other value leaves its
            // visibility unchanged.
            goodsSzRv.setVisibility(View.VISIBLE);
        } else if (goodsBean.getData().getSpu().getIsActual() == 1) {
            goodsSzRv.setVisibility(View.GONE);
        }
        //图文详情
        initDetailImg();
    }

    /**
     * 初始化数据
     *
     * @param bean
     */
    private void initInfoText(GoodsBean bean) {
        // Reads the first SKU again, and skuStatus is set here from it.
        GoodsBean.DataBean.SkusBean skusBean = bean.getData().getSkus().get(0);
        GoodsBean.DataBean.SpuBean spuBean = bean.getData().getSpu();
        //保存当前sku状态
        this.skuStatus = skusBean.getSkuStatus();

        goodsTitleTv.setText(skusBean.getName());

        // The price always has two decimals, so 12.5 becomes 12.50. The span covers every
        // character except the last two, so "12." is drawn at 30dp and the cents keep the view's
        // text size.
        String nowPriceText = new DecimalFormat("0.00").format(skusBean.getPrice());
        SpannableString spannableString = new SpannableString(nowPriceText);
        //调整字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, nowPriceText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsNowPriceTv.setText(spannableString);
        if (!TextUtils.isEmpty(spuBean.getPrePrice())) {
            // parseDouble throws on text that is not a number. Null and empty are guarded here.
            double aDouble = Double.parseDouble(spuBean.getPrePrice());
            String oldPrice = new DecimalFormat("0.00").format(aDouble);
            goodsOldPriceTv.setText("¥" + (oldPrice == null ? "" : oldPrice));
        }

        // Comment count, description, spec text and care count come straight from the beans; a
        // null spec or empty introduction shows as empty text.
        commentCountTv.setText(String.valueOf(skusBean.getCommentNum()));
        //商品描述
        goodsContentTv.setText(TextUtils.isEmpty(spuBean.getIntroduction()) ? "" : spuBean.getIntroduction());

        //yx 和  说明
        yxWhatTv.setText(skusBean.getSpec() == null ? "" : skusBean.getSpec());
        //关注
        goodsHeartTv.setText("" + skusBean.getCareCount());
        // careStatus 1 marks the follow label selected, which later decides between the follow and
        // unfollow requests. The 547 request that follows sends names, price, image, ids, category
        // names and userId to add a browsing record.
        goodsFollowTv.setSelected(skusBean.getCareStatus() == 1);

        //添加浏览记录
        mPresenter.getData(547,
                skusBean.getName(),
                spuBean.getName(),
                skusBean.getPrice(),
                skusBean.getImage(),
                skusBean.getId(),
                spuBean.getId(),
                spuBean.getShopId(),
                spuBean.getCategoryOneName(),
                spuBean.getCategoryTwoName(),
                spuBean.getCategoryThreeName(),
                userId);

    }

    /**
     * 商品详情图片列表
     */
    private void initDetailImg() {
        // Detail pictures come from the SPU's image string rather than the SKU's, split into a
        // list for the vertical picture adapter.
        String skuImages = goodsBean.getData().getSpu().getImages();
        List<String> skuImageList = AppUtils.splitToList(skuImages);
        LogUtils.getInstance().d("initDetailImg --- " + skuImageList.size());
        TestInfoAdapter testInfoAdapter = new TestInfoAdapter(this, skuImageList);
        mallHomeDetailRv.setAdapter(testInfoAdapter);
    }

    /**
     * 初始化评价适配器
     *
     * @param bean
     */
    private void initCommentAdapter(GoodsCommentBean bean) {
        // Logs the first comment only when records are present. The adapter receives the records
        // list as returned by the reply.
        if (bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
            LogUtils.getInstance().d("" + bean.getData().getRecords().get(0).getContent());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        goodsCommentRv.setLayoutManager(layoutManager);
        goodsHomeCommentAdapter = new GoodsHomeCommentAdapter(this, bean.getData().getRecords());
        goodsCommentRv.setAdapter(goodsHomeCommentAdapter);
        goodsHomeCommentAdapter.setNewData(bean.getData().getRecords());
        goodsHomeCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.getInstance().d("onItemChildClick: " + position);
            }
        });
        // An image tap reports the comment row and the image index; the row's pics string is split
        // into a list and opened full screen starting at that index.
        goodsHomeCommentAdapter.setOnImgItemClick((itemPosition, position) -> {
            //对图片进行单独处理
            ArrayList<String> arrayList = new ArrayList<>(AppUtils.splitToList(bean.getData().getRecords().get(itemPosition).getPics()));
            ShowBigImageActivity.actionStart(GoodsDetailsActivity.this, arrayList, position);
        });
    }

    /**
     * 把json str转为map
     */
    private Map<String, List<String>> getYXType(String jsonStr) {
        // Removes every pair of adjacent single quotes, then reads a JSON object whose values are
        // arrays of strings. Example: {"color":["red","blue"],"size":["S"]} gives two keys mapping
        // to [red, blue] and [S]. On malformed text or a non-array value, the exception is printed
        // and the keys read so far are returned, so the map can be empty but is not null. jsonStr
        // must not be null; callers here check that it is non-empty first.
        LogUtils.getInstance().d(jsonStr);
        jsonStr = jsonStr.replaceAll("''", "");
        Map<String, List<String>> map = new HashMap<>();
        try {
            JSONObject rootObject = new JSONObject(jsonStr);
            //遍历一级的key
            Iterator iterator = rootObject.keys();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                //保存到map  更新到适配器
                //使用Gson 将格式化json转为对象
                Gson gson = new Gson();
                // Gson turns each array into a List<String> through the TypeToken's generic type.
                List<String> list = gson.fromJson(rootObject.getJSONArray(next).toString(), new TypeToken<List<String>>() {
                }.getType());
                map.put(next, list);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.back_iv, R.id.goods_yx_rv, R.id.share_goodsdetail, R.id.goods_sz_rv, R.id.comment_more_tv, R.id.bottom_cart_ll,
            R.id.bottom_add_cart_tv, R.id.bottom_buy_now_tv, R.id.bottom_dianpu_ll, R.id.bottom_kefu_ll, R.id.goods_follow_tv, R.id.comment_more_iv})
    public void viewClick(View view) {
        // Actions that need login go through checkIsLoginAndJump, which must return true before
        // anything is sent.
        switch (view.getId()) {
            //返回
            case R.id.back_iv:
                finish();
                break;
            //关注
            case R.id.goods_follow_tv:
                // userId is reread from the local store after the login check, since the user may
                // have logged in after initView ran. The follow label's selected state picks the
                // request: selected sends 546 with the first SKU id, userId, the string 1 and the
                // shop id; unselected sends 545 with the same values plus the SKU price as text.
                if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                    userId = UserDBManager.getInstance(this).getUser().getUserId();
                    if (goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getSkus() != null) {
                        LogUtils.getInstance().d("guanzhu---" + goodsFollowTv.isSelected());
                        if (goodsFollowTv.isSelected()) {
                            //取消
                            mPresenter.getData(546,
                                    goodsBean.getData().getSkus().get(0).getId(),
                                    userId,
                                    1 + "",
                                    goodsBean.getData().getSpu().getShopId());
                        } else {
                            //关注
                            mPresenter.getData(545,
                                    goodsBean.getData().getSkus().get(0).getId(),
                                    userId,
                                    1 + "",
                                    goodsBean.getData().getSkus().get(0).getPrice() + "",
                                    goodsBean.getData().getSpu().getShopId());
                        }
                    }
                }
                break;
            //意向
            case R.id.goods_yx_rv:
                // The selection pop opens in mode 1, and only when spec items exist.
                if (!TextUtils.isEmpty(yxString)) {
                    showYXPop(1);
                }
                break;
            //联系客服
            case R.id.bottom_kefu_ll:
                if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                    showShortToast("暂未开放");
                }
                break;
            //店铺
            case R.id.bottom_dianpu_ll:
                // hasSku checks that a goods reply is present before the shop id is read from the
                // SPU.
                if (hasSku()) {
                    String shopId = goodsBean.getData().getSpu().getShopId() + "";
                    ShopMainActivity.actionStart(GoodsDetailsActivity.this, goodsBean.getData().getSpu().getShopId() + "");
                }
                break;
            //购物车
            case R.id.bottom_cart_ll:
                if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                    MallMainActivity.actionStart(this, Type.MALL_TAB_CART);
                }
                break;
            //加入购物车
            case R.id.bottom_add_cart_tv:
                // Checks run in order: applyStatus 1 first, then skuStatus 1, then login. Example:
                // applyStatus 1 with skuStatus 0 shows the sold-out tip without asking for login.
                if (applyStatus == 1) {
                    if (skuStatus == 1) {
                        if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                            userId = UserDBManager.getInstance(this).getUser().getUserId();
                            addToCart();
                        }
                    } else {
                        //已卖光无法购买
                        showTipsDialog("商品卖光啦", R.drawable.mall_gantanhao);
                    }
                } else {
                    //商品已下架
                    showTipsDialog("商品已下架", R.drawable.mall_gantanhao);
                }
                break;
            //立即购买
            case R.id.bottom_buy_now_tv:
                // Buy now checks login before stock status, unlike add-to-cart. With spec items it
                // opens the selection pop in mode 2; without them it goes straight to order
                // submission.
                if (applyStatus == 1) {
                    if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                        if (goodsBean != null && goodsBean.getData() != null) {
                            if (skuStatus == 1) {
                                //判断有没有意向选项
                                if (!TextUtils.isEmpty(yxString)) {
                                    //弹出意向pop
                                    showYXPop(2);
                                } else {
                                    //无需意向直接跳转到订单
                                    JumpToSubmitOrder();
                                }
                            } else {
                                //已卖光无法购买
                                showTipsDialog("商品卖光啦", R.drawable.mall_gantanhao);
                            }
                        }
                    }
                } else {
                    showTipsDialog("商品已下架", R.drawable.mall_gantanhao);
                }
                break;
            //查看全部评价
            case R.id.comment_more_iv:
            // Both the text and the arrow open the full comment list for the same SPU id.
            case R.id.comment_more_tv:
                GoodsCommentDetailsActivity.actionStart(this, re_spuId);
                break;
            case R.id.share_goodsdetail:
                // The share map always holds the activity; title, image, link and description are
                // added only after a successful goods reply has set mData.
                Map<String, Object> map = new HashMap<>();
                map.put("activity", this);
                if (null != this.mData) {
                    GoodsBean.DataBean.SpuBean spu = this.mData.getSpu();
                    map.put("title", spu.getName());
                    map.put("photoUrl", spu.getImage());
                    map.put("addressUrl", NetConfig.SERVER + "dyUserShare/share");
                    map.put("des", spu.getIntroduction());
                }
                DialogUtil.shareDialog(map);
                break;
            default:
                break;
        }
    }

    /**
     * 加入购物车
     */
    private void addToCart() {
        // The cart request sends only the first SKU id and userId, and its reply returns as 101.
        if (goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getSkus() != null) {
            mPresenter.getData(101,
                    goodsBean.getData().getSkus().get(0).getId(),
                    userId);
        }

    }

    /**
     * YX弹框
     */
    public void showYXPop(int type) {
        // Type 1 comes from the selection row and type 2 from buy-now. In both cases the submit
        // callback goes to order submission and dismisses the pop. The spec map is parsed fresh
        // from yxString on each call.
        GoodsYXpop transfersSendpop = GoodsYXpop.getInstance(this, getYXType(yxString), type);
        transfersSendpop.show(goodsBottomBtnLl);
        transfersSendpop.setsubmitListener(new GoodsYXpop.SubmitListener() {
            @Override
            public void SubmitClick(String yxString) {
                JumpToSubmitOrder();
                transfersSendpop.dismiss();
            }
        });
    }

    /**
     * Each tip closes itself after one second through a Handler on the calling thread's looper.
     * tipsDialog keeps only the latest tip, so onPause can close it early.
     */
    private void showTipsDialog(String tipsStr, int resourceId) {
        Dialog dialog = DialogUtil.createImgAndTextDialog(this, tipsStr, resourceId);
        tipsDialog = dialog;
        new Handler().postDelayed(() -> DialogUtil.closeDialog(dialog), 1000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a tip that is still showing when the activity pauses.
        if (null != tipsDialog && tipsDialog.isShowing()) {
            DialogUtil.closeDialog(tipsDialog);
        }
    }

    /**
     * 跳转到结算
     */
    private void JumpToSubmitOrder() {
        // Needs both the SKU list and the SPU. It passes the first SKU, the shop name, isActual,
        // the launch shop id, an empty string and the invite id.
        if (goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getSkus() != null && goodsBean.getData().getSpu() != null) {
            GoodsSunmitOrderActivity.actionStart(this, goodsBean.getData().getSkus().get(0), goodsBean.getData().getShopName(), goodsBean.getData().getSpu().getIsActual(),re_shopId, "", re_inviteUserId);
        }
    }

    /**
     * 是否有sku
     */
    private boolean hasSku() {
        // True when the goods reply, its data and its SKU list are all non-null.
        return goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getSkus() != null;
    }

    /**
     * 是否有spu
     */
    private boolean hasSpu() {
        // Same null chain as hasSku, ending at the SPU instead.
        return goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getSpu() != null;
    }

}

/*
 * Looks up every view of the product details screen in a given view tree and stores each one in
 * the matching field of the activity. It also wires twelve of those views so that a click calls
 * the activity's viewClick with the clicked view. The clickable views are kept in their own fields
 * so that unbind can detach their listeners later. unbind reverses everything: it nulls each
 * activity field, removes each listener, and may be called only once.
 */
package com.calbenia.citywindow.mall.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and nulled in unbind, where null marks
     * the binding as already cleared.
     */
    private GoodsDetailsActivity target;

    /**
     * Each of these holds one view that was given a click listener, in the order it was bound, so
     * that unbind can remove that listener. The back_iv view is kept only here, because the
     * activity has no field for it.
     */
    private View view7f090291;
    private View view7f09028c;
    private View view7f090164;
    private View view7f090165;
    private View view7f0900e1;
    private View view7f0900e3;
    private View view7f0900df;
    private View view7f0900dd;
    private View view7f0900de;
    private View view7f09027a;
    private View view7f090677;
    private View view7f0900aa;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // With no view given, lookups run over the activity window's decor view, so the content
        // layout must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is not found under source, the lookup throws and the
     * constructor stops there, leaving earlier fields set and later ones null.
     */
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: the view is found once, cast into the
        // activity field, saved in a listener field and then given its listener.
        View view;
        // Plain field bindings: findRequiredViewAsType finds the view and casts it to the given
        // class in one step, and the quoted text names the field in any error.
        target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", Banner.class);
        target.bannerSizeTv = Utils.findRequiredViewAsType(source, R.id.banner_size_tv, "field 'bannerSizeTv'", TextView.class);
        target.goodsNowPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_now_price_tv, "field 'goodsNowPriceTv'", TextView.class);
        target.goodsHeartTv = Utils.findRequiredViewAsType(source, R.id.goods_heart_tv, "field 'goodsHeartTv'", TextView.class);
        target.goodsHeartRl = Utils.findRequiredViewAsType(source, R.id.goods_heart_rl, "field 'goodsHeartRl'", RelativeLayout.class);
        target.priceNoticeTv = Utils.findRequiredViewAsType(source, R.id.price_notice_tv, "field 'priceNoticeTv'", TextView.class);
        target.priceNoticeRl = Utils.findRequiredViewAsType(source, R.id.price_notice_rl, "field 'priceNoticeRl'", RelativeLayout.class);
        target.goodsOldPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_old_price_tv, "field 'goodsOldPriceTv'", TextView.class);
        target.goods5aTv = Utils.findRequiredViewAsType(source, R.id.goods_5a_tv, "field 'goods5aTv'", TextView.class);
        target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_title_tv, "field 'goodsTitleTv'", TextView.class);
        target.titleMoreCb = Utils.findRequiredViewAsType(source, R.id.title_more_cb, "field 'titleMoreCb'", CheckBox.class);
        target.goodsContentTv = Utils.findRequiredViewAsType(source, R.id.goods_content_tv, "field 'goodsContentTv'", TextView.class);
        target.yxTv = Utils.findRequiredViewAsType(source, R.id.yx_tv, "field 'yxTv'", TextView.class);
        target.yxWhatIv = Utils.findRequiredViewAsType(source, R.id.yx_what_iv, "field 'yxWhatIv'", ImageView.class);
        target.yxWhatTv = Utils.findRequiredViewAsType(source, R.id.yx_what_tv, "field 'yxWhatTv'", TextView.class);
        target.yxWhatRl = Utils.findRequiredViewAsType(source, R.id.yx_what_rl, "field 'yxWhatRl'", RelativeLayout.class);
        target.yxTipsTv = Utils.findRequiredViewAsType(source, R.id.yx_tips_tv, "field 'yxTipsTv'", TextView.class);
        // The description names both the field and the viewClick method, because this view is
        // needed for both.
        view = Utils.findRequiredView(source, R.id.goods_yx_rv, "field 'goodsYxRv' and method 'viewClick'");
        // castView checks the found view against RelativeLayout, so a layout with a different
        // widget under this id makes binding fail.
        target.goodsYxRv = Utils.castView(view, R.id.goods_yx_rv, "field 'goodsYxRv'", RelativeLayout.class);
        view7f090291 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches viewClick
        // only once. Every clickable view here routes to the same viewClick, which has to tell
        // them apart using the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Same plain binding pattern for the sz row's text and icon views; goodsSzRv below is the
        // clickable container.
        target.szTv = Utils.findRequiredViewAsType(source, R.id.sz_tv, "field 'szTv'", TextView.class);
        target.szWhereIv = Utils.findRequiredViewAsType(source, R.id.sz_where_iv, "field 'szWhereIv'", ImageView.class);
        target.szWhereTv = Utils.findRequiredViewAsType(source, R.id.sz_where_tv, "field 'szWhereTv'", TextView.class);
        target.szWhereRl = Utils.findRequiredViewAsType(source, R.id.sz_where_rl, "field 'szWhereRl'", RelativeLayout.class);
        // Same clickable pattern as goodsYxRv, again cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.goods_sz_rv, "field 'goodsSzRv' and method 'viewClick'");
        target.goodsSzRv = Utils.castView(view, R.id.goods_sz_rv, "field 'goodsSzRv'", RelativeLayout.class);
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTv'", TextView.class);
        target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'commentCountTv'", TextView.class);
        // comment_more_iv and comment_more_tv (bound below) both route to viewClick, so two views
        // in the comment section share one click handler.
        view = Utils.findRequiredView(source, R.id.comment_more_iv, "field 'commentMoreIv' and method 'viewClick'");
        target.commentMoreIv = Utils.castView(view, R.id.comment_more_iv, "field 'commentMoreIv'", ImageView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.commentHaopingTv = Utils.findRequiredViewAsType(source, R.id.comment_haoping_tv, "field 'commentHaopingTv'", TextView.class);
        // Only found and cast here; no adapter or layout manager is set, so both must come from
        // the activity.
        target.goodsCommentRv = Utils.findRequiredViewAsType(source, R.id.goods_comment_rv, "field 'goodsCommentRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.comment_more_tv, "field 'commentMoreTv' and method 'viewClick'");
        target.commentMoreTv = Utils.castView(view, R.id.comment_more_tv, "field 'commentMoreTv'", TextView.class);
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.goodsCommentLl = Utils.findRequiredViewAsType(source, R.id.goods_comment_ll, "field 'goodsCommentLl'", LinearLayout.class);
        // The scroll view, tab row and toolbar are bound as plain fields without listeners; any
        // scroll or tab handling is attached by the activity itself.
        target.goodsScrollview = Utils.findRequiredViewAsType(source, R.id.goods_scrollview, "field 'goodsScrollview'", NestedScrollView.class);
        target.goodsTab = Utils.findRequiredViewAsType(source, R.id.goods_tab, "field 'goodsTab'", TabLayout.class);
        target.goodsToolbar = Utils.findRequiredViewAsType(source, R.id.goods_toolbar, "field 'goodsToolbar'", Toolbar.class);
        // Bottom bar: the five views from bottom_dianpu_ll to bottom_buy_now_tv are each bound to
        // a field and to viewClick, three as LinearLayout and two as TextView.
        view = Utils.findRequiredView(source, R.id.bottom_dianpu_ll, "field 'bottomDianpuLl' and method 'viewClick'");
        target.bottomDianpuLl = Utils.castView(view, R.id.bottom_dianpu_ll, "field 'bottomDianpuLl'", LinearLayout.class);
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_kefu_ll, "field 'bottomKefuLl' and method 'viewClick'");
        target.bottomKefuLl = Utils.castView(view, R.id.bottom_kefu_ll, "field 'bottomKefuLl'", LinearLayout.class);
        view7f0900e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_cart_ll, "field 'bottomCartLl' and method 'viewClick'");
        target.bottomCartLl = Utils.castView(view, R.id.bottom_cart_ll, "field 'bottomCartLl'", LinearLayout.class);
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_add_cart_tv, "field 'bottomAddCartTv' and method 'viewClick'");
        target.bottomAddCartTv = Utils.castView(view, R.id.bottom_add_cart_tv, "field 'bottomAddCartTv'", TextView.class);
        view7f0900dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_buy_now_tv, "field 'bottomBuyNowTv' and method 'viewClick'");
        target.bottomBuyNowTv = Utils.castView(view, R.id.bottom_buy_now_tv, "field 'bottomBuyNowTv'", TextView.class);
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // goodsBottomBtnLl, goodsBannerRl, goodsViewPager and the fields through mallHomeDetailRv
        // are plain bindings with no listener attached here.
        target.goodsBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.goods_bottom_btn_ll, "field 'goodsBottomBtnLl'", LinearLayout.class);
        target.goodsBannerRl = Utils.findRequiredViewAsType(source, R.id.goods_banner_rl, "field 'goodsBannerRl'", RelativeLayout.class);
        target.goodsViewPager = Utils.findRequiredViewAsType(source, R.id.goods_view_pager, "field 'goodsViewPager'", ViewPager.class);
        // The field name goodsGoDetail differs from its id goods_go_detail_rl. The lookup goes by
        // the id, so renaming the field means changing both this line and its line in unbind.
        target.goodsGoDetail = Utils.findRequiredViewAsType(source, R.id.goods_go_detail_rl, "field 'goodsGoDetail'", RelativeLayout.class);
        target.mallHomeDetailRv = Utils.findRequiredViewAsType(source, R.id.mall_home_detail_rv, "field 'mallHomeDetailRv'", RecyclerView.class);
        // goodsFollowTv and share_goodsdetail follow the same clickable pattern, cast to TextView
        // and ImageView.
        view = Utils.findRequiredView(source, R.id.goods_follow_tv, "field 'goodsFollowTv' and method 'viewClick'");
        target.goodsFollowTv = Utils.castView(view, R.id.goods_follow_tv, "field 'goodsFollowTv'", TextView.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_goodsdetail, "field 'share_goodsdetail' and method 'viewClick'");
        target.share_goodsdetail = Utils.castView(view, R.id.share_goodsdetail, "field 'share_goodsdetail'", ImageView.class);
        view7f090677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // back_iv is bound for its click only. The activity has no field for it, so the only
        // reference is view7f0900aa, and findRequiredView still throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'viewClick'");
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Clears in two passes: first every activity field is nulled, then each saved clickable view
     * has its listener removed and its reference dropped.
     */
    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second call fail fast
        // with the exception instead of running again on the same views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from pointing at the old view tree. Every field
        // set in the constructor needs a line here, or it keeps its old view.
        target.goodsBanner = null;
        target.bannerSizeTv = null;
        target.goodsNowPriceTv = null;
        target.goodsHeartTv = null;
        target.goodsHeartRl = null;
        target.priceNoticeTv = null;
        target.priceNoticeRl = null;
        target.goodsOldPriceTv = null;
        target.goods5aTv = null;
        target.goodsTitleTv = null;
        target.titleMoreCb = null;
        target.goodsContentTv = null;
        target.yxTv = null;
        target.yxWhatIv = null;
        target.yxWhatTv = null;
        target.yxWhatRl = null;
        target.yxTipsTv = null;
        target.goodsYxRv = null;
        target.szTv = null;
        target.szWhereIv = null;
        target.szWhereTv = null;
        target.szWhereRl = null;
        target.goodsSzRv = null;
        target.commentTitleTv = null;
        target.commentCountTv = null;
        target.commentMoreIv = null;
        target.commentHaopingTv = null;
        target.goodsCommentRv = null;
        target.commentMoreTv = null;
        target.goodsCommentLl = null;
        target.goodsScrollview = null;
        target.goodsTab = null;
        target.goodsToolbar = null;
        target.bottomDianpuLl = null;
        target.bottomKefuLl = null;
        target.bottomCartLl = null;
        target.bottomAddCartTv = null;
        target.bottomBuyNowTv = null;
        target.goodsBottomBtnLl = null;
        target.goodsBannerRl = null;
        target.goodsViewPager = null;
        target.goodsGoDetail = null;
        target.mallHomeDetailRv = null;
        target.goodsFollowTv = null;
        target.share_goodsdetail = null;

        // Listeners are removed through the saved references rather than the activity fields,
        // which are already null at this point. This also covers back_iv, which has no activity
        // field.
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f090677.setOnClickListener(null);
        view7f090677 = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
    }
}

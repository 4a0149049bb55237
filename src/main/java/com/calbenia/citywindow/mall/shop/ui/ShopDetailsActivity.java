/*
 * Shows a mall shop's profile from a ShopMsgBean.DataBean passed in the launching Intent, and lets
 * the user follow or unfollow that shop. initData reads the extras and fills the views through
 * initDefaultView, or shows a failure tip when no bean arrived. The follow button's selected state
 * decides whether onViewClicked sends request 534 or 533 through the presenter. onResponse then
 * flips that state, reports RESULT_OK with the launching Intent, and shows a tip that closes
 * itself after one second. A "more" popup links to the shop home, shop search and cart screens,
 * and both onBackPressed and onPause dismiss it.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.DateTimeUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.home.ui.GoodsSearchActivity;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.shop.bean.ShopFollowBean;
import com.calbenia.citywindow.mall.shop.bean.ShopMsgBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * mPresenter comes from MVPActivity and issues the follow requests, and the answers arrive in
 * onResponse or onError; initPresenter and initModel supply the presenter and model instances.
 */
public class ShopDetailsActivity extends MVPActivity<NetPresenter, MallMainModel> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.shop_head_iv)
    ImageView shopHeadIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_follow_tv)
    TextView shopFollowTv;
    @BindView(R.id.startview)
    MaterialRatingBar startview;
    @BindView(R.id.shop_credit_tips_iv)
    ImageView shopCreditTipsIv;
    @BindView(R.id.shop_comment_score_tv)
    TextView shopCommentScoreTv;
    @BindView(R.id.shop_comment_level_tv)
    TextView shopCommentLevelTv;
    @BindView(R.id.shop_fuwu_score_tv)
    TextView shopFuwuScoreTv;
    @BindView(R.id.shop_fuwu_level_tv)
    TextView shopFuwuLevelTv;
    @BindView(R.id.shop_idcard_info_tv)
    TextView shopIdcardInfoTv;
    @BindView(R.id.shop_qrcode_tv)
    TextView shopQrcodeTv;
    @BindView(R.id.shop_dec_tv)
    TextView shopDecTv;
    @BindView(R.id.shop_address_tv)
    TextView shopAddressTv;
    @BindView(R.id.shop_time_tv)
    TextView shopTimeTv;
    @BindView(R.id.shop_bottom_tv)
    RelativeLayout shopBottomTv;
    /**
     * A new dialog is built on every call to showCreditDialog; this field holds only the latest
     * one, so its OK button can dismiss it.
     */
    private AlertDialog creditDialog;
    /**
     * Null until the more menu is first opened, which is why onBackPressed and onPause check for
     * null before asking isShowing.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.shop_details_more_iv)
    ImageView shopDetailsMoreIv;
    @BindView(R.id.shop_details_share_iv)
    ImageView shopDetailsShareIv;
    @BindView(R.id.shop_add_guanzhu_tv)
    TextView shopAddGuanzhuTv;
    /**
     * Holds the most recent tip; the delayed close in showTipsDialog and the dismissal in onPause
     * both read this field.
     */
    private Dialog tipsDialog;
    /**
     * Replaced by the "shopId" extra in initData, and sent as the shop argument of both follow
     * requests and to the shop home and search screens.
     */
    private String shopId = "";
    /**
     * The signed-in user, set in initData and read again before each follow request; sent as the
     * user argument of both follow requests.
     */
    private String userId = "";
    /**
     * Shop data from the "dataBean" extra; when it is null, no views are filled and the ID card
     * screen cannot be opened.
     */
    private ShopMsgBean.DataBean re_dataBean;
    @BindView(R.id.shop_bg_iv)
    ImageView shopBgIv;
    /**
     * The launching Intent, handed back through setResult after a successful follow change.
     */
    private Intent intent;

    /**
     * Starts the screen with request code 2, so the caller's onActivityResult receives RESULT_OK
     * after a successful follow or unfollow; dataBean is read back with getParcelableExtra, so it
     * travels as a Parcelable.
     */
    public static void actionStart(Activity context, ShopMsgBean.DataBean dataBean, String shopId) {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("shopId", shopId);
        context.startActivityForResult(intent, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initView() {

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
    protected void initData() {
        // The base setup runs first, before this class reads the extras.
        super.initData();

        if (getIntent() != null) {
            re_dataBean = (ShopMsgBean.DataBean) getIntent().getParcelableExtra("dataBean");
            shopId = getIntent().getStringExtra("shopId");
            intent = getIntent();
        }
        UserInfoBean userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null && AppUtils.checkIsLogin()) {
            userId = userInfoBean.getUserId() + "";
        }

        // Without shop data the views keep their layout defaults and only a failure tip is shown.
        if (re_dataBean != null) {
            initDefaultView(re_dataBean);
        } else {
            showTipsDialog("店铺信息获取失败", R.drawable.mall_gantanhao);
        }
    }

    /**
     * The selected state is what onViewClicked reads to choose between unfollow and follow, so the
     * label and text colour are always changed together with it.
     */
    private void setCheckState(boolean b) {
        shopAddGuanzhuTv.setSelected(b);
        shopAddGuanzhuTv.setText(b ? "已关注" : "+关注");
        shopAddGuanzhuTv.setTextColor(getResources().getColor(b ? R.color.text_9e : R.color.white));
    }

    /**
     * Fills every view from one bean; it is called only from initData once the bean is known to be
     * non-null.
     */
    private void initDefaultView(ShopMsgBean.DataBean re_dataBean) {
        Glide.with(this)
                .load(re_dataBean.getShopLogo())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(shopHeadIv);
        shopNameTv.setText("" + re_dataBean.getName());
        // Concatenating with "" turns the count into text, so setText receives a CharSequence
        // rather than an int that it would treat as a resource id.
        shopFollowTv.setText("" + re_dataBean.getCareNum() + "粉丝");
        // A null description falls back to "--"; an empty string is shown as it is.
        shopDecTv.setText("" + (null == re_dataBean.getMallDesc() ? "--" : re_dataBean.getMallDesc()));
        shopAddressTv.setText("" + (null != re_dataBean.getHouseAddress() ? re_dataBean.getHouseAddress() : "--"));
        // Parses the open time in the "yyyy-MM-dd HH:mm:ss" form and writes it back as
        // "yyyy-MM-dd", so only the day part is shown.
        shopTimeTv.setText(DateTimeUtil.formatDateTime(DateTimeUtil.getStringToDate(re_dataBean.getOpenTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));

        // A careStatus of 1 starts the button as followed; any other value starts it unfollowed.
        if (re_dataBean.getCareStatus() == 1) {
            setCheckState(true);
        } else {
            setCheckState(false);
        }

        // The background is loaded only for a non-empty URL; otherwise the image from the layout
        // stays.
        if (!TextUtils.isEmpty(re_dataBean.getBackgroundUrl()))
            Glide.with(this)
                    .load(re_dataBean.getBackgroundUrl())
                    .into(shopBgIv);

    }

    /**
     * For both request codes, array[0] is cast to ShopFollowBean. Code 200 counts as success; any
     * other code leaves the button state unchanged and shows the server message with the warning
     * icon. Other values of what are ignored.
     */
    @Override
    public void onResponse(int what, Object[] array) {
        switch (what) {
            case 533://关注
                ShopFollowBean followBean1 = (ShopFollowBean) array[0];
                if (followBean1.getCode() == 200) {
                    setCheckState(true);
                    // The intent is null only if getIntent returned null in initData, and in that
                    // case no result is set.
                    if (null != intent)
                        setResult(Activity.RESULT_OK, intent);
                    showTipsDialog(followBean1.getMsg(), R.drawable.tips_duihao);
                } else {
                    showTipsDialog(followBean1.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
            case 534://取消关注
                ShopFollowBean followBean2 = (ShopFollowBean) array[0];
                if (followBean2.getCode() == 200) {
                    setCheckState(false);
                    if (null != intent)
                        setResult(Activity.RESULT_OK, intent);
                    showTipsDialog(followBean2.getMsg(), R.drawable.tips_duihao);
                } else {
                    showTipsDialog(followBean2.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
        }
    }

    /**
     * Every failed request shows its message as a warning tip.
     */
    @Override
    public void onError(String msg) {
        showTipsDialog(msg, R.drawable.mall_gantanhao);
    }

    /**
     * 1s后自动关闭弹窗
     */
    private void showTipsDialog(String msg, int id) {
        // Each call creates a new dialog and overwrites the field, so only the latest tip is
        // tracked.
        Dialog dialog = DialogUtil.createImgAndTextDialog(this, msg, id);
        tipsDialog = dialog;
        // The Handler posts the close 1000 ms later; the lambda closes the dialog created by this
        // call, and onPause may close the latest dialog earlier.
        new Handler().postDelayed(() -> {
            DialogUtil.closeDialog(dialog);
        }, 1000);
    }

    /**
     * The dialog is cancelable, so back or an outside tap closes it, as does its OK button.
     */
    private void showCreditDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_credit_msg, null);
        creditDialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();
        creditDialog.show();
        view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
            creditDialog.dismiss();
        });
    }

    /**
     * Builds a full-screen popup each time and places it through mLayoutInScreen, anchored on the
     * more icon. Tapping the ll_poph background closes it.
     */
    private void showPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_mall_shop_detalis_more, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(popupWindow, shopDetailsMoreIv);
        RelativeLayout ll_poph = (RelativeLayout) view.findViewById(R.id.ll_poph);
        ll_poph.setOnClickListener(v -> popupWindow.dismiss());
        // Shop home is the only item that also finishes this screen after starting the next one.
        view.findViewById(R.id.shop_home_ll).setOnClickListener(v -> {
            ShopMainActivity.actionStart(this, shopId);
            popupWindow.dismiss();
            finish();
        });
        view.findViewById(R.id.shop_search_ll).setOnClickListener(v -> {
            GoodsSearchActivity.actionStart(this, Type.SHOP_SEARCH, shopId);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.shop_cart_ll).setOnClickListener(v -> {
            // The cart opens only when the login check returns true; the popup closes either way.
            if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                MallMainActivity.actionStart(this, Type.MALL_TAB_CART);
            }
            popupWindow.dismiss();
        });

    }

    /**
     * While the popup is showing, back only closes it, and a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (null != popupWindow && popupWindow.isShowing())
            popupWindow.dismiss();
        else
            super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the popup and the tip when the screen pauses, so neither stays attached while it
        // is in the background.
        if (null != popupWindow && popupWindow.isShowing()) popupWindow.dismiss();
        if (null != tipsDialog && tipsDialog.isShowing()) DialogUtil.closeDialog(tipsDialog);
    }

    /**
     * These ids are wired to this method by ShopDetailsActivity_ViewBinding, which forwards each
     * click through a debouncing listener.
     */
    @OnClick({R.id.back_iv, R.id.shop_credit_tips_iv,
            R.id.shop_add_guanzhu_tv,
            R.id.shop_idcard_info_tv,
            R.id.shop_qrcode_tv,
            R.id.shop_bottom_tv,
            R.id.shop_details_more_iv,
            R.id.shop_details_share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.shop_add_guanzhu_tv://关注 取消
                // Both follow requests run only when the login check passes.
                if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                    UserInfoBean userInfoBean = UserDBManager.getInstance(this).getUser();
                    if (userInfoBean != null)
                        userId = userInfoBean.getUserId() + "";
                    // A selected button means the shop is already followed, so 534 unfollows it;
                    // otherwise 533 follows it. The trailing 0 is passed unchanged to the
                    // presenter.
                    if (shopAddGuanzhuTv.isSelected())
                        mPresenter.getData(534, shopId, userId, 0);
                    else
                        mPresenter.getData(533, shopId, userId, 0);
                }

                break;
            case R.id.shop_credit_tips_iv:
                showCreditDialog();
                break;
            case R.id.shop_idcard_info_tv://证件信息 -》查看
                // re_dataBean is null when initData found no bean, so the ID card screen is
                // skipped and a tip is shown instead.
                if (null != re_dataBean)
                    ShopIDCardInfoActivity.actionStart(this, re_dataBean);
                else
                    showTipsDialog("证件信息获取失败", R.drawable.mall_gantanhao);
                break;
            case R.id.shop_qrcode_tv://二维码
                ShopQRCodeActivity.actionStart(this);
                break;
            case R.id.shop_details_more_iv:
                showPop();
                break;
            case R.id.shop_details_share_iv:
                break;
        }
    }
}

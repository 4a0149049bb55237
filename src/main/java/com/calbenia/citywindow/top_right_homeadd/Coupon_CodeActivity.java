/*
 * Lets a user enter an eight-character code and exchange it, then shows one of three full-screen
 * popups depending on the numeric code in the server reply. initView finds the widgets, builds the
 * popups and installs a text watcher that gates the exchange button. initData reads the stored
 * user id. A button click sends request 35 through the presenter with that id and the current
 * text, and onResponse branches on the reply. A separate pair of listeners fades the toolbar and
 * shifts the header image as the page scrolls or the pull header is dragged; both share mOffset
 * and mScrollY.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.views.JudgeNestedScrollView;

/**
 * 卡卷兑换界面
 */
public class Coupon_CodeActivity extends MVPActivity<NetPresenter, Coupon_CodeModel>implements View.OnClickListener {
    private static final String TAG ="Coupon_CodeActivity" ;
    private TextView mCoupon_back;
    private EditText mEt_coupou_code;
    private TextView mTv_immediately_change;
    /**
     * Filled in initData and sent with every request 35, so it must be set before the exchange
     * button is clicked.
     */
    private long mUserId;
    /**
     * Updated by the text watcher on every edit. Request 35 sends this value, not a fresh read of
     * the EditText.
     */
    private String mCoupon_code;
    private PopupWindow mPopbedefeated;
    private View mBedefeated_inflate;
    private View mConversioninflate;
    private View mSucced_inflat;
    private PopupWindow mPopSucceed;
    private PopupWindow mPopconversion;
    private ImageView mIm_b;
    private SmartRefreshLayout mSmart_cc;
    private JudgeNestedScrollView mScrollView_cc;
    /**
     * mOffset is half the pull-header offset, and mScrollY is the scroll position clamped to the
     * fade height. Both listeners set the image translation to mOffset - mScrollY.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    private Toolbar mTool_coupon;
    private ImageView mIm_coupon_histroy;
    private int toolBarPositionY = 0;


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Coupon_CodeModel initModel() {
        return new Coupon_CodeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Only request 35 is handled here; replies with any other request code are ignored.
        if (requestCode == 35) {
            Coupon_CodeBean coupon_codeBean = (Coupon_CodeBean) result[0];
            // Hides the keyboard for the input field before any popup is shown.
            closeInputMethod(mEt_coupou_code);
            Log.d(TAG, "CARD_VOUCHER_FOR-------------------: "+coupon_codeBean.getCode());
            // Replies with code 200, 201 and 202 each show their own popup. Any other value only
            // shows a toast.
            if (coupon_codeBean.getCode() ==200){

                // Each popup and its content view were created once in initView; only the click
                // listeners are set here. setOnClickListener replaces any earlier listener, so
                // repeated replies do not stack handlers.
                mLayoutInScreen(mPopSucceed,mTv_immediately_change);
                final TextView mReturn = mSucced_inflat.findViewById(R.id.tv_cpc_returns);
                TextView mEximen = mSucced_inflat.findViewById(R.id.tv_cpc_examine);
                mEximen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopSucceed.dismiss();
                        finish();
                        // The activity finishes before PrefiLledardActivity opens, so pressing
                        // back there does not return to code entry.
                        ActivityUtils.jumpToActivity(Coupon_CodeActivity.this, PrefiLledardActivity.class,null);
                    }
                });
                mReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopSucceed.dismiss();

                    }
                });


            }else if (coupon_codeBean.getCode() ==201){
                // Unlike the 200 case, this popup is anchored to the input field. Both of its
                // buttons only dismiss it and leave the typed code in place.
                mLayoutInScreen(mPopbedefeated,mEt_coupou_code);
                TextView mOk = (TextView) mBedefeated_inflate.findViewById(R.id.tv_cpc_ok);
                TextView mReturns = (TextView) mBedefeated_inflate.findViewById(R.id.tv_cpcs_returns);
                mOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopbedefeated.dismiss();
                    }
                });
                mReturns.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopbedefeated.dismiss();
                    }
                });



            } else if (coupon_codeBean.getCode() ==202){
                mLayoutInScreen(mPopconversion,mEt_coupou_code);
                TextView tv_cpc_resume = (TextView) mConversioninflate.findViewById(R.id.tv_cpc_resume);
                TextView tv_cpccn_returns = (TextView) mConversioninflate.findViewById(R.id.tv_cpccn_returns);
                tv_cpc_resume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the text also disables the exchange button through the text
                        // watcher, because length 0 is not 8.
                        mEt_coupou_code.setText("");
                        mPopconversion.dismiss();

                    }
                });
                tv_cpccn_returns.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopconversion.dismiss();
                    }
                });


            }
                else {
                showShortToast("服务器异常!");
            }
        }


    }

    @Override
    public void onError(String errMsg) {
            // The error is logged and shown as a toast. No popup opens, and the input keeps its
            // text.
            Log.d(TAG, "onError: "+errMsg);
            showShortToast(errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon__code;
    }

    @Override
    protected void initView() {
        //输入框
        mEt_coupou_code = (EditText) findViewById(R.id.et_conpou_code);
        //兑换按钮
        mTv_immediately_change = (TextView) findViewById(R.id.tv_Immediately_change);
        //下拉刷新
        mSmart_cc = (SmartRefreshLayout) findViewById(R.id.smart_cc);
        //上拉监听的mscrollView
        mScrollView_cc = (JudgeNestedScrollView) findViewById(R.id.scrollView_cc);
        //下拉刷新的图片
        mIm_b = (ImageView) findViewById(R.id.im_b);
        //mTool
        mTool_coupon = (Toolbar) findViewById(R.id.tool_coupon);
        //返回按钮
        mCoupon_back = (TextView) findViewById(R.id.coupon_back);
        //兑换记录
        mIm_coupon_histroy = (ImageView) findViewById(R.id.im_coupon_histroy);
        //图片点击事件
        mIm_coupon_histroy.setOnClickListener(this);
        //点击返回
        mCoupon_back.setOnClickListener(this);
        //下拉刷新控件的初始化
        mSmart_cc.setEnableLoadMore(false);
        // With refresh and load-more both disabled, the layout never starts a refresh or load of
        // its own.
        mSmart_cc.setEnableRefresh(false);
        barData();
        mBedefeated_inflate = LayoutInflater.from(this).inflate(R.layout.pop_coupon_code, null);
        // Each popup is created once and reused for every reply. MATCH_PARENT in both directions
        // makes it cover the whole window.
        mPopbedefeated = new PopupWindow(mBedefeated_inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSucced_inflat = LayoutInflater.from(this).inflate(R.layout.pop_coupon_succeed, null);
        mPopSucceed = new PopupWindow(mSucced_inflat, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mConversioninflate = LayoutInflater.from(this).inflate(R.layout.pop_coupon_conversion, null);
        mPopconversion = new PopupWindow(mConversioninflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         //兑换按钮注册监听事件
        mTv_immediately_change.setOnClickListener(this);
        //输入框的改变事件
        mEt_coupou_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCoupon_code = editable.toString();
                // The button is enabled only at exactly eight characters: a seventh or a ninth
                // character leaves it disabled.
                if (editable.length()==8){
                    mTv_immediately_change.setEnabled(true);
                }else {
                    mTv_immediately_change.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the stored user once; every later exchange request reuses this id.
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
//          兑换记录
            case R.id.im_coupon_histroy:
                ActivityUtils.jumpToActivity(this,For_RecordActivity.class,null);
                break;
//          立即兑换
              case R.id.tv_Immediately_change:
                  // Sends the id and the code in that order. Coupon_CodeModel reads them by
                  // position, as a long and then a String.
                  mPresenter.getData(35, mUserId, mCoupon_code);
                break;
//          左上角返回
            case R.id.coupon_back:
                finish();
                break;
        }
    }
    private void barData() {
        //下拉刷新的监听
        mSmart_cc.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The image moves by half the header offset: a 100 px pull moves it 50 px, before
                // the current scroll is subtracted.
                mOffset = offset / 2;
                mIm_b.setTranslationY(mOffset - mScrollY);
                //背景色
                mTool_coupon.setAlpha(1 - Math.min(percent, 1));
            }
        });
        //上拉监听的监听
        mScrollView_cc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int h = DensityUtil.dp2px(170);
            // Masking with 0x00ffffff drops the alpha byte of the green, so the top byte can be
            // filled in per scroll event.
            int color = ContextCompat.getColor(Coupon_CodeActivity.this, R.color.colorPrimaryGreen) & 0x00ffffff;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                if (location[1] < toolBarPositionY) {
                    mScrollView_cc.setNeedScroll(false);
                } else {
                    mScrollView_cc.setNeedScroll(true);
                }
                // Updates are skipped while the previous event's position was at or past h. Fading
                // therefore stops once the page scrolls beyond the fade height, and resumes on the
                // event after it comes back below.
                if (lastScrollY < h) {
                    // Clamping to h keeps the computed alpha within 0 to 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly with scroll. With h = 510 px, a scroll of 255 gives
                    // 255*255/510 = 127 in the top byte, a half-transparent toolbar; a scroll of
                    // 510 gives 255, fully opaque.
                    mTool_coupon.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    mIm_b.setTranslationY(mOffset - mScrollY);
                }
                // Stored after the check, so the next event is compared with this one.
                lastScrollY = scrollY;
            }
        });
        // Starts the toolbar fully transparent until the first scroll event sets its colour.
        mTool_coupon.setBackgroundColor(0);
    }

    @Override
    protected void onDestroy() {
        // Dismisses all three popups before the activity goes away, so none stay attached to its
        // window.
        mPopSucceed.dismiss();
        mPopbedefeated.dismiss();
        mPopconversion.dismiss();
        super.onDestroy();
    }
}

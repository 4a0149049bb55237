/*
 * QR-code card screen. Its header "more" area opens a full-screen options popup, and the popup's
 * reset choice opens a second full-screen confirmation popup. Both popups are rebuilt from layout
 * each time they open. They are kept in fields so that onBackPressed can close whichever one is
 * showing before the screen itself closes. No requests are sent, so the response callbacks are
 * empty.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.TestModel;

/**
 * 二维码名片
 */
public class MyQRCodeActivity extends MVPActivity {

    @BindView(R.id.iv_right)
    ImageView mRightIv;
    /**
     * Each holds the most recently created popup and stays null until that popup is first opened.
     */
    private PopupWindow setMorePop, resetCodePop;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Object initModel() {
        return new TestModel();
    }

    @Override
    protected void initView() {
        setTitles(getResources().getString(R.string.qr_code));
        // Only the icon image is set here; taps are handled on ll_right, not on this view.
        mRightIv.setImageResource(R.drawable.qrcode_more);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @OnClick(R.id.ll_right)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                setMore();
                break;
            default:
                break;
        }
    }

    /**
     * Each call inflates a new pop_qrcode_more view and builds a focusable popup that fills the
     * screen, replacing the previous reference. It is shown through mLayoutInScreen with mRightIv.
     */
    private void setMore() {
        View setMorePopView = getLayoutInflater().inflate(R.layout.pop_qrcode_more, null);
        setMorePop = new PopupWindow(setMorePopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mLayoutInScreen(setMorePop, mRightIv);

        setMorePopView.findViewById(R.id.pop_qrcode_save_btn).setOnClickListener(new View.OnClickListener() {//保存图片
            @Override
            public void onClick(View v) {
                setMorePop.dismiss();
            }
        });
        setMorePopView.findViewById(R.id.pop_reset_btn).setOnClickListener(new View.OnClickListener() {//重置二维码
            @Override
            public void onClick(View v) {
                // resetCode runs before the menu is dismissed. The confirmation popup is therefore
                // created while the menu still shows, and it stays open after the menu closes.
                resetCode();
                setMorePop.dismiss();
            }
        });

        setMorePopView.findViewById(R.id.pop_cancel_btn).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                setMorePop.dismiss();
            }
        });
    }

    /**
     * 重置二维码
     */
    private void resetCode() {
        // Built the same way as the menu: a new full-screen focusable popup on every call, shown
        // through mLayoutInScreen with mRightIv. Both of its buttons only dismiss it.
        View resetCodePopView = getLayoutInflater().inflate(R.layout.pop_reset_qrcode, null);
        resetCodePop = new PopupWindow(resetCodePopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mLayoutInScreen(resetCodePop, mRightIv);

        resetCodePopView.findViewById(R.id.to_reset_btn).setOnClickListener(new View.OnClickListener() {//刷新二维码
            @Override
            public void onClick(View v) {
                resetCodePop.dismiss();
            }
        });
        resetCodePopView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {//取消刷新
            @Override
            public void onClick(View v) {
                resetCodePop.dismiss();
            }
        });
    }

    /**
     * Closes the options menu first, then the reset popup. The screen is left only when neither is
     * showing, and the null checks cover popups that were never opened.
     */
    @Override
    public void onBackPressed() {
        if (setMorePop != null && setMorePop.isShowing()) {
            setMorePop.dismiss();
        } else if (resetCodePop != null && resetCodePop.isShowing()) {
            resetCodePop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResponse(int requestType, Object[] obj) {

    }

    @Override
    public void onError(String errMsg) {

    }
}

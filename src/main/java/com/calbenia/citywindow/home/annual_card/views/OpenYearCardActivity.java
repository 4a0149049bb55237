/*
 * initView reads the card from the extras and fills in its name and two images. The open button
 * then sends the request with the card's settingId, the stored user id and the annual card type. A
 * reply with a code other than 200 leaves the screen open and shows the server message, so the
 * user can tap again.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;
import com.calbenia.citywindow.home.annual_card.bean.Open_YearCardBean;
import com.calbenia.citywindow.home.annual_card.bean.UserNotGetCardBean;
import com.calbenia.citywindow.login.db.UserDBManager;

/**
 * 开通年卡：shows the card handed over as "cardsBean" and receives it for the user (request 14).
 * On success the screen closes; the annual card list shows the new card when it resumes.
 */
public class OpenYearCardActivity extends MVPActivity<NetPresenter, AnnualCardModel> {
    private static final String TAG = "OpenYearCardActivity";
    /**
     * Set once in initView from the extras and read again on every tap of the open button.
     */
    private UserNotGetCardBean.DataBean.CardsBean mCardsBean;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected AnnualCardModel initModel() {
        return new AnnualCardModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_year_card;
    }

    @Override
    protected void initView() {
        setTitles("开通年卡");
        // getParcelableExtra rebuilds the card through CardsBean.CREATOR. The sender must put a
        // CardsBean under "cardsBean" for the lines below to work.
        mCardsBean = getIntent().getParcelableExtra("cardsBean");
        ((TextView) findViewById(R.id.tv_open_cardname)).setText(mCardsBean.getCardName());
        Glide.with(this).load(mCardsBean.getBarChartImageUrl()).into((ImageView) findViewById(R.id.im_open_card));
        Glide.with(this).load(mCardsBean.getCardIconUrl()).into((ImageView) findViewById(R.id.im_open_cardicon));
        // Each tap sends a fresh request, and the user id is read at tap time rather than cached.
        findViewById(R.id.tv_open_year).setOnClickListener(v -> {
            long userId = UserDBManager.getInstance(this).getUser().getUserId();
            mPresenter.getData(14, mCardsBean.getSettingId(), userId, Type.ANNUAL_CARDTYPE);
        });
    }

    @Override
    public void onResponse(int id, Object[] result) {
        // Replies with any other id are ignored.
        if (id == 14) {
            Open_YearCardBean bean = (Open_YearCardBean) result[0];
            if (bean.getCode() == 200) {
                showShortToast("领取成功");
                // finish returns to the previous screen without passing anything back to it.
                finish();
            } else {
                showShortToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(String error) {
        Log.e(TAG, "onError: " + error);
        showShortToast(error);
    }
}

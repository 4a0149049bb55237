/*
 * Opens with an empty adapter, then fills it from one presenter call made in initData with the
 * stored user's id and the annual card type. The reply comes back in onResponse tagged with the
 * same id. A code of 200 replaces the adapter's data, and any other code shows the server message.
 * onError logs and toasts transport errors.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.adapter.AllCardadapter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;
import com.calbenia.citywindow.home.annual_card.bean.UserNotGetCardBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;

/**
 * 全部年卡：the annual cards the user can still receive, by province (request 9). A card opens
 * OpenYearCardActivity.
 */
public class AllCardActivity extends MVPActivity<NetPresenter, AnnualCardModel> {
    private static final String TAG = "AllCardActivity";
    private AllCardadapter mAllCardadapter;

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
        return R.layout.activity_all_card;
    }

    @Override
    protected void initView() {
        setTitles("全部年卡");
        RecyclerView rlvAllcard = findViewById(R.id.rlv_allcard);
        rlvAllcard.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be drawn before the reply arrives; setData later supplies
        // the province groups.
        mAllCardadapter = new AllCardadapter(this, new ArrayList<>());
        rlvAllcard.setAdapter(mAllCardadapter);
    }

    @Override
    protected void initData() {
        long userId = UserDBManager.getInstance(this).getUser().getUserId();
        // The 9 here must match the id checked in onResponse, or the reply is ignored.
        mPresenter.getData(9, userId, Type.ANNUAL_CARDTYPE);
    }

    @Override
    public void onResponse(int id, Object[] result) {
        if (id == 9) {
            // The model must put a UserNotGetCardBean in the first slot for id 9; anything else
            // fails this cast.
            UserNotGetCardBean bean = (UserNotGetCardBean) result[0];
            if (bean.getCode() == 200) {
                mAllCardadapter.setData(bean.getData());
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

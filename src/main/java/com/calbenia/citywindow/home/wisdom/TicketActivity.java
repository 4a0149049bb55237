/*
 * A placeholder screen for scenic-spot tickets that builds the shared network presenter and the
 * annual-card model through the MVPActivity hooks, then shows a fixed title and an empty-state
 * notice.
 */
package com.calbenia.citywindow.home.wisdom;

import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;

/**
 * 景区门票：no service answers for it yet, so the screen shows its title and an empty notice.
 */
public class TicketActivity extends MVPActivity<NetPresenter, AnnualCardModel> {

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
        return R.layout.activity_ticket;
    }

    @Override
    protected void initView() {
        setTitles("景区门票");
        ((TextView) findViewById(R.id.tv_empty)).setText("暂无门票");
    }

    /**
     * Responses and errors are ignored, so the screen keeps its fixed title and empty notice
     * whatever the presenter reports.
     */
    @Override
    public void onResponse(int type, Object[] data) {

    }

    @Override
    public void onError(String msg) {

    }
}

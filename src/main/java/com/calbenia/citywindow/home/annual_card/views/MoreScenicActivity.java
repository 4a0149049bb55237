/*
 * Fills its header straight from the launching Intent, then loads the spot list asynchronously.
 * initData sends request 12 with the settingId extra. onResponse refills mDataBeans in place and
 * notifies the adapter, or toasts the server message when the code is not 200. The adapter and the
 * item click handler share this list by reference, so both see the same entries.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.MoreScenicSpotadapter;
import com.calbenia.citywindow.home.annual_card.annualmodel.MoreScenicModel;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.login.ui.WebViewActivity;

import java.util.ArrayList;

/**
 * 年卡更多景区：the card from the extras and its scenic spots (request 12); a spot opens its detail
 * page, 使用权益 the card's rights ("userright").
 */
public class MoreScenicActivity extends MVPActivity<NetPresenter, MoreScenicModel> {
    private static final String TAG = "MoreScenicActivity";
    /**
     * Handed to the adapter by reference, so it must be cleared and refilled, never reassigned;
     * otherwise the adapter would keep showing the old list.
     */
    private ArrayList<MoreScenicBean.DataBean> mDataBeans = new ArrayList<>();
    private MoreScenicSpotadapter mAdapter;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MoreScenicModel initModel() {
        return new MoreScenicModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_scenic;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The extras read here are cardname, applynumber (0 if absent, which shows "适用景区 0 个"),
        // imageURl, cardiconURl and userright. Keys are case-sensitive, so the sender must spell
        // imageURl exactly that way.
        setTitles(intent.getStringExtra("cardname"));
        ((TextView) findViewById(R.id.tv_more_applynumber)).setText("适用景区 " + intent.getIntExtra("applynumber", 0) + " 个");
        Glide.with(this).load(intent.getStringExtra("imageURl")).into((ImageView) findViewById(R.id.im_more_card));
        Glide.with(this).load(intent.getStringExtra("cardiconURl")).into((ImageView) findViewById(R.id.im_more_cardicon));
        // The lambda reads userright from the captured intent at tap time, so the extra must be on
        // the Intent that started this screen.
        findViewById(R.id.tv_more_userright).setOnClickListener(v -> {
            Intent rights = new Intent(this, ToReceiveActivity.class);
            rights.putExtra("url", intent.getStringExtra("userright"));
            startActivity(rights);
        });
        RecyclerView rlvMore = findViewById(R.id.rlv_more_scenic);
        rlvMore.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MoreScenicSpotadapter(this, mDataBeans);
        mAdapter.setOnItemClickListener(new MoreScenicSpotadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String s) {
                // postion indexes mDataBeans, which matches the adapter's rows because both use
                // the same list; s is passed on as the page address.
                Intent detail = new Intent(MoreScenicActivity.this, WebViewActivity.class);
                detail.putExtra("url", s);
                detail.putExtra("title", mDataBeans.get(postion).getSceneName());
                startActivity(detail);
            }
        });
        rlvMore.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // A missing settingId extra sends 0.
        mPresenter.getData(12, getIntent().getIntExtra("settingId", 0));
    }

    @Override
    public void onResponse(int id, Object[] result) {
        if (id == 12) {
            MoreScenicBean bean = (MoreScenicBean) result[0];
            if (bean.getCode() == 200) {
                // Clearing before adding replaces the rows rather than appending, so a repeated
                // response does not duplicate them.
                mDataBeans.clear();
                mDataBeans.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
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

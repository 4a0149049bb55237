/*
 * Reads the card's name, scenic count and pictures from the Intent extras, then builds two tabs
 * over a ViewPager: a scenic list fragment and a usage rights fragment. initData asks for the
 * card's scenic spots with code 41 and the setting id from the extras. onResponse posts a
 * successful list as a sticky event for Prefi_MoreDetailFragment and otherwise shows the reply's
 * message as a toast.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.MoreVPadapter;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.home.prepaid_card.model.Are_RecommendeModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 预存卡更多景区：the card (name, picture, icon, scenic count from the extras) with the tabs 适用景区
 * (request 41, posted to Prefi_MoreDetailFragment) and 使用权益 ("userright").
 */
public class PrepaidMoreActivity extends MVPActivity<NetPresenter, Are_RecommendeModel> {
    private static final String TAG = "PrepaidMoreActivity";

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Are_RecommendeModel initModel() {
        return new Are_RecommendeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepaid_more;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        setTitles(intent.getStringExtra("cardname"));
        ((TextView) findViewById(R.id.tv_more_applynumber)).setText("适用景区 " + intent.getIntExtra("applynumber", 0) + " 个");
        // Extra keys are case-sensitive: "imageURl" and "cardiconURl" must be spelled exactly as
        // the caller put them, or no URL is given.
        Glide.with(this).load(intent.getStringExtra("imageURl")).into((ImageView) findViewById(R.id.im_more_card));
        Glide.with(this).load(intent.getStringExtra("cardiconURl")).into((ImageView) findViewById(R.id.im_more_cardicon));

        ArrayList<String> titles = new ArrayList<>();
        titles.add("适用景区");
        titles.add("使用权益");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new Prefi_MoreDetailFragment());
        // titles and fragments pair by index, so the two lists must stay in the same order.
        fragments.add(Use_rightsFragmnet.getInStance(intent.getStringExtra("userright")));
        ViewPager pager = findViewById(R.id.more_pager);
        pager.setAdapter(new MoreVPadapter(getSupportFragmentManager(), titles, fragments));
        ((XTabLayout) findViewById(R.id.more_tab)).setupWithViewPager(pager);
    }

    @Override
    protected void initData() {
        // A missing settingId extra sends 0.
        mPresenter.getData(41, getIntent().getIntExtra("settingId", 0));
    }

    @Override
    public void onResponse(int id, Object[] result) {
        if (id == 41) {
            MoreScenicBean bean = (MoreScenicBean) result[0];
            if (bean.getCode() == 200) {
                // Copying into an ArrayList makes the event's class ArrayList, the type the
                // fragment's subscriber takes. Posting it sticky keeps it for a fragment that
                // registers later.
                EventBus.getDefault().postSticky(new ArrayList<>(bean.getData()));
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

/*
 * Shows a wallet summary: a two-page expense/income pager kept in step with a two-button radio
 * group, the current year and month, the withdrawable amount, and income and expense totals.
 * initView builds the pages, sets the tab state and reads the user id. initData then sends request
 * 81 for the wallet and request 82 with a JSON body for the totals, and onResponse writes each
 * reply into its text views. Click handlers open the calendar, income/expense details, withdrawal
 * details or withdrawal screens. They pass the fetched totals through a sticky EventBus post and
 * the wallet amounts as intent extras.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.WalletInfoBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CalendarviewDealActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.Income_expensesActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.TiXianActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.home.annual_card.bean.MothExpendBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DealmanageFragment extends MVPFragment<NetPresenter, FenXiaoModle> {


    private static final String TAG = "DealmanageFragment";
    @BindView(R.id.rg_deal)
    RadioGroup rg_deal;
    @BindView(R.id.rb_expend)
    RadioButton rb_expend;
    @BindView(R.id.rb_income)
    RadioButton rb_income;
    @BindView(R.id.deal_vp)
    ViewPager deal_vp;
    //tab上的文字
    private ArrayList<String> mStrings;
    /**
     * One page per tab title, in the same order: index 0 is expense and 1 is income.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Read in initView; both requests in initData send it, so it must be set by then.
     */
    private long mUserId;
    /**
     * Wallet reply from request 81; the withdraw button copies its amounts into TiXianActivity's
     * intent, and it stays null until that reply arrives.
     */
    private WalletInfoBean verifyCodeBean;
    /**
     * Income and expense data from a successful request 82, posted to EventBus when the details
     * row is tapped; null until then.
     */
    private MothExpendBean.DataBean mData;
    private String URL = NetConfig.SERVER + "sjecharts/index.html#/chart?userId=";

    @Override
    protected void initView() {

        mStrings = new ArrayList<>();
        mStrings.add("支出");
        mStrings.add("收入");

        mFragments = new ArrayList<>();
        // newInstance gets i + 1, so the expense page gets 1 and the income page gets 2.
        for (int i = 0; i < mStrings.size(); i++) {
            INcome_ExpendFragmnet instance = INcome_ExpendFragmnet.newInstance(i + 1);
            mFragments.add(instance);
        }

        settingTab();
        //获取用户id
        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        //获取当前日期（年月）
        Date date = new Date();
        String string = date.toLocaleString();
        // Gives the four-digit year and the two-digit month, followed by 年 and 月 respectively.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        tv_year_month.setText(format.format(date));  //显示当前日期，初始化要添加上不然不显示日期
    }

    private void settingTab() {
        DealVP_Adapter fragmentPagerAdapter = new DealVP_Adapter(getFragmentManager(), getContext(), mFragments);

        deal_vp.setAdapter(fragmentPagerAdapter);
        // With a limit of 1 and only two pages, both pages stay alive while either one is shown.
        deal_vp.setOffscreenPageLimit(1);

        deal_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are reset first, so only the button for the selected page ends up
                // highlighted.
                clearState();
                switch (position) {
                    case 0:
                        deal_vp.setCurrentItem(0);
                        // Swiping checks the matching button here, and tapping a button moves the
                        // pager in the listener below. The two stop feeding each other because
                        // checking an already checked id, or selecting the current page, fires no
                        // further callback.
                        rg_deal.check(R.id.rb_expend);

                        rb_expend.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_expend.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));

                        break;
                    case 1:

                        deal_vp.setCurrentItem(1);
                        rg_deal.check(R.id.rb_income);
                        rb_income.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_income.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    default:
                        deal_vp.setCurrentItem(1);
                        rb_income.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_income.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        //设置初始化
        clearState();
        // The checked-change listener is attached only after this, so checking income here does
        // not run it; the pager starts on the income page.
        rg_deal.check(R.id.rb_income);
        deal_vp.setCurrentItem(1);
        rb_income.setTextColor(getResources().getColor(R.color.colorTheme));
        rb_income.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));

        rg_deal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tapping only moves the pager and colours the chosen button; clearing the other
                // button's colour is left to onPageSelected, which the page change triggers.
                switch (checkedId) {


                    case R.id.rb_expend:
                        deal_vp.setCurrentItem(0);
                        rb_expend.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_expend.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    case R.id.rb_income:
                        deal_vp.setCurrentItem(1);
                        rb_income.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_income.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    default:
                        deal_vp.setCurrentItem(1);
                        rb_income.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_income.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                }
            }
        });
    }


    //清除点击状态
    private void clearState() {
        // Puts both buttons back to grey text on white, the unselected look.
        rb_expend.setTextColor(getResources().getColor(R.color.text_9b));
        rb_income.setTextColor(getResources().getColor(R.color.text_9b));
        rb_expend.setBackgroundResource(R.color.white);
        rb_income.setBackgroundResource(R.color.white);
    }


    @Override
    protected void initData() {
        Log.d(TAG, "initData: " + mUserId);
        //获取收入支出
        Date date = new Date();
        String string = date.toLocaleString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date as year-month-day goes into the request body as its date string.
        String today = format.format(date);
        //构造请求
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        // Asks for the first page of 10 records.
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        if (today != null) {
            recordsBean.setDateString(today);      //日期
        }
        recordsBean.setType("1");       //这里写死
        recordsBean.setUserId(mUserId + "");
        dealMessageBodyBean.setRecords(recordsBean);
        // Gson turns the bean into the JSON text sent with request 82.
        String json = new Gson().toJson(dealMessageBodyBean);
        Log.d(TAG, "initData: " + today);
        Log.d(TAG, "initData: " + json);

        // The two replies come back through onResponse by id: 81 with the wallet, 82 with the
        // income and expense totals.
        mPresenter.getData(81, mUserId);
        mPresenter.getData(82, json, 99);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fegment_deal;
    }

    @Override
    public void onResponse(int requestId, Object[] result) {
        switch (requestId) {
            case 81:
                //获取可提现金额
                verifyCodeBean = (WalletInfoBean) result[0];
                Log.d(TAG, "onResponse: " + verifyCodeBean.getCode());
                // The amount is shown only when the code is 200 and data is present; otherwise the
                // server's message is toasted and the text keeps its old value.
                if (verifyCodeBean.getData() != null && verifyCodeBean.getCode() == 200) {
                    mTv_can_withdraw_money.setText(verifyCodeBean.getData().getAmount()+"");
                } else {
                    showLongToast(verifyCodeBean.getMsg());
                }
                break;
            case 82:

                //收入支出
                MothExpendBean mothExpendBean = (MothExpendBean) result[0];
                Log.d(TAG, "onResponse: " + (mothExpendBean != null ? mothExpendBean.getCode() : 0));
                // A null reply only logs 0; a non-200 reply toasts its message and leaves mData as
                // it was.
                if (mothExpendBean != null && mothExpendBean.getCode() == 200) {
                    mData = mothExpendBean.getData();
                    // Amounts are shown as returned, with 元 added after them.
                    mTv_incomemonth_money.setText(mData.getInAmount() + "元");
                    mTv_paymonth_money.setText(mData.getOutAmount() + "元");


                } else if (mothExpendBean != null) {
                    showLongToast(mothExpendBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Only a toast; the amounts already on screen are left unchanged.
        showLongToast(errorMsg);
    }

    @BindView(R.id.tv_year_month)
    TextView tv_year_month;
    @BindView(R.id.tv_withdraw_deposit)
    TextView mTv_withdraw_deposit;//提现
    @BindView(R.id.tv_can_withdraw_money)
    TextView mTv_can_withdraw_money;//可提现金额
    @BindView(R.id.tv_incomemonth_money)
    TextView mTv_incomemonth_money;//月收入
    @BindView(R.id.tv_paymonth_money)
    TextView mTv_paymonth_money;//月支出
    @BindView(R.id.rl_income_expenses)
    RelativeLayout mRl_income_expenses;//收入支出明细
    @BindView(R.id.rl_withdraw_details)
    RelativeLayout mRl_withdraw_details;//提现明细

    @OnClick({R.id.da_rl_calendardetail, R.id.rl_income_expenses, R.id.rl_withdraw_details, R.id.tv_withdraw_deposit})
    public void onClick(View view) {
        // Each branch fills a fresh bundle. The income/expense row and the withdrawal-details row
        // open the same activity and differ only by type "1" or "2".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.da_rl_calendardetail:
                bundle.putInt("calendardetail", 1);
                ActivityUtils.jumpToActivity(getContext(), CalendarviewDealActivity.class, bundle);
                break;
            case R.id.rl_income_expenses:
              //传过去数据
                if (mData!=null) {
                    // Posted sticky so the next screen can pick it up after it opens; nothing is
                    // posted while request 82 has not succeeded.
                    EventBus.getDefault().postSticky(mData);
                }
                bundle.putString("type", "1");
                ActivityUtils.jumpToActivity(getContext(), Income_expensesActivity.class, bundle);
                break;
            case R.id.rl_withdraw_details:
                bundle.putString("type", "2");
                ActivityUtils.jumpToActivity(getContext(), Income_expensesActivity.class, bundle);
                break;
            case R.id.tv_withdraw_deposit:
                Intent intent = new Intent(getActivity(), TiXianActivity.class);
                // Without a wallet reply, the withdrawal screen opens with no amount extras.
                if (verifyCodeBean!=null && verifyCodeBean.getData()!=null) {
                    intent.putExtra("money",verifyCodeBean.getData().getAmount());
                    intent.putExtra("tiXianMoney",verifyCodeBean.getData().getCanAmount());
                }
                startActivity(intent);
                break;
        }
    }

}

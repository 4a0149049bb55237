/*
 * Shows one bill entry's subject, module and creation time under a fixed title. The entry arrives
 * as a sticky EventBus event delivered on the main thread, not through the presenter, so
 * onResponse and onError do nothing. The bound TextViews must exist before the event is handled.
 */
package com.calbenia.citywindow.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mine.bean.BillBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单详情：ItemBilladapter 以粘性事件发来所点的账单条目。
 */
public class BillDetailsActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    @BindView(R.id.bill_details_subject_tv)
    TextView mSubjectTv;
    @BindView(R.id.bill_details_module_tv)
    TextView mModuleTv;
    @BindView(R.id.bill_details_time_tv)
    TextView mTimeTv;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initView() {
        setTitles("账单详情");
    }

    /**
     * Sticky delivery means an entry posted before this screen subscribed still reaches it. The
     * main thread is required because the handler writes straight into views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getBillData(BillBean.DataBean.OrderInfoBean.OrderVosBean bean) {
        mSubjectTv.setText(bean.getSubject());
        mModuleTv.setText(bean.getModule());
        mTimeTv.setText(bean.getCreateTime());
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String errMsg) {

    }
}

/*
 * Shows the signed-in user's level card: points, level name, two progress bars, a text about what
 * is needed for the next card, and a task list. initView reads the stored user, and initData uses
 * its id for a type 291 request whose response fills the card. Tapping a task row's status view
 * sends a type 279 request, and its response opens a share dialog. The ranking text opens a web
 * page for the city saved in preferences. Errors are shown as a toast, and the back row closes the
 * screen.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.HierarchyRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.HierarchyDataBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.WebViewActivity;
import com.calbenia.citywindow.mine.bean.MineShareInviteBean;

public class HierarchyActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.dengji_v_num)
    TextView dengjiVNum;
    @BindView(R.id.dengji_card_daili)
    TextView dengjiCardDaili;
    @BindView(R.id.dengji_condition)
    TextView dengjiCondition;
    @BindView(R.id.dengji_paihang)
    TextView dengjiPaihang;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.dengji_recy)
    RecyclerView dengjiRecy;
    private HierarchyRecyAdapter adapter;
    /**
     * Set in initData from userInfoBean, which initView fills, so initData relies on initView
     * having run before it.
     */
    private long userId;
    private UserInfoBean userInfoBean;
    /**
     * Address of the ranking page; the picked city is appended as the value of its city parameter
     * when the ranking text is tapped.
     */
    private String URL = NetConfig.SERVER + "sjecharts/index.html#/Integral?city=";

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected void initView() {
        setTitles("等级");
        adapter = new HierarchyRecyAdapter(this);
        userInfoBean = UserDBManager.getInstance(this).getUser();
        dengjiRecy.setLayoutManager(new LinearLayoutManager(this));
        dengjiRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        userId = userInfoBean.getUserId();
        // The id is sent as a string, and onResponse handles the result under case 291.
        mPresenter.getData(291, userId+"");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.hierarchy_status:
                        // The same 279 request is sent whichever row is tapped; position is not
                        // used.
                        mPresenter.getData(279, userId + "");
                        break;
                }
            }
        });

        dengjiPaihang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from SpUtil with a default value, so the page still opens when no city was
                // saved.
                String city = (String) SpUtil.getParam("picked_city", "");
                Intent intent=new Intent(HierarchyActivity.this,WebViewActivity.class);
                intent.putExtra("url",URL+city);
                intent.putExtra("title","排行榜");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 291:
                HierarchyDataBean recommendDataBean = (HierarchyDataBean) objects[0];
                // Any code other than 200 is dropped without a message, unlike the 279 case.
                if (recommendDataBean.getCode() == 200) {
                    HierarchyDataBean.DataBean data = recommendDataBean.getData();
                    if (data != null) {
                        // A null or empty task list keeps the rows already shown.
                        if (data.getTaskList() != null && data.getTaskList().size() > 0) {
                            adapter.setNewData(data.getTaskList());
                        }
                        int integral = data.getIntegral();
                        String levelName = data.getLevelName();
                        dengjiCardDaili.setText(levelName);
                        dengjiVNum.setText(integral + "");
                        // Points up to 1000 count toward the gold card; for example, 400 points
                        // gives v = 600 and sets progress1 to 400. Exactly 1000 shows the fixed
                        // 9000 points still needed for the diamond card.
                        if(integral <= 1000) {
                            if(integral == 1000){
                                dengjiCondition.setText("您还需9000v值（约分享9000人）可升级至钻卡");
                            }else{
                                int v = 1000 -integral;
                                dengjiCondition.setText("您还需" + v + "v值（约分享" + v + "人）可升级至金卡");
                            }
                            progress1.setProgress(integral);
                        }else{
                            // Past 1000 the first bar is held at 1000 and the second takes the
                            // excess; for example, 2500 points sets progress2 to 1500.
                            int v1 = integral- 1000;
                            progress1.setProgress(1000);
                            progress2.setProgress(v1);
                            // Above 10000 the text shows the highest level.
                            if(integral <= 10000){
                                if(integral == 10000){
                                    dengjiCondition.setText("您已是最高级别");
                                }else{
                                    // For example, 3000 points shows 7000.
                                    int v_end = 10000 -integral;
                                    dengjiCondition.setText("您还需" + v_end + "v值（约分享" + v_end + "人）可升级至钻卡");
                                }
                            }else{
                                dengjiCondition.setText("您已是最高级别");
                            }
                        }

                    }
                }
                break;

            case 279:
                // A 200 code opens the share dialog with the stored user's name and photo plus the
                // response data; any other code toasts its message.
                MineShareInviteBean inviteBean = (MineShareInviteBean) objects[0];
                if (inviteBean.getCode() == 200) {
                    DialogUtil.showMineShareDialog(this, userInfoBean.getUserName(), userInfoBean.getPhotoUrl(), inviteBean.getData());
                } else {
                    showShortToast(inviteBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Unlike onResponse, which ignores non-200 level results, failures here are shown to the
        // user.
        toast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hierarchy;
    }
    /**
     * Wired to the back row by HierarchyActivity_ViewBinding.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows the full app menu: a draggable grid built from the 550 response's records and an
 * always-expanded grouped list built from the 551 response, both requested through the presenter
 * in initData and created in onResponse. The text of tvRightText is the edit-mode flag: "管理" means
 * browsing and "完成" means editing. onViewClicked flips that text and calls setEdit or endEdit on
 * whichever adapters already exist. A tap on a grid cell (only outside edit mode) or on a list
 * child passes that item's sign to dealJump, which opens the matching screen, often only after a
 * login check, or shows a not-open toast.
 */
package com.calbenia.citywindow.home.more;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.calbenia.citywindow.Credit_ThroughActivity;
import com.calbenia.citywindow.ExerciseActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.annual_card.views.WisdomTravelActivity;
import com.calbenia.citywindow.home.enter_park.ui.EnterParkMainActivity;
import com.calbenia.citywindow.home.info.model.HomeInfoModel;
import com.calbenia.citywindow.home.more.adapter.MenuParentAdapter;
import com.calbenia.citywindow.home.more.adapter.MyAdapter;
import com.calbenia.citywindow.home.more.bean.HomeTypeManagerBean;
import com.calbenia.citywindow.home.more.bean.HomeTypeMoreManagerBean;
import com.calbenia.citywindow.home.more.bean.MenuEntity;
import com.calbenia.citywindow.home.more.drag.DragCallback;
import com.calbenia.citywindow.home.more.drag.DragForScrollView;
import com.calbenia.citywindow.home.more.drag.DragGridView;
import com.calbenia.citywindow.home.more.widget.CustomExpandableListView;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.medical_treatment.DoctorActivity;
import com.calbenia.citywindow.medical_treatment.Health_CardActivity;
import com.calbenia.citywindow.medical_treatment.HospitaActivity;
import com.calbenia.citywindow.medical_treatment.Remote_DiagnosisActivity;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentActivity;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeActivity;

public class HomeMoreActivity extends MVPActivity<NetPresenter, HomeInfoModel> {

    @BindView(R.id.left_back_iv)
    ImageView leftBackIv;
    @BindView(R.id.tv_back_text)
    TextView tvBackText;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.title_bg_rl)
    RelativeLayout titleBgRl;
    @BindView(R.id.tv_item_cate_name)
    TextView tvItemCateName;
    @BindView(R.id.tv_drag_tip)
    TextView tvDragTip;
    @BindView(R.id.gridview)
    DragGridView gridview;
    @BindView(R.id.expandableListView)
    CustomExpandableListView expandableListView;
    @BindView(R.id.sv_index)
    DragForScrollView svIndex;

    /**
     * Read once in initData; when no user is stored, userId keeps its empty default, and that
     * empty string is still sent with both requests.
     */
    private UserInfoBean userInfoBean;
    private String userId = "";
    /**
     * Null until the 551 response arrives, which is why onViewClicked checks it before toggling
     * edit mode.
     */
    private MenuParentAdapter menuParentAdapter;

    /**
     * Built from the 550 records; the grid click listener reads both its edit state and its data
     * list, so it must be the adapter currently set on gridview.
     */
    private MyAdapter adapterSelect;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected HomeInfoModel initModel() {
        return new HomeInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_more;
    }

    @Override
    protected void initView() {

        setTitles("全部应用");
        leftBackIv.setImageResource(R.mipmap.left_back_black);
        // tvRightText is made visible because its text is the edit-mode flag that onResponse and
        // onViewClicked compare against "管理" and "完成".
        tvRightText.setVisibility(View.VISIBLE);
        setRightTitle("管理");
    }

    @Override
    protected void initData() {
        super.initData();
        // The stored user supplies the id; with no user the request still goes out, just with an
        // empty userId.
        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            userId = userInfoBean.getUserId() + "";
        }
        // Both requests go out back to back. onResponse handles each id on its own, so neither
        // case depends on the other having run first.
        mPresenter.getData(550, "", userId, "", "14");
        mPresenter.getData(551, userId);

        // The drag callback only logs the start and end positions; nothing here saves a new order.
        gridview.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int startPosition) {
                Logger.i("start drag at ", startPosition + "");
            }

            @Override
            public void endDrag(int endPosition) {
                Logger.i("end drag at ", endPosition + "");
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemClickListener", "" + adapterSelect.getEditStatue());
                // In edit mode taps are ignored so that they don't navigate. Otherwise position
                // indexes straight into the adapter's list, e.g. tapping the third cell jumps with
                // the sign of getData().get(2).
                if (!adapterSelect.getEditStatue()) {
                    HomeTypeManagerBean.DataBean.RecordsBean bean = adapterSelect.getData().get(position);
                    LogUtils.getInstance().d("gridview1111---" + position);
                    dealJump(bean.getSign());
                }
            }
        });

        // Removing the indicator and the divider, together with the group click blocker set in
        // onResponse, keeps the groups as fixed, always-open headers.
        expandableListView.setGroupIndicator(null);
        expandableListView.setDivider(null);
    }

    public void initUrl(MenuEntity menuEntity) {
        if (tvRightText.getText().toString().equals("管理")) {
            Intent intent = new Intent();
            Bundle bunde = new Bundle();
            menuEntity.getTitle();
            menuEntity.getId();
        }
    }


    /**
     * Only redraws the grid from adapterSelect's current data; addTag and position are not read
     * here.
     */
    public void DelMeun(HomeTypeManagerBean.DataBean.RecordsBean addTag, int position) {
        adapterSelect.notifyDataSetChanged();
    }

    /**
     * Redraws both the grouped list and the grid from their adapters' current data; bean is not
     * read here.
     */
    public void AddMenu(MenuEntity bean) {
        menuParentAdapter.notifyDataSetChanged();
        adapterSelect.notifyDataSetChanged();
    }

    @Override
    public void onResponse(int modelId, Object[] result) {
        // Each case builds a fresh adapter, so a repeated response replaces the earlier one. Both
        // adapters take their edit mode from the title text.
        switch (modelId) {
            case 550:

                // result[0] is cast to the bean type expected for this id, so a different type
                // would throw ClassCastException.
                HomeTypeManagerBean homeTypeManagerBean = (HomeTypeManagerBean) result[0];

                adapterSelect = new MyAdapter(this, homeTypeManagerBean.getData().getRecords());
                gridview.setAdapter(adapterSelect);
                // If editing was switched on before this response arrived, the new adapter gets
                // setEdit here, because onViewClicked could only reach adapters that already
                // existed.
                if (tvRightText.getText().toString().equals("完成"))
                    adapterSelect.setEdit();

                break;
            case 551:
                final HomeTypeMoreManagerBean moreBean = (HomeTypeMoreManagerBean) result[0];
                menuParentAdapter = new MenuParentAdapter(this, moreBean.getData());
                expandableListView.setAdapter(menuParentAdapter);
                if (tvRightText.getText().toString().equals("完成"))
                    menuParentAdapter.setEdit();
                //一级item的个数,默认全部展开
                for (int i = 0; i < moreBean.getData().size(); i++) {
                    expandableListView.expandGroup(i);
                }
                //屏蔽父item的点击事件,防止点击父item会展开或闭合分组
                expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        //返回true表示屏蔽掉
                        return true;
                    }
                });

                menuParentAdapter.setOnAllClickListener(new MenuParentAdapter.OnAllClickListener() {
                    @Override
                    public void onAllClick(int groupP, int childP) {
                        LogUtils.getInstance().d("gridview222---" + groupP + "---" + childP);
                        // The bounds check drops clicks whose indices fall outside moreBean's
                        // data; e.g. with 2 groups, a groupP of 2 is ignored. moreBean is the list
                        // captured for this adapter, and a later 551 response installs its own
                        // listener.
                        if (moreBean.getData().size() > groupP && moreBean.getData().get(groupP).getShortcuts().size() > childP) {
                            dealJump(moreBean.getData().get(groupP).getShortcuts().get(childP).getSign());

                        }
                    }
                });
                break;
        }

    }


    @Override
    public void onError(String errorMsg) {
        // Errors are only logged; the grid and list keep whatever adapters they already had, or
        // stay empty.
        LogUtils.getInstance().d(errorMsg);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_text:
                // The label is the only record of edit mode, so it is flipped first and then each
                // existing adapter is told. A null adapter is skipped and picks up the mode from
                // the label when its response arrives.
                if (tvRightText.getText().toString().equals("管理")) {
                    tvRightText.setText("完成");
                    if (adapterSelect != null)
                        adapterSelect.setEdit();
                    if (menuParentAdapter != null)
                        menuParentAdapter.setEdit();
                } else {
                    tvRightText.setText("管理");
                    if (adapterSelect != null)
                        adapterSelect.endEdit();
                    if (menuParentAdapter != null)
                        menuParentAdapter.endEdit();
                }
                break;
        }
    }

    /**
     * Matches the sign string exactly, and a code without a case does nothing. Where
     * checkIsLoginAndJump guards a case, the screen opens only when it returns true; e.g. sign "9"
     * opens WisdomTravelActivity only then.
     */
    private void dealJump(String policeCode) {
        LogUtils.getInstance().d("dealJump---" + policeCode);
        switch (policeCode) {
            case "1":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils
                            .jumpToActivity(this, Medical_TreatmentActivity.class, null); // 城市医疗
                }
                break;
            case "2":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils
                            .jumpToActivity(this, HospitaActivity.class, null); // 医院列表
                }
                break;
            case "3":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils
                            .jumpToActivity(this, DoctorActivity.class, null); // 找医生
                }
                break;
            case "4":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, Remote_DiagnosisActivity.class, null); // 远程诊断
                }
                break;
            case "5":
                break;
            case "6":
                // Codes 6, 8, 18 to 24 and 26 only show this message and navigate nowhere.
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "7":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, Health_CardActivity.class, null); // 电子健康卡
                }
                break;
            case "8":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "9":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, WisdomTravelActivity.class, null); // 慧游中江
                }
                break;
            case "10":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, AnnulCardActivity.class, null); // 中江年卡
                }
                break;
            case "11":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, Coupon_CodeActivity.class, null); // 优惠券
                }
                break;
            case "12":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, Area_RecommendedActivity.class, null); // 地方特荐
                }
                break;
            case "13":
                // Codes 13, 14 and 15 skip the login check and open their screens directly.
                ActivityUtils.jumpToActivity(this, TicketActivity.class, null); // 实时票务
                break;
            case "14":
                ActivityUtils.jumpToActivity(this, EnterParkMainActivity.class, null); // 智慧停车
                break;
            case "15":
                ActivityUtils.jumpToActivity(this, MallMainActivity.class, null); // 中江商城
                break;
            case "16":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    // Uses startActivity with a plain Intent rather than ActivityUtils, and passes
                    // no extras.
                    startActivity(new Intent(HomeMoreActivity.this, PartnerActivity.class));
                }
                break;
            case "17":
                break;
            case "18":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "19":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "20":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "21":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "22":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "23":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "24":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "25":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, ExerciseActivity.class, null); // 运动健身
                }
                break;
            case "26":
                showShortToast("该城市暂未开放 敬请期待~");
                break;
            case "27":
                if (AppUtils.getInstance(HomeMoreActivity.this).checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(this, Credit_ThroughActivity.class, null); // 信评通
                }
                break;
        }
    }
}

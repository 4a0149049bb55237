/*
 * Shows the merchant's "mine" page: a four-column grid of ten function entries, plus three
 * counters for invites, daily sales and fans, and sends taps on them to other screens. initView
 * reads the stored user once and caches its authentication status, role rights and user id, then
 * creates the grid adapter. initData fills that adapter, and initListener hooks it to onItemClick.
 * A sticky EventBus statistics event fills the counters and sets mShopId, which the sales and fans
 * buttons later pass on. A network response with code 44 records the admin id that is sent along
 * when scenic area management is opened.
 */
package com.calbenia.citywindow.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.Credit_ThroughActivity;
import com.calbenia.citywindow.ExerciseActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.FansActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.HierarchyActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.MineYeJiActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.SalesAmountActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.StoreActivity;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.BillActivity;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.mine.activity.MineServiceActivity;
import com.calbenia.citywindow.mine.activity.SettingsActivity;
import com.calbenia.citywindow.mine.bean.MineItemBean;
import com.calbenia.citywindow.mine.bean.MyStatisticsBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;
import com.calbenia.citywindow.mine.ui.MineItemAdapter;
import com.calbenia.citywindow.scenic_aream.Scenic_rea_ManagementActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 Fragment
 */

public class MineMerchantFragment extends MVPFragment<NetPresenter, MineInfoModel>
    implements BaseQuickAdapter.OnItemClickListener {

  private static final String TAG = "MineMerchantFragment";
  /**
   * Filled by MineMerchantFragment_ViewBinding; the layout manager and adapter are set in
   * initView.
   */
  @BindView(R.id.mine_item_recy) RecyclerView mineItemRecy;

  /**
   * Only getStatisticsData writes these counters, using "0" whenever its value is null or empty.
   */
  @BindView(R.id.tv_inite) TextView tv_inite;
  @BindView(R.id.tv_sale) TextView tv_sale;
  @BindView(R.id.tv_fans_num) TextView tv_fans_num;

  private MineItemAdapter adapter;

  private UserInfoBean userInfoBean;
  /**
   * Cached once in initView; onItemClick uses it to pick the certification screen: 0 opens selfie
   * capture, 1 to 3 open the result screen, and any other value does nothing.
   */
  private int mAuthenticationStatus;
  private int mUserRoleRights;
  private long mUserId;
  /**
   * Shop id from the latest statistics event. While it is null, the sales button does nothing and
   * the fans screen receives a null "fansShopId".
   */
  private String mShopId;

  @Override protected NetPresenter initPresenter() {
    return new NetPresenter();
  }

  @Override protected MineInfoModel initModel() {
    return new MineInfoModel();
  }

  @Override protected void initView() {
    super.initView();
    // The returned user is used at once without a check, so a stored user must exist before this
    // page is shown.
    userInfoBean = UserDBManager.getInstance(getContext()).getUser();

    mAuthenticationStatus = userInfoBean.getAuthenticationStatus();
    mUserRoleRights = userInfoBean.getUserRoleRights();
    mUserId = userInfoBean.getUserId();

    // Four columns, so the ten entries lay out as rows of 4, 4 and 2.
    mineItemRecy.setLayoutManager(new GridLayoutManager(getContext(), 4));
    adapter = new MineItemAdapter(getContext());
    mineItemRecy.setAdapter(adapter);
  }

  @Override protected void initData() {
    super.initData();

    // The third argument is the entry's type code, which onItemClick switches on; list order sets
    // only the display order.
    List<MineItemBean> list = new ArrayList<>();

    list.add(new MineItemBean("店铺", R.mipmap.mine_store_icon, 1));
    list.add(new MineItemBean("城市合伙人", R.drawable.mine_cityparcner_icon, 2));
    list.add(new MineItemBean("我的成就", R.mipmap.mine_achievement_icon, 3));

    list.add(new MineItemBean("账单", R.drawable.my_fun_bill, 4));
    list.add(new MineItemBean("信用通", R.drawable.my_fun_credit, 5));
    list.add(new MineItemBean("实名认证", R.drawable.shiming_icon, 6));

    list.add(new MineItemBean("红星", R.drawable.mine_hongxing, 7));
    list.add(new MineItemBean("景区管理", R.drawable.mine_scenicarea, 8));
    list.add(new MineItemBean("在线客服", R.drawable.my_fun_service, 9));

    list.add(new MineItemBean("设置", R.drawable.mine_settings, 10));

    adapter.setNewData(list);
  }

  /**
   * Sticky, so an event posted before this fragment registered is still delivered once it does. It
   * runs on the main thread because it writes TextViews.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void getStatisticsData(MyStatisticsBean.DataBean dataBean) {
    // A null event resets all three counters to "0"; otherwise each field falls back to "0" on its
    // own.
    if (dataBean != null) {
      String careCount = dataBean.getCareCount();
      String inviteCount = dataBean.getInviteCount();
      String mOrderAmountDay = dataBean.getOrderAmountDay();

      // Assigned even when null, so a later event without a shop id replaces one from an earlier
      // event.
      mShopId = dataBean.getShopId();

      if (mOrderAmountDay != null && !mOrderAmountDay.equals("")) {
        tv_sale.setText(mOrderAmountDay);
      } else {
        tv_sale.setText("0");
      }

      if (careCount != null && !careCount.equals("")) {
        tv_fans_num.setText(careCount);
      } else {
        tv_fans_num.setText("0");
      }

      if (inviteCount != null && !inviteCount.equals("")) {
        tv_inite.setText(inviteCount);
      } else {
        tv_inite.setText("0");
      }
    } else {
      tv_sale.setText("0");
      tv_fans_num.setText("0");
      tv_inite.setText("0");
    }
  }

  @Override protected void initListener() {
    super.initListener();
    adapter.setOnItemClickListener(this);
  }

  /**
   * Set from a code-44 response whose body code is 200 and passed as the "adminid" extra to scenic
   * area management; it stays 0 until then.
   */
  private int madminId;
  /**
   * Records whether the last code-44 response had body code 200.
   */
  private boolean isGuard = false;
  @Override
  public void onResponse(int what, Object[] args) {
    // Only request code 44 is handled, and args[0] must be a GuardInfoBean. A non-200 code leaves
    // madminId at its previous value.
    if(what==44){
      GuardInfoBean body = (GuardInfoBean)args[0];
      int code = body.getCode();
      if(code==200){
        madminId = body.getData().getId();
        isGuard=true;
      }else {
        isGuard=false;
      }

    }
  }

  @Override
  public void onError(String errMsg) {

  }

  /**
   * The binding class forwards clicks on all three buttons here.
   */
  @OnClick({ R.id.mine_invite_btn, R.id.mine_sale_btn, R.id.mine_fans_btn }) public void
  onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mine_invite_btn:
        ActivityUtils.jumpToActivity(getActivity(), MineYeJiActivity.class, null);
        break;

      case R.id.mine_sale_btn:
        if (mShopId != null) {
          SalesAmountActivity.actionStart(getContext(), mShopId);
        }
        break;

      case R.id.mine_fans_btn:
        Bundle bundle = new Bundle();
        bundle.putString("fansShopId", mShopId);
        ActivityUtils.jumpToActivity(getActivity(), FansActivity.class, bundle);
        break;
    }
  }

  /**
   * Dispatches on the entry's type code, not its position, so reordering initData does not change
   * where an entry leads.
   */
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      List<MineItemBean> mineBeanList = adapter.getData();
      MineItemBean mineItemBean = mineBeanList.get(position);
      switch (mineItemBean.getType()) {
        case 1:
          startActivity(new Intent(getActivity(), StoreActivity.class));
          break;

        case 2:
          startActivity(new Intent(getActivity(), PartnerActivity.class));
          break;

        case 3:
          startActivity(new Intent(getActivity(), HierarchyActivity.class));
          break;

        case 4:
          ActivityUtils.jumpToActivity(getActivity(), BillActivity.class, null);
          break;

        case 5:
          ActivityUtils.jumpToActivity(getActivity(), Credit_ThroughActivity.class, null);
          break;

        case 6:
          switch (mAuthenticationStatus) {
            case 0:
              ActivityUtils.jumpToActivity(getContext(), CertifSelfieActivity.class, null);
              break;

            case 1:
            case 2:
            case 3:
              Bundle bnd = new Bundle();
              // Statuses 1 to 3 are passed on unchanged as "isrealname".
              bnd.putInt("isrealname", mAuthenticationStatus);
              ActivityUtils.jumpToActivity(getContext(), CertifResultActivity.class, bnd);
              break;
          }
          break;

        case 7:
          ActivityUtils.jumpToActivity(getContext(), ExerciseActivity.class, null);
          break;

        case 8:
          Intent intent=new Intent(getContext(), Scenic_rea_ManagementActivity.class);
          // Sends 0 if no successful code-44 response has arrived yet.
          intent.putExtra("adminid",madminId);
          startActivity(intent); break;

        case 9:
          ActivityUtils.jumpToActivity(getActivity(), MineServiceActivity.class, null);
          break;

        case 10:
          ActivityUtils.jumpToActivity(getActivity(), SettingsActivity.class, null);
          break;
      }
    }

  private Boolean checkIsLogin() {
    return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
  }

  /**
   * 设置布局文件
   */
  @Override protected int getLayoutId() {
    return R.layout.fragment_mine_merchant;
  }
}

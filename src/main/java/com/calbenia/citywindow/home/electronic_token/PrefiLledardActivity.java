/*
 * Lists the user's prepaid cards below a banner. initData reads the user id and asks the presenter
 * for the card list (request 20) and the banner (request 38), and onResume asks for the card list
 * again behind a loading dialog. onResponse keeps the full card list for the detail screen,
 * collapses entries that share a settingId with removeDuplicate, and shows the result through the
 * adapter. Item taps open Details_Prepaid_CardActivity with the full list and the tapped
 * settingId. A static reference to the live instance lets showStateDialog be called while the
 * screen exists.
 */
package com.calbenia.citywindow.home.electronic_token;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.electronic_token.adapter.PrefiLledardadapter;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;
import com.calbenia.citywindow.home.electronic_token.views.Details_Prepaid_CardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PrefiLledardActivity extends MVPActivity<NetPresenter, Electronic_tokenModel> {
    private static final String TAG = "PrefiLledardActivity";
    @BindView(R.id.banner_plc)
    Banner mBannerPlc;
    @BindView(R.id.plc_rlv)
    RecyclerView mPlcRlv;
    @BindView(R.id.ll_addmore)
    LinearLayout mLlAddmore;
    /**
     * The adapter is built over mDataBeans, so that list must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private PrefiLledardadapter mPrefiLledardadapter;
    private List<UserGetCardBean.DataBean> mDataBeans1;
    private List<UserGetCardBean.DataBean.NkCardSettingBean> mNewList;
    private long mUserId;
    private List<UserGetCardBean.DataBean> mDataBeanList;
    /**
     * Card list from the latest response. After removeDuplicate it holds the same deduplicated
     * entries as mDataBeans, so adapter positions index it directly.
     */
    private List<UserGetCardBean.DataBean> mData;
    private ArrayList<UserGetCardBean.DataBean> mDataBeans;
    /**
     * Every card as received, duplicates included, handed to the detail screen.
     */
    private ArrayList<UserGetCardBean.DataBean> mIntentdataBeans;
    private ArrayList<UserGetCardBean.DataBean> mDataBeansli;
    private Dialog mDialog;
    /**
     * Set in initView and cleared in onDestroy. showStateDialog depends on it being non-null.
     */
    private static PrefiLledardActivity mActivity;


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }

    @Override
    protected void initView() {
        mActivity = this;

        mIntentdataBeans = new ArrayList<>();
        setTitles("旅游预充卡");
        mDataBeans = new ArrayList<>();

        initRecyclerView(mPlcRlv, LINEAR);
        mPrefiLledardadapter = new PrefiLledardadapter(this, mDataBeans);
        mPlcRlv.setAdapter(mPrefiLledardadapter);
        // One Intent is built here and reused. Each tap overwrites its data and id extras before
        // starting it.
        Intent intent = new Intent(this, Details_Prepaid_CardActivity.class);
        mPrefiLledardadapter.setOnItemClickListener(new PrefiLledardadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter over mDataBeans, which lines up with mData
                // because both hold the deduplicated list.
                int settingId = mData.get(position).getNkCardSetting().getSettingId();
                Log.d(TAG, "onItemClick: " + settingId);
                // Nothing opens until at least one card response has filled mIntentdataBeans.
                if (mIntentdataBeans.size() != 0) {
                    intent.putParcelableArrayListExtra("data", mIntentdataBeans);
                    intent.putExtra("id",settingId);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Collapses entries with the same settingId in place and returns the same list object, so the
     * caller's list shrinks too. For [A id 5, B id 7, C id 5], pass i=0 finds C, removes it and
     * gives A a num of 2, leaving [A, B]. An empty list comes back unchanged.
     */
    public static List<UserGetCardBean.DataBean> removeDuplicate(List<UserGetCardBean.DataBean> list
    ) {
        // A single entry has nothing to match, so its count is set to 1.
        if (list.size() == 1) {
            for (int index = 0; index < list.size(); index++) {
                UserGetCardBean.DataBean.NkCardSettingBean nkCardSettingBean = list.get(index).getNkCardSetting();
                nkCardSettingBean.setNum(1);
            }
        } else {
            for (int i = 0; i < list.size() - 1; i++) {
                UserGetCardBean.DataBean.NkCardSettingBean nkCardSettingBean = list.get(i).getNkCardSetting();
                // Entries without a setting are kept and never used as a comparison key.
                if (nkCardSettingBean != null) {
                    int settingId = nkCardSettingBean.getSettingId();
                    int num=1;
                    // Walking j downward means removing index j never shifts the indices still to
                    // be compared.
                    for (int j = list.size() - 1; j > i; j--) {
                        UserGetCardBean.DataBean.NkCardSettingBean nkCardSettingBean1 = list.get(j).getNkCardSetting();
                        if (nkCardSettingBean1 == null) {
                            continue;
                        }
                        if (settingId ==nkCardSettingBean1.getSettingId()) {
                            list.remove(j);
                            num++;
                        } else {
                            nkCardSettingBean1.setNum(1);
                        }
                    }
                    nkCardSettingBean.setNum(num);
                    Log.d(TAG, "removeDuplicate: "+1);
                }
            }
        }

        return list;

    }

//轮播图
    private void initBanner(final List<Travel_BannerBean.DataBean> data) {
        // Each element set here comes back as path in displayImage and is cast back to read its
        // image URL.
        mBannerPlc.setImages(data);
        mBannerPlc.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Travel_BannerBean.DataBean dataBean = (Travel_BannerBean.DataBean) path;
                Glide.with(PrefiLledardActivity.this).load(dataBean.getImgUrl()).into(imageView);
            }
        }).start();
    }

    @Override
    protected void initData() {
        // The user id from the local database is stored so onResume can repeat the same card
        // request.
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();
        mPresenter.getData(20, mUserId, Type.PRECHARGE_CARDTYPE, 1);
        //请求轮播图 数据
        mPresenter.getData(38,1, 4, 1);
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        //获取卡商品
        switch (requestCode) {
            //预充卡
            case 20:
                UserGetCardBean userGetCardBean = (UserGetCardBean) result[0];
                Log.d(TAG, "onResponse: " + userGetCardBean.getCode());
                // Cleared before the code check, so a failed reply also empties the list and each
                // success replaces the shown cards instead of appending to them.
                mDataBeans.clear();
                // Closes the loading dialog opened in onResume, whatever the outcome.
                DialogUtil.closeDialog(mDialog);
                if (userGetCardBean.getCode() == 200) {
                    mLlAddmore.setVisibility(View.VISIBLE);
                    mPlcRlv.setVisibility(View.VISIBLE);
                    mData = userGetCardBean.getData();
                    Log.d(TAG, "onResponse: " + mData.size());

                    //详情页要用的全部数据
                    mIntentdataBeans.clear();
                    mIntentdataBeans.addAll(mData);

                    mDataBeanList = removeDuplicate(mData);

                    mDataBeans.addAll(mDataBeanList);



                    // Needed because mDataBeans was changed in place behind the adapter.
                    mPrefiLledardadapter.notifyDataSetChanged();
                } else {
                    showShortToast(userGetCardBean.getMsg());
                }
                break;
                //轮播图 数据
            case 38:
                Travel_BannerBean travel_bannerBean = (Travel_BannerBean) result[0];
                // Banner failures show nothing here, and the carousel stays empty.
                if (travel_bannerBean != null && travel_bannerBean.getCode() == 200) {
                    List<Travel_BannerBean.DataBean> data = travel_bannerBean.getData();
                    initBanner(data);
                    Log.d(TAG, "BANNER==================: " + data.size());
                }
                break;
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new loading dialog opens each time the screen resumes and is closed by the request 20
        // reply, so the card list refreshes after returning from another screen.
        mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        //获取卡商品
        mPresenter.getData(20, mUserId, Type.PRECHARGE_CARDTYPE, 1);
    }

    @Override
    public void onError(String message) {
        DialogUtil.closeDialog(mDialog);
        showCenterShortToast(message);
        Log.e(TAG, "onError: " + message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.ll_addmore)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_addmore:
                ActivityUtils.jumpToActivity(this, Area_RecommendedActivity.class, null);

                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prefi_lledard;
    }
    /**
     * 显示赠送结果的弹出框，1 秒后自动关闭
     *
     * @param code 状态码，200 为成功
     */
    public static void showStateDialog(int code) {
        //填充弹出框的内容
        View stateView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_givefriend_state, null, false);
        //实例化Dialog控件
        Dialog stateDialog = new AlertDialog.Builder(mActivity, R.style.ShareDialogStyle)
                .setView(stateView)
                .setCancelable(true)
                .create();
        // The dialog is inflated from and attached to mActivity, so it can only be shown while an
        // instance is alive between initView and onDestroy.
        stateDialog.show();
        //找到弹框中的组件
        ImageView giveFriendState = stateView.findViewById(R.id.give_friend_state);
        RelativeLayout giveFriendRl = stateView.findViewById(R.id.give_friend_rl);
        if (code == 200) {
            giveFriendState.setImageResource(R.drawable.givefriend_success);
        } else {
            giveFriendState.setImageResource(R.drawable.givefriend_error);

        }
        // One-shot Timer: after 1000 ms it dismisses the dialog and cancels itself so its
        // background thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stateDialog.dismiss();
                timer.cancel();
            }
        }, 1000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops it from holding on to a destroyed activity.
        if (mActivity != null) {
            mActivity = null;
        }
    }
}

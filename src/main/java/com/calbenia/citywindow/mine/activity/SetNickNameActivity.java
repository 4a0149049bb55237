/*
 * Lets the user change their nickname. The trimmed input goes to the presenter with flag 17 and
 * the stored user's id. On a 200 reply the name is written to the local user record, "nickname" is
 * posted sticky on EventBus, and the screen closes; any other code shows the server's message.
 */
package com.calbenia.citywindow.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.ReviseBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 设置昵称界面
 */

public class SetNickNameActivity extends MVPActivity<NetPresenter, MineInfoModel> {
    @BindView(R.id.tv_right_text)
    TextView mRightTv;
    @BindView(R.id.input_nickname_et)
    EditText mNickNameEt;
    private UserInfoBean userInfoBean;
    /**
     * Keeps the exact value that was sent, so onResponse saves that value even if the field is
     * edited while the request runs.
     */
    private String mNickName;
    private static final String TAG = "SetNickNameActivity";

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        StatusBarManager.setStatusBarColor(this, Color.WHITE);

        setTitles(getResources().getString(R.string.revise_nickname));
        setRightTitle(getResources().getString(R.string.ok));
        mRightTv.setTextColor(getResources().getColor(R.color.text_9b));
    }

    @Override
    protected void initData() {
        super.initData();
        // May be null; reviseNickName then sends nothing and shows no message.
        userInfoBean = UserDBManager.getInstance(this).getUser();
    }

    @OnClick(R.id.tv_right_text)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                reviseNickName();
                break;
        }
    }

    private void reviseNickName() {
        mNickName = mNickNameEt.getText().toString().trim();
        // Example: "  Tom " trims to "Tom" (length 3) and is sent; "   " trims to "" and only the
        // prompt toast is shown.
        if (mNickName.length() > 0) { // 有输入的昵称

            if (userInfoBean != null) {
                mPresenter.getData(17, mNickName, userInfoBean.getUserId());
            }
        } else {
            showShortToast(getResources().getString(R.string.please_input_nickname));
        }
    }

    @Override
    public void onResponse(int flag, Object[] args) {
        switch (flag) {
            case 17:
                ReviseBean bean = (ReviseBean) args[0];
                LogUtil.d(TAG, "onResponse code: " + bean.getCode() + " msg: " + bean.getMsg());
                if (bean.getCode() == 200) { // 成功
                    if (userInfoBean != null) {
                        userInfoBean.setUserName(mNickName);
                        UserDBManager.getInstance(this).updateNickName(userInfoBean, userInfoBean.getUserId());
                        // Sticky, so a subscriber that registers after this screen closes still
                        // receives the latest "nickname" event.
                        EventBus.getDefault().postSticky("nickname");
                    }
                    // Closes the screen on success even when no local user exists to update.
                    finish();
                } else {
                    showShortToast(bean.getMsg());
                }
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);

    }
}

/*
 * Fills the business-card screen from local data only. The name, account and photo come from the
 * stored user record, and the invite code comes from shared preferences, all set in initView with
 * no network request. This is why onResponse and onError are empty.
 */
package com.calbenia.citywindow.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.model.MineInfoModel;

/**
 * 企业名片（经销商）：头像、昵称、账号和邀请码（MineFragment 存下的 inviteCode）。
 */
public class BusinessCardActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    @BindView(R.id.card_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.card_name_tv)
    TextView mNameTv;
    @BindView(R.id.card_tel_tv)
    TextView mTelTv;
    @BindView(R.id.card_invite_code_tv)
    TextView mInviteCodeTv;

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
        return R.layout.activity_business_card;
    }

    @Override
    protected void initView() {
        setTitles("企业名片");
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        // With no stored user, the name, account and photo keep their layout defaults, while the
        // invite-code line is still filled.
        if (user != null) {
            mNameTv.setText(user.getUserName());
            mTelTv.setText(user.getAccount());
            // If the photo fails to load, or its URL fails, the default head image is shown.
            Glide.with(this).load(user.getPhotoUrl()).apply(new RequestOptions().error(R.drawable.ic_headimg)).into(mHeadIv);
        }
        // When no preference is stored, the label shows followed by an empty code.
        mInviteCodeTv.setText("邀请码：" + SpUtil.getParam("inviteCode", ""));
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String errMsg) {

    }
}

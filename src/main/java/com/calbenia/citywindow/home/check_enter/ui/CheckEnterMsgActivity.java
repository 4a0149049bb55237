/*
 * Shows the details of one park-entry check: the holder's photo, place name, name, card number, a
 * date row and how they entered, plus a link to their document images. initView fills the views
 * from one of two sources. One is a typed check result in the extras, handled by dealView for QR,
 * ID and face checks. The other is an entry-log record, handled by getIntentBean, which runs
 * second, so its values win when both are present. The network callbacks are empty, so the screen
 * issues no requests of its own.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoByFace;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoByIDBean;
import com.calbenia.citywindow.home.check_enter.bean.GetInfoByQRBean;
import com.calbenia.citywindow.local_utils.DateUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.TestModel;
import com.calbenia.citywindow.scenic_aream.SceneryListBean;

import java.util.Date;

public class CheckEnterMsgActivity extends MVPActivity<NetPresenter, TestModel> {
    private static final String TAG = "CheckEnterMsgActivity";

    @BindView(R.id.msg_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.msg_card_name_tv)
    TextView mCardNameTv;
    @BindView(R.id.tv_checktime)
    TextView tv_checktime;
    @BindView(R.id.msg_card_unit_tv)
    TextView mCardUnitTv;
    @BindView(R.id.name_value_tv)
    TextView mNameTv;
    @BindView(R.id.card_no_value_tv)
    TextView mCardNumTv;
    @BindView(R.id.card_date_value_tv)
    TextView mCardDateTv;
    @BindView(R.id.times_value_tv)
    TextView mTimesTv;
    @BindView(R.id.type_value_tv)
    TextView mEnterTypeTv;
    @BindView(R.id.msg_can_enter_tv)
    TextView msgCanEnterTv;
    /**
     * Check kind read from the extras under Type.CHECK_TO_MSG_TYPE; Bundle.getInt yields 0 when
     * that key is absent.
     */
    private int type;

    //入园记录传入的bean
    private SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean intentBean;
    private GetInfoByQRBean getInfoByQRBean;
    private GetEnterInfoByIDBean getEnterInfoByIDBean;
    private GetEnterInfoByFace getEnterInfoByFace;

    /**
     * Document image URLs forwarded by viewClick when no entry-log bean was passed; dealView sets
     * otherUrl only in the QR branch, so otherwise it stays null.
     */
    private String frontUrl,backUrl,otherUrl;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_enter_msg;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitles("详细资料");

        // getExtras returns null for an intent with no extras, and then dealView is skipped
        // entirely.
        Bundle extras = getIntent().getExtras();

        if(extras!=null){
            type = extras.getInt(Type.CHECK_TO_MSG_TYPE);
            dealView(type, extras);

        }
        // Read after dealView, so when an entry-log bean is passed, getIntentBean overwrites the
        // photo, texts and date label that dealView may have set, and viewClick uses this bean's
        // image URLs instead.
        intentBean = getIntent().getParcelableExtra("intentBean");
        if(intentBean!=null){
            getIntentBean(intentBean);
        }
    }

    /**
     * Fills the views from an entry-log record: the date row is relabelled as entry time and the
     * can-enter view is hidden. Type codes 1, 2 and 3 map to QR code, face and ID card; any other
     * code leaves the type text as it was.
     */
    public void getIntentBean(SceneryListBean.DataBean.UserInfoBean.EnterGardenLogsBean intentBean){

        Utils.displayImage(this,intentBean.getHeadPhoto(),mHeadIv);
        msgCanEnterTv.setVisibility(View.GONE);
        mCardNameTv.setText(intentBean.getSettingName());
        mNameTv.setText(intentBean.getCardRealName());
        mCardNumTv.setText(intentBean.getCardNumber());
        mCardDateTv.setText(intentBean.getEnterGardenTime());
        tv_checktime.setText("入园时间");
        int enterGardenType = intentBean.getEnterGardenType();
        switch(enterGardenType){
            case 1:
                mEnterTypeTv.setText("二维码");
                break;
            case 2:
                mEnterTypeTv.setText("人脸");
                break;
            case 3:
                mEnterTypeTv.setText("身份证");
                break;
        }

    }

    /**
     * Only go_to_info_tv does anything; clicks on msg_can_enter_tv also reach this method but
     * match no branch. The URLs may be null when the source bean lacks them.
     */
    @OnClick({R.id.msg_can_enter_tv, R.id.go_to_info_tv})
    public void viewClick(View view) {
        if(view.getId() == R.id.go_to_info_tv){
            if(intentBean!=null){
                Intent intent = new Intent(this, CheckEnterInfoActivity.class);
                intent.putExtra("zhengImg",intentBean.getCardFrontImg());
                intent.putExtra("fanImg",intentBean.getCardBackImg());
                intent.putExtra("otherImg",intentBean.getResidencePermitionUrl());
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, CheckEnterInfoActivity.class);
                intent.putExtra("zhengImg",frontUrl);
                intent.putExtra("fanImg",backUrl);
                intent.putExtra("otherImg",otherUrl);
                startActivity(intent);
            }

        }
    }

    //根据不同的 类型 处理显示
    private void dealView(int type, Bundle bundle) {
        tv_checktime.setText("有效期");

        if (type == Type.CHECK_TYPE_QR) {
            getInfoByQRBean = bundle.getParcelable("getInfoByQRBean");

            Glide.with(this).load(getInfoByQRBean.getHeadPhoto()).into(mHeadIv);
            mCardNameTv.setText(getInfoByQRBean.getSettingName());
            mNameTv.setText(getInfoByQRBean.getName());
            mCardNumTv.setText(getInfoByQRBean.getNkNo());
            mCardDateTv.setText(DateUtil.formatDateCertif(new Date(getInfoByQRBean.getLoseTime())));
            mEnterTypeTv.setText("二维码");

            frontUrl = getInfoByQRBean.getFrontImg();
            backUrl = getInfoByQRBean.getBlankImg();
            otherUrl = getInfoByQRBean.getResidencePermitionUrl();

        } else if (type == Type.CHECK_TYPE_ID || type == Type.CHECK_TYPE_FACE) {
            // ID and face checks share one bean class and extra key; only the type label differs
            // between them.
            getEnterInfoByIDBean = bundle.getParcelable("getEnterInfoByIDBean");

            if (type == Type.CHECK_TYPE_ID) {
                mEnterTypeTv.setText("身份证");
            } else if (type == Type.CHECK_TYPE_FACE) {
                mEnterTypeTv.setText("人脸");
            }
            Glide.with(this).load(getEnterInfoByIDBean.getHeadPhoto()).into(mHeadIv);
            mCardNameTv.setText(getEnterInfoByIDBean.getSettingName());
            mNameTv.setText(getEnterInfoByIDBean.getName());
            mCardNumTv.setText(getEnterInfoByIDBean.getNkNo());
            mCardDateTv.setText(DateUtil.formatDateCertif(new Date(getEnterInfoByIDBean.getLoseTime())));

            frontUrl = getEnterInfoByIDBean.getFrontImg();
            backUrl = getEnterInfoByIDBean.getBlankImg();

        }

    }

    @Override
    public void onResponse(int type, Object[] data) {

    }

    @Override
    public void onError(String msg) {

    }
}

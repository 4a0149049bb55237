/*
 * Shows the current user's exchange history. initData sends request 42 with the stored user id.
 * onResponse either appends the returned records to the list shared with Dataadapter, or switches
 * to the empty-state views. initView must run first, because it creates that list, the adapter and
 * every view onResponse touches. Taps on rows are handled in Dataadapter, which opens
 * CouponDetailsActivity.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.List;

public class For_RecordActivity extends MVPActivity<NetPresenter, Coupon_CodeModel> {
    private static final String TAG = "For_RecordActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Owned here and passed by reference to Dataadapter, so any change must be followed by a
     * notify call on that adapter.
     */
    private ArrayList<For_RecordBean.DataBean> mFor_recordBeans;
    private RecyclerView mRl_for_record;
    private Dataadapter mFor_recordadapter;
    private TextView tv_data;
    private ImageView im_nodata;
    private UserInfoBean userInfoBean;


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Coupon_CodeModel initModel() {
        return new Coupon_CodeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        if (requestCode == 42) {

            For_RecordBean listbean = (For_RecordBean) result[0];
            int code = listbean.getCode();
            Log.d(TAG, "CARD_VOUCHER_FOR-------------------: " +code );

            // Only code 200 shows the list. Any other code hides it and shows the empty-state text
            // and image, whatever data came back.
            if (code ==200){
                tv_data.setVisibility(View.GONE);
                im_nodata.setVisibility(View.GONE);
                mRl_for_record.setVisibility(View.VISIBLE);
                List<For_RecordBean.DataBean> data = listbean.getData();
                // Appends to the existing list, so records from earlier responses remain.
                mFor_recordBeans.addAll(data);

            mFor_recordadapter.notifyDataSetChanged();
            }else {

                tv_data.setVisibility(View.VISIBLE);
                im_nodata.setVisibility(View.VISIBLE);
                mRl_for_record.setVisibility(View.GONE);
            }




        }
    }

    @Override
    public void onError(String errMsg) {
        // Errors are only logged. The views keep their current visibility, which is the layout's
        // own if no reply has arrived yet.
        Log.e(TAG, "onError: "+errMsg );

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_for__record;
    }

    @Override
    protected void initView() {


        mFor_recordBeans = new ArrayList<>();
        tvTitle.setText("兑换记录");
        mRl_for_record = (RecyclerView) findViewById(R.id.rl_for_record);
        tv_data = (TextView) findViewById(R.id.tv_data);
        im_nodata = (ImageView) findViewById(R.id.im_nodata);
        mRl_for_record.setLayoutManager(new LinearLayoutManager(this));
        mFor_recordadapter = new Dataadapter(For_RecordActivity.this,mFor_recordBeans);
        mRl_for_record.setAdapter(mFor_recordadapter);


    }

    @Override
    protected void initData() {
        userInfoBean = UserDBManager.getInstance(this).getUser();
        // Without a stored user no request is sent, so the views stay as the layout declares them.
        if (userInfoBean != null) {
            long userId = userInfoBean.getUserId();
            mPresenter.getData(42,userId);

        }



    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}

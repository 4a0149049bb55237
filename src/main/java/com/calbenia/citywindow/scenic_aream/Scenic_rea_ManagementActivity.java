/*
 * Screen that shows how many entries have been audited and opens the scenery list. It takes
 * adminid from the launching Intent and asks NetPresenter for data under request code 56. When the
 * reply arrives, onResponse writes the count into tvScenicnum. A tap on the scen_area row starts
 * SceneryActivity with the same adminid.
 */
package com.calbenia.citywindow.scenic_aream;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.mine.model.MineInfoModel;

public class Scenic_rea_ManagementActivity extends MVPActivity<NetPresenter, MineInfoModel> {
    /**
     * Tag used for all debug logging in this screen.
     */
    private static final String TAG = "Scenic_rea_ManagementAc";
    @BindView(R.id.tv_scenicnum)
    TextView tvScenicnum;
    @BindView(R.id.scen_area)
    RelativeLayout scenArea;
    /**
     * Read once in initView and later reused when the click handler forwards it to
     * SceneryActivity.
     */
    private int mAdminid;

    @Override
    protected int getLayoutId() {
        // The status bar is set to white as a side effect of supplying the layout id.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_scenic_rea__management;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        setTitles("景区管理");
        Intent intent = getIntent();
        // The value defaults to 0 when the launching Intent carries no adminid extra.
        mAdminid = intent.getIntExtra("adminid", 0);
        Log.d(TAG, "initView: " + mAdminid);
        // The request code 56 used here is the one onResponse checks, so the two numbers must
        // change together.
        mPresenter.getData(56, mAdminid);
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        // Replies for other request codes are ignored.
        if (requestCode == 56) {
            AuditManagementBean auditManagementBean = (AuditManagementBean) o[0];
            // A null bean leaves the text as the layout set it.
            if (auditManagementBean != null) {
                int data = auditManagementBean.getData();
                int code = auditManagementBean.getCode();
                // A code of 200 with a non-zero count shows that count. Any other code, or a count
                // of 0, shows the zero text, so for example a reply with code 500 and data 7 still
                // displays 0.
                if (code == 200 && data != 0) {
                    tvScenicnum.setText("已审核" + data + "人");
                } else {
                    tvScenicnum.setText("已审核0人");
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        Log.d(TAG, "onError: " + msg);
    }

    @OnClick(R.id.scen_area)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.scen_area) {
            Intent intent = new Intent(this, SceneryActivity.class);
            // The same adminid this screen received is forwarded, so SceneryActivity queries for
            // the same admin.
            intent.putExtra("adminid", mAdminid);
            startActivity(intent);
        }
    }

}

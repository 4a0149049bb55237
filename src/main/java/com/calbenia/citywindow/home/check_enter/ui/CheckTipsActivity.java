/*
 * Shows a scan-to-enter notice whose message comes from the "tips" intent extra. It closes itself
 * from either the header back area or the back button.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbenia.citywindow.R;

public class CheckTipsActivity extends Activity {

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
    @BindView(R.id.tips_iv)
    ImageView tipsIv;
    @BindView(R.id.tips_check_tv)
    TextView tipsTv;
    @BindView(R.id.back_btn)
    TextView backBtn;
    private String tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_tips);
        tips = getIntent().getStringExtra("tips");
        // Binding must follow setContentView because the views are looked up in the content
        // already set; the extra may be missing, so a null becomes empty text.
        ButterKnife.bind(this);
        tipsTv.setText(tips == null ? "" : tips);
        tvTitle.setText("扫码入园");

    }

    /**
     * Both ids simply finish the activity, returning to whatever screen started it.
     */
    @OnClick({R.id.ll_back,R.id.back_btn})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

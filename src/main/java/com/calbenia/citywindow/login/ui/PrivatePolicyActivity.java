/*
 * Shows the service-agreement screen: it sets the layout, binds mTvTitle, and sets the title text.
 * bind must follow setContentView, or tv_title cannot be found.
 */
package com.calbenia.citywindow.login.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbenia.citywindow.R;

public class PrivatePolicyActivity extends AppCompatActivity{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        ButterKnife.bind(this);
        mTvTitle.setText("城市之窗及客户端服务协议");
    }
}

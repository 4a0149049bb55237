/*
 * Shows the client agreement screen, with its layout and a fixed title text.
 */
package com.calbenia.citywindow.login.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbenia.citywindow.R;

public class ClientAgreementActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_agreement);
        // Must run after setContentView, because mTvTitle is found in the inflated layout and is
        // null until then.
        ButterKnife.bind(this);
        mTvTitle.setText("城市之窗及客户端服务协议");
    }


}

/*
 * Shows the shop's name, business address and opening time, read from the Parcelable DataBean that
 * actionStart puts into the intent under the dataBean key.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.shop.bean.ShopMsgBean;

/**
 * 店铺证件信息：店铺名称、地址和开店时间
 */
public class ShopIDCardInfoActivity extends AppCompatActivity {

    public static void actionStart(Activity context, ShopMsgBean.DataBean dataBean) {
        Intent intent = new Intent(context, ShopIDCardInfoActivity.class);
        // The key has to match the one onCreate reads with getParcelableExtra.
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_idcard_info);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("证件信息");
        // Null when the activity starts without the extra; the three texts then keep whatever the
        // layout gives them.
        ShopMsgBean.DataBean dataBean = getIntent().getParcelableExtra("dataBean");
        if (dataBean != null) {
            ((TextView) findViewById(R.id.shop_idcard_name_tv)).setText("店铺名称：" + dataBean.getName());
            ((TextView) findViewById(R.id.shop_idcard_address_tv)).setText("经营地址：" + dataBean.getHouseAddress());
            ((TextView) findViewById(R.id.shop_idcard_time_tv)).setText("开店时间：" + dataBean.getOpenTime());
        }
    }
}

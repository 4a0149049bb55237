/*
 * Shop QR code screen: actionStart opens it from a calling activity, and onCreate sets its layout,
 * lets the back control close it and fills in the title.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenia.citywindow.R;

/**
 * 店铺二维码
 */
public class ShopQRCodeActivity extends AppCompatActivity {

    public static void actionStart(Activity context) {
        context.startActivity(new Intent(context, ShopQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views and return null.
        setContentView(R.layout.activity_shop_qrcode);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("店铺二维码");
    }
}

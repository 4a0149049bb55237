/*
 * Activity that does nothing beyond setting activity_call as its content view when it is created.
 */
package com.calbenia.citywindow.mall.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenia.citywindow.R;

public class CallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
    }
}

/*
 * Activity that shows the activity_credit__through layout under a translucent status bar and
 * closes when its back image is tapped.
 */
package com.calbenia.citywindow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenia.citywindow.local_utils.StatusBarManager;

public class Credit_ThroughActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit__through);
        //透明状态栏
        StatusBarManager.setTranslucentStatus(this);
        initView();
    }

    private void initView() {
       // findViewById returns null if the layout lacks im_cred_finsh, and setOnClickListener would
       // then throw a NullPointerException.
       ImageView im_cred_finsh = findViewById(R.id.im_cred_finsh);
       im_cred_finsh.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
       });
    }
}

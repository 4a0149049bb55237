/*
 * Decides where the app starts, based on a stored first-launch flag, then finishes itself.
 * initData reads "started_is_first" through SpUtil and opens GuideActivity unless the value is
 * exactly "not_first", in which case it opens MainActivity. checkPermision gathers the permissions
 * from the array that are not yet granted. If all are granted it routes straight away; otherwise
 * it requests the missing ones under request code 1.
 */
package com.calbenia.citywindow.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {


    private static final String TAG = "StartActivity";
    private int WRITE_EXTERNAL_STORAGE_REQUEST = 1;
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS};

    /**
     * Rebuilt on each permission check and holds only the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();
    private String startTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hideBottomUIMenu(this);
        setContentView(R.layout.activity_start);
        initData();
    }

    protected void initData() {
        // An empty default means a missing key is treated like a first launch.
        startTag = (String) SpUtil.getParam("started_is_first", "");
        jumpToTargetActivity();
    }

    private void jumpToTargetActivity() {
        LogUtil.d(TAG, "startTag: " + startTag);
        // Example: "" or any value other than "not_first" opens GuideActivity; only "not_first"
        // opens MainActivity.
        if (TextUtils.isEmpty(startTag) || !startTag.equals("not_first")) {
            ActivityUtils.jumpToActivity(this, GuideActivity.class, null);
        } else {
            ActivityUtils.jumpToActivity(this, MainActivity.class, null);
        }
        // Finishing removes this activity from the back stack, so Back from the target screen does
        // not return here.
        finish();
    }

    private void checkPermision() {
        // Clearing first keeps repeated checks from collecting duplicate entries.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        if (mPermissionList.isEmpty()) {
            jumpToTargetActivity();
        } else {
            // Requests only the missing permissions, passing the list as an array under request
            // code 1.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), WRITE_EXTERNAL_STORAGE_REQUEST);
        }
    }
}

/*
 * Checks runtime permissions and reports the result to a CheckPermissionsListener through one
 * shared instance. requestPermissions calls onGranted right away when nothing is missing.
 * Otherwise it asks the system with REQUEST_CODE. The host activity must then pass its own
 * onRequestPermissionsResult arguments and a listener to onRequestPermissionsResult here, which
 * reports denied or granted.
 */
package com.calbenia.citywindow.citypickers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsUtils {
    private static CheckPermissionsUtils permissionsUtils;
    /**
     * Tags this class's requests, so onRequestPermissionsResult ignores results for other request
     * codes.
     */
    private static final int REQUEST_CODE = 2333;

    private CheckPermissionsUtils() {
    }
    /**
     * Creates the instance lazily on first call and returns the same one afterwards.
     */
    public static CheckPermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new CheckPermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * Default location, storage and phone-state set that callers can pass as permissions.
     */
    public final String[] neededPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };


    /**
     * 权限申请
     */
    public void requestPermissions(Activity mContext, String[] permissions, CheckPermissionsListener permissionsListener) {

       // With no activity the method returns without calling the listener at all.
       if(mContext == null){
           return;
       }

       List<String> deniedPermissions = findDeniedPermissions(mContext,permissions);
       if(!deniedPermissions.isEmpty()){
           // When even one permission is missing, the whole permissions array is requested,
           // including the ones already granted.
           ActivityCompat.requestPermissions(mContext,permissions, REQUEST_CODE);
       }else{
          permissionsListener.onGranted();
       }
    }

    /**
     * 找出所有未授权的权限
     */
    private List<String> findDeniedPermissions(Activity context, String...permissions){
        List<String> needRequestPermissions = new ArrayList<>();
        for(String perm : permissions){
            if(ActivityCompat.checkSelfPermission(context,perm)!= PackageManager.PERMISSION_GRANTED){
                needRequestPermissions.add(perm);
            }
        }
        return needRequestPermissions;

    }



    /**
     * 申请权限结果回调
     */
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults, CheckPermissionsListener permissionsListener){
        if (REQUEST_CODE == requestCode) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED, so only denied entries are collected,
                // each by its matching index in permissions.
                if (grantResults[i] == -1) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
            }

            // An empty result array, such as a cancelled dialog, counts as denied.
            if (deniedPermissions.size() > 0 || grantResults.length == 0){
                permissionsListener.onDenied(deniedPermissions);
            }else {
                permissionsListener.onGranted();
            }

        }
    }




}

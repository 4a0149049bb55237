/*
 * Requests Android runtime permissions as an Observable of Permission results. requestEach answers
 * already-granted permissions at once and sends the rest to the system through a headless fragment
 * added to the activity. That fragment keeps a subject for each pending permission and completes
 * it when the system reports the outcome. Results are emitted in the order the permissions were
 * passed.
 */
package com.calbenia.common.rxpermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 动态权限申请：已授予的权限直接返回，其余向系统申请，每个权限发出一个Permission
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 申请权限，每个权限的结果单独发出
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // Deferred, so checking and requesting happen on subscription rather than when requestEach
        // is called.
        return Observable.defer(() -> {
            List<Observable<Permission>> list = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    list.add(Observable.just(new Permission(permission, true)));
                    continue;
                }
                if (fragment == null) {
                    fragment = getFragment();
                }
                // An existing subject means a request for this permission is still pending, so it
                // is reused instead of asking again.
                PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    fragment.setSubject(permission, subject);
                }
                list.add(subject);
            }
            if (!unrequested.isEmpty()) {
                // All new permissions go to the system in one request. If every permission was
                // already granted, no fragment is created at all.
                fragment.requestPermissions(unrequested.toArray(new String[0]));
            }
            // concat waits for each source to complete before subscribing to the next, which keeps
            // argument order. No permissions gives an empty Observable that completes at once.
            return Observable.concat(Observable.fromIterable(list));
        });
    }

    private boolean isGranted(String permission) {
        // Below Android 6.0 permissions are granted at install time, so every permission counts as
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // commitAllowingStateLoss avoids an exception if state has already been saved.
            // executePendingTransactions attaches the fragment right away, so it can request
            // permissions immediately.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * 接收系统权限申请结果的无界面Fragment
     */
    public static class RxPermissionsFragment extends Fragment {
        private static final int PERMISSIONS_REQUEST_CODE = 42;

        /**
         * Maps each pending permission name to the subject waiting for its result.
         */
        private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

        void requestPermissions(String[] permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != PERMISSIONS_REQUEST_CODE) {
                return;
            }
            // An empty result array, as from an interrupted request, is treated as denial of every
            // pending permission.
            if (permissions.length == 0) {
                permissions = mSubjects.keySet().toArray(new String[0]);
                grantResults = new int[permissions.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removing the subject first lets a later requestEach ask again for the same
                // permission.
                PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                subject.onComplete();
            }
        }

        PublishSubject<Permission> getSubject(String permission) {
            return mSubjects.get(permission);
        }

        void setSubject(String permission, PublishSubject<Permission> subject) {
            mSubjects.put(permission, subject);
        }
    }
}

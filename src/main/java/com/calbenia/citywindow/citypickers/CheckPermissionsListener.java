/*
 * Receives the outcome of a permission request made through CheckPermissionsUtils.
 */
package com.calbenia.citywindow.citypickers;

import java.util.List;

public interface CheckPermissionsListener {
    void onGranted();
    void onDenied(List<String> deniedPermission);
}

/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions). The app only creates
 * one for its activity and calls no request method on it, so the stand-in has just the
 * constructor.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    public RxPermissions(FragmentActivity activity) {
    }
}

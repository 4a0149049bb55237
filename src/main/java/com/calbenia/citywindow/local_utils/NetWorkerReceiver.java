/*
 * Listens for connectivity broadcasts and reports the active network to an optional listener as
 * `ConnectivityManager.TYPE_WIFI`, `TYPE_MOBILE` or -1 when nothing is available. The listener
 * must be set with `setOnNetWorkChangedListener` before the broadcast arrives, or the change is
 * only logged.
 */
package com.calbenia.citywindow.local_utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetWorkerReceiver extends BroadcastReceiver {

  private NetworkInfo info;
  private ConnectivityManager connectivityManager;
  private OnNetWorkChangedListener mChangedListener;

  @Override
  public void onReceive(Context context, Intent intent) {

    // Fetched lazily on the first broadcast and reused for later ones.
    if (connectivityManager == null) {
      connectivityManager = (ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    info = connectivityManager.getActiveNetworkInfo();
    // An active network of any other type, such as ethernet, reaches neither branch, so it is
    // neither reported nor logged.
    if (info != null && info.isAvailable()) {
      int type = info.getType();
      if (type == ConnectivityManager.TYPE_WIFI) {
        if (mChangedListener != null) {
          mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_WIFI);
        }
        Log.d("NETSTATUE", "当前网络状态为-wifi");
      } else if (type == ConnectivityManager.TYPE_MOBILE) {
        if (mChangedListener != null) {
          mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_MOBILE);
        }
        Log.d("NETSTATUE", "当前网络状态为-mobile");
      }
    } else {
      Log.d("NETSTATUE", "无网络连接");
      if (mChangedListener != null) {
        // -1: no network
        mChangedListener.onNetWorkChanged(-1);
      }
    }
  }

  /**
   * 设置网络变化监听
   *
   * @param mChangedListener 变化监听
   */
  public void setOnNetWorkChangedListener(OnNetWorkChangedListener mChangedListener) {
    this.mChangedListener = mChangedListener;
  }

  /**
   * `type` is one of the two `ConnectivityManager` type constants above, or -1.
   */
  public interface OnNetWorkChangedListener {
    void onNetWorkChanged(int type);
  }

}

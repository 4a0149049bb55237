/*
 * Stand-in for the AMap location client (com.amap.api.location.AMapLocationClient). The location
 * device is not rebuilt: each startLocation reports once, on the main thread, to the listener,
 * either the location a test or try has put in the static testLocation, or, when none is set, a
 * result with a non-zero error code (no fix). stopLocation and onDestroy drop a pending report.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /**
     * The location every start reports, set by a test or try; null means there is no fix.
     */
    public static AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(testLocation != null ? testLocation : AMapLocation.noFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }
}

/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask). Billing is not rebuilt: no
 * payment is ever made, and payV2 always answers unpaid with the "user cancelled" status 6001.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with resultStatus "6001" (cancelled) and an empty result; never "9000".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}

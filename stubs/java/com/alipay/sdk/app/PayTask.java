// Stand-in for the Alipay SDK's payment (payment goes through the Alipay app, which no host here
// has). Billing answers unpaid: every payment comes back cancelled by the user (resultStatus
// "6001"), unless a test has called setNextResultPaid(true), which makes the next payment come
// back paid ("9000") and is used up by it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {
    private static boolean nextResultPaid;

    public PayTask(Activity activity) {
    }

    /** Test hook: whether the next payment comes back paid. */
    public static synchronized void setNextResultPaid(boolean paid) {
        nextResultPaid = paid;
    }

    private static synchronized boolean takeResultPaid() {
        boolean paid = nextResultPaid;
        nextResultPaid = false;
        return paid;
    }

    /** Blocks until the payment is over, as the SDK does; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = takeResultPaid();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}

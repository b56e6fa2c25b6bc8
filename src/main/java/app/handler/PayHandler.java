/*
 * Routes a payment result posted to the main thread to VipActivity. Messages whose what differs
 * from the activity's current type are dropped, and the map's resultStatus picks between
 * confirming the order with the server and showing a hint.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;

import java.util.Map;

import app.network.ServiceHelper;

/**
 * Receives the Alipay result that VipPayRunnable posts (what = activity.type, obj = the map from
 * PayTask.payV2). resultStatus 9000 asks the server about the order, 6001 is a cancel, anything
 * else a failure.
 */
public final class PayHandler extends Handler {
    private final VipActivity activity;

    public PayHandler(VipActivity activity) {
        // The main looper makes handleMessage, the dialogs and the LiveData observe run on the
        // main thread, whichever thread sent the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != activity.type) {
            return;
        }
        Map<?, ?> result = (Map<?, ?>) msg.obj;
        // String.valueOf turns a missing key into the text "null", which matches neither code and
        // ends in the failure hint.
        String resultStatus = String.valueOf(result.get("resultStatus"));
        if (resultStatus.equals("9000")) {
            ServiceHelper.queryVipOrder(activity, activity.getMemberId(), activity.getAliOrderNo())
                    .observe(activity, new VipActivity.HandlerPayObserver(activity));
        } else if (resultStatus.equals("6001")) {
            activity.getHintDialog().showHint("取消支付！");
        } else {
            activity.getHintDialog().showHint("支付失败！");
        }
    }
}

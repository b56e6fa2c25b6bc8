/*
 * Starts a membership payment for the VIP screen through the payment SDK chosen by caseIndex. With
 * 0 it runs the Alipay order string and hands the result map to the activity's handler. With any
 * other value it fills a WeChat PayReq from the order the activity holds and sends it through the
 * shared API object.
 */
package app.callbacks;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.solvalin.noiseeraser.bean_raser.OrderInfoBean;
import com.solvalin.noiseeraser.bean_raser.OrderInfoItemBean;
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import wechat.WeChatApiHolder;

public final class VipPayRunnable implements Runnable {
    public final VipActivity activity;
    public final int caseIndex;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // payV2 blocks until the payment flow returns. Its result map goes back through
                // activity.mHandler, tagged with activity.type.
                Map<String, String> result = new PayTask(activity).payV2(activity.aliOrderInfo, true);
                Message message = new Message();
                message.what = activity.type;
                message.obj = result;
                activity.mHandler.sendMessage(message);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PayReq req = new PayReq();
                // orderInfo is re-read and checked before each field. A null orderInfo throws at
                // the first check, while a null order_info only leaves every request field except
                // packageValue null.
                OrderInfoBean order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                OrderInfoItemBean item = order.getOrder_info();
                req.appId = item != null ? item.getAppid() : null;
                order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                item = order.getOrder_info();
                req.partnerId = item != null ? item.getPartnerid() : null;
                order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                item = order.getOrder_info();
                req.prepayId = item != null ? item.getPrepayid() : null;
                // packageValue is a fixed string, not taken from the order.
                req.packageValue = "Sign=WXPay";
                order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                item = order.getOrder_info();
                req.nonceStr = item != null ? item.getNoncestr() : null;
                order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                item = order.getOrder_info();
                req.timeStamp = item != null ? item.getTimestamp() : null;
                order = activity.orderInfo;
                Intrinsics.checkNotNull(order);
                item = order.getOrder_info();
                req.sign = item != null ? item.getSign() : null;
                // Only the request is sent here; the payment outcome does not come back through
                // this runnable.
                WeChatApiHolder.getApi().sendReq(req);
        }
    }

    public VipPayRunnable(VipActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}

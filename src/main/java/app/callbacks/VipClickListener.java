/*
 * Routes the VIP screen's buttons by action: closing, opening the payment agreement, choosing
 * between two payment methods, and paying. The payment choice lives in activity.useAliPay and the
 * two check icons, which both method branches set together so they stay in step. The pay branch
 * goes on only when prices are loaded.
 */
package app.callbacks;

import android.view.View;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AgreementActivity;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;
import storage.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class VipClickListener implements View.OnClickListener {
    // 0: close, 1: payment agreement, 2: WeChat Pay, 3: Alipay, otherwise: pay
    public final int action;
    public final VipActivity activity;

    public VipClickListener(VipActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AgreementActivity.companion.open(activity, "支付协议");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.useAliPay = false;
                activity.getBinding().aLiPaySelect.setImageResource(R.mipmap.vip_unselect);
                activity.getBinding().weChatSelect.setImageResource(R.mipmap.vip_selected);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.useAliPay = true;
                activity.getBinding().aLiPaySelect.setImageResource(R.mipmap.vip_selected);
                activity.getBinding().weChatSelect.setImageResource(R.mipmap.vip_unselect);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With an empty price list the pay click is ignored. Otherwise a USER_STATES value
                // equal to the not-logged-in string sends the user to login. Any other value goes
                // on to startPay, including a null, which String.valueOf turns into "null".
                if (!activity.prices.isEmpty()) {
                    if (Intrinsics.areEqual(String.valueOf(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN")), "USER_STATES_NOTLOGIN")) {
                        LoginActivity.companion.start(activity);
                        break;
                    } else {
                        activity.startPay();
                        break;
                    }
                }
                break;
        }
    }
}

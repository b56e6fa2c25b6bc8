/*
 * Observes the WeChat sign-in events on LoginActivity, one instance per key, told apart by kind.
 * Any kind other than 0 takes the sign-in branch. That branch swaps in a new loading text and
 * posts the code as the single form field "code". It leaves the answer to a WxLoginObserver
 * observed with the activity as owner.
 */
package handlers;

import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.ui_raser.activity.WxLoginObserver;

import app.network.ServiceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.FormBody;

/**
 * What WXEntryActivity posts after a WeChat sign-in. kind 0 (WX_CODE_FAIL, the message): hides
 * loading and shows the message. kind 1 (WX_CODE_SUCCESS, the code): signs in on the server with
 * the code; WxLoginObserver takes the answer.
 */
public final class WxCodeObserver implements Function1<Object, Unit> {
    private final LoginActivity activity;
    private final int kind;

    public WxCodeObserver(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                activity.dismissLoading();
                // A null value shows as the text "null".
                activity.getHintDialog().showHint(String.valueOf(value));
                break;
            default:
                activity.showLoading("正在登陆中...");
                FormBody params = new FormBody.Builder().add("code", String.valueOf(value)).build();
                ServiceHelper.service().postForm(params, "http://www.vendor.example/noiseeraser/wx_login")
                        .observe(activity, new WxLoginObserver(activity));
                break;
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the WeChat OpenSDK's API object. WeChat counts as installed. What WeChat would do
// with a request, and send back to the app's entry activity, is done here:
// - sign-in (SendAuth.Req) completes for the local account the system property
//   noiseeraser.wechat.account names: <package>.wxapi.WXEntryActivity is started with a
//   SendAuth.Resp of errCode 0 and code = the account name; with the property unset, errCode -2
//   (cancelled by the user);
// - payment (PayReq) answers unpaid: <package>.wxapi.WXPayEntryActivity is started with a
//   BaseResp of errCode -2, unless a test has called setNextPayResult(0), which the next payment
//   answers and uses up.
// The entry activity hands its intent to handleIntent, which gives the answer to its handler.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

public final class StandInApi implements IWXAPI {
    public static final String ACCOUNT_PROPERTY = "noiseeraser.wechat.account";
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;
    private static final String EXTRA_KIND = "standin.wx.kind";
    private static final String EXTRA_ERR_CODE = "standin.wx.errCode";
    private static final String EXTRA_ERR_STR = "standin.wx.errStr";
    private static final String EXTRA_CODE = "standin.wx.code";
    private static final String EXTRA_STATE = "standin.wx.state";
    private static final String KIND_AUTH = "auth";
    private static final String KIND_PAY = "pay";
    private static int nextPayResult = ERR_USER_CANCEL;
    final Context context;
    String appId;

    StandInApi(Context context) {
        this.context = context;
    }

    /** Test hook: the errCode the next payment answers (0 = paid); later ones answer -2 again. */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static synchronized int takePayResult() {
        int errCode = nextPayResult;
        nextPayResult = ERR_USER_CANCEL;
        return errCode;
    }

    @Override
    public boolean registerApp(String appId) {
        // The SDK registers the app with WeChat; here the id is only kept.
        this.appId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here; the SDK checks whether WeChat is on the device.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        Intent answer;
        if (req instanceof SendAuth.Req) {
            String account = System.getProperty(ACCOUNT_PROPERTY);
            boolean signedIn = account != null && !account.isEmpty();
            answer = entry("WXEntryActivity", KIND_AUTH, signedIn ? ERR_OK : ERR_USER_CANCEL)
                    .putExtra(EXTRA_CODE, signedIn ? account : null)
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof PayReq) {
            answer = entry("WXPayEntryActivity", KIND_PAY, takePayResult());
        } else {
            return false;
        }
        // The SDK passes the request to WeChat, which later starts the entry activity; here that
        // activity is started at once, before sendReq returns.
        context.startActivity(answer);
        return true;
    }

    private Intent entry(String activity, String kind, int errCode) {
        String appPackage = context.getPackageName();
        return new Intent()
                .setComponent(new ComponentName(appPackage, appPackage + ".wxapi." + activity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_KIND, kind)
                .putExtra(EXTRA_ERR_CODE, errCode)
                .putExtra(EXTRA_ERR_STR, errCode == ERR_USER_CANCEL ? "用户取消" : null);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
        BaseResp resp;
        if (KIND_AUTH.equals(kind)) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(EXTRA_CODE);
            auth.state = intent.getStringExtra(EXTRA_STATE);
            resp = auth;
        } else if (KIND_PAY.equals(kind)) {
            resp = new BaseResp();
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        handler.onResp(resp);
        return true;
    }
}

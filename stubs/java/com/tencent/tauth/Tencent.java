// Stand-in for the QQ SDK's entry point (sign-in goes through the QQ app, which no host here has).
// Sign-in completes for the local account the system property noiseeraser.qq.account names: the
// listener gets, later on the main thread, the login answer (ret 0, openid = the account name,
// access_token, expires_in); with the property unset the user is taken to have cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tencent {
    public static final String ACCOUNT_PROPERTY = "noiseeraser.qq.account";
    private static final long EXPIRES_IN_SECONDS = 7776000L;
    private static boolean permissionGranted;
    private final String appId;
    private final Context context;
    private String accessToken;
    private long expiresAtMillis;
    private String openId;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        // The SDK opens QQ and answers through onActivityResultData; here the answer comes from
        // the system property, posted without any activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null || account.isEmpty()) {
                listener.onCancel();
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("openid", account);
                answer.put("access_token", "qq-token-" + account);
                answer.put("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(answer);
        });
        return 0;
    }

    /** The login answer comes straight to login's listener here, so no activity result is QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAtMillis;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAtMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public QQToken getQQToken() {
        return new QQToken(appId, openId, accessToken);
    }
}
